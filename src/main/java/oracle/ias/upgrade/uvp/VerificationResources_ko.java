/*
 * Supplies Korean texts for the verification messages as a ListResourceBundle. Each message is
 * keyed by a name, with sibling keys suffixed -ID, -CAUSE, -ACTION and, for one entry, -TYPE.
 * getMessageId maps a message name to its -ID entry through the bundle's normal lookup.
 * getResBundle lazily loads a bundle for the default locale and caches it in a static field.
 */
package oracle.ias.upgrade.uvp;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

public class VerificationResources_ko extends ListResourceBundle implements MessageIdResourceBundle {
    /**
     * Cache used by getResBundle; it stays null until a load succeeds, so a failed load is tried
     * again on the next call.
     */
    static ResourceBundle ms_rbBundle = null;

    /**
     * Looks up the -ID sibling of key, so NOPORT becomes NOPORT-ID and yields UPGAST-02003; a key
     * with no -ID entry, such as DB_VERSION, makes getString throw MissingResourceException.
     */
    public String getMessageId(String key) 
    {
      String msgIdKey = key + "-ID";
      return getString(msgIdKey);
    } 

  /**
   * Returns the shared table itself, which ListResourceBundle reads to build its key lookup.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Numbered placeholders are filled by argument position; in NEED_PASSWORD each doubled quote
   * stands for one literal quote when formatted with MessageFormat.
   */
  static final Object[][] resources = {
    { "CONN_FAILED", "{1}(으)로 인해 {0}에 접속할 수 없습니다."},
    { "CONN_FAILED-ID", "UPGAST-02001"},
    { "CONN_FAILED-CAUSE", "지정된 서버에 접속할 수 없습니다."},
    { "CONN_FAILED-ACTION", "서버에 대한 로그 파일을 검토하고, URL의 소스가 올바른지 확인하십시오."},

    { "BAD_SCHEMA","저장소 스키마 {0}의 상태 {1} 또는 버전 {2}이(가) 잘못되었습니다."},
    { "BAD_SCHEMA-ID", "UPGAST-02002"},
    { "BAD_SCHEMA-CAUSE", "마지막으로 메타 데이터 저장소가 업그레이드되었을 때 잘못되었습니다."},
    { "BAD_SCHEMA-ACTION", "저장소 업그레이드의 로그를 확인하십시오."},

    { "NOPORT", "포트 번호를 가져올 수 없습니다."},
    { "NOPORT-ID", "UPGAST-02003"},
    { "NOPORT-CAUSE", "구성 요소가 실행 중이 아니거나 잘못 구성되었습니다."},
    { "NOPORT-ACTION", "구성 요소가 실행 중인지 확인하십시오."},

    { "URL_FAILED", "{0}을(를) 요청하는 중 {1} 오류가 발생했습니다."},
    { "URL_FAILED-ID", "UPGAST-02004"},
    { "URL_FAILED-CAUSE", "서버를 사용할 수 없습니다."},
    { "URL_FAILED-ACTION", "서버에 대한 로그 파일을 검토하고, URL의 소스가 올바른지 확인하십시오."},

    { "UNEXPECTED_ERROR", "확인을 실행하는 중 {0} 객체에 예상치 않은 오류 {1}이(가) 발생했습니다."},
    { "UNEXPECTED_ERROR-ID", "UPGAST-02005"},
    { "UNEXPECTED_ERROR-CAUSE", "확인 중 예상치 않은 오류가 발생했습니다."},
    { "UNEXPECTED_ERROR-ACTION", "자세한 내용은 보조 메시지를 참조하십시오."},
    { "UNEXPECTED_ERROR-TYPE", "INCIDENT_ERROR"},

    { "BAD_SERVER", "{0} URL {1}에 대한 요청에서 \"{2}\" 오류를 수신했습니다."},
    { "BAD_SERVER-ID", "UPGAST-02006"},
    { "BAD_SERVER-CAUSE", "지정된 서버가 예상대로 응답하지 않았습니다."},
    { "BAD_SERVER-ACTION", "지정된 서버의 로그를 검토하여 문제를 식별하십시오."},

    { "NO_SCHEMA", "{0} 데이터베이스에 대해 테스트할 비밀번호가 있는 스키마를 찾을 수 없습니다."},
    { "NO_SCHEMA-ID", "UPGAST-02007"},
    { "NO_SCHEMA-CAUSE", 
    "데이터베이스를 사용할 수 있는지 확인하기 위해 확인 작업을 통해 인증서 저장소에서 스키마 인증서를 찾습니다. 인증서가 있는 "+
    "스키마를 찾을 수 없습니다."},
    { "NO_SCHEMA-ACTION", "없습니다. 데이터베이스를 테스트할 수 없습니다."},

    { "DB_VERSION", "RDBMS 버전 {0}"},

    { "DISCOVERY_DONE", "검색이 완료되었습니다. 테스트할 {0} 구성 요소가 발견되었습니다."},
    { "NEED_PASSWORD", "{3}에서 이름이 ''{1}'', 계정이 ''{2}''인 {0} 구성 요소에 대한 비밀번호를 입력하십시오."},
    { "PROGRESS_PASS", "{0} 테스트를 성공했습니다. 현재 {2}%가 완료되었습니다."},
    { "PROGRESS_FAIL", "{0} 테스트를 실패했습니다. 현재 {2}%가 완료되었습니다."},
    { "SAW_URL", "{1}의 {0} URL을 확인했습니다."},
    { "START", "확인할 구성 요소를 검색하는 중입니다."},
    { "STOP", "확인이 완료되었습니다."},
    { "TEST_URL", "URL {2}에서 이름이 {1}인 {0} 테스트를 수행하는 중"},
    { "TEST_PASS", "이름이 {1}인 {0} 테스트를 성공했습니다."},
    { "TEST_FAIL", "이름이 {1}인 {0} 테스트를 실패했습니다."},

    { "REPORT_TIME", "{0}에서 완료된 확인에 대한 요약입니다.\n"},
    { "REPORT_INST", "\n{1}의 \n   {0} 인스턴스\n\n"},
    { "REPORT_HEAD", "  테스트   이름         유형           테스트된 URL\n"},
    { "REPORT_PASS", "  {0} {1}  {2} 성공\n"},
    { "REPORT_FAIL", "  {0} {1}  {2} 실패\n"},
    { "REPORT_CAUSE", "CAUSE: "},
    { "REPORT_ACTION", "ACTION: "},
    { "REPORT_COUNT", "테스트된 {1}개의 구성 요소 중 총 {0}개의 테스트를 성공했습니다.\n"},
  };

  public static ResourceBundle getResBundle()
  {
    if(ms_rbBundle != null)
      return ms_rbBundle;
    
    try{
      // Loads by the base name for the default locale rather than returning this class, so the
      // result can be another locale's bundle.
      ms_rbBundle = ResourceBundle.getBundle("oracle.ias.upgrade.uvp.VerificationResources",
                                               Locale.getDefault());
    }catch(Exception e){
      ms_rbBundle = null;
    }
    return ms_rbBundle;
  }
};
