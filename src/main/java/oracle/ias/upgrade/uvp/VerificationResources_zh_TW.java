/*
 * Holds Traditional Chinese wording for the verification messages in a ListResourceBundle whose
 * keys name each message. Error messages come in groups of entries sharing a prefix, with "-ID",
 * "-CAUSE" and "-ACTION" suffixes, plus "-TYPE" for the unexpected-error case. getMessageId
 * derives the message code from the "-ID" entry, and getContents exposes the table. getResBundle
 * fetches the bundle for the default locale by base name, caches it in a static field and returns
 * the cached value afterward.
 */
package oracle.ias.upgrade.uvp;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

public class VerificationResources_zh_TW extends ListResourceBundle implements MessageIdResourceBundle {
    /**
     * Holds the bundle after the first successful getResBundle call; it is shared by every caller
     * of this class.
     */
    static ResourceBundle ms_rbBundle = null;

    /**
     * For "NO_SCHEMA" it reads "NO_SCHEMA-ID" and returns "UPGAST-02007"; keys without an ID row,
     * like "START", raise MissingResourceException from getString.
     */
    public String getMessageId(String key) {
        String msgIdKey = key + "-ID";
        return (getString(msgIdKey));
    }

    /**
     * Gives ListResourceBundle the shared static table directly, without copying.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Placeholders such as {0} are filled in order from caller arguments. The REPORT_* texts carry
     * their own newlines and indents that lay out the summary report. REPORT_INST in this table
     * shows {1} before {0}.
     */
    static final Object [][] resources = {
        {"CONN_FAILED", "因為 {1}, 所以無法連線 {0}."},
        {"CONN_FAILED-ID", "UPGAST-02001"},
        {"CONN_FAILED-CAUSE", "無法連線指定的伺服器."},
        {"CONN_FAILED-ACTION",
            "複查伺服器的日誌檔. 確定 URL 的來源正確無誤."},

        {"BAD_SCHEMA", "儲存區域綱要 {0} 的狀態 {1} 或版本 {2} 錯誤."},
        {"BAD_SCHEMA-ID", "UPGAST-02002"},
        {"BAD_SCHEMA-CAUSE","上次升級描述資料儲存區域時發生錯誤."},
        {"BAD_SCHEMA-ACTION", "查看儲存區域升級的日誌."},

        {"NOPORT", "無法取得連接埠號碼."},
        {"NOPORT-ID", "UPGAST-02003"},
        {"NOPORT-CAUSE", "元件未執行或設定錯誤."},
        {"NOPORT-ACTION", "檢查元件是否在執行中."},

        {"URL_FAILED", "要求 {0} 時發生錯誤 {1}."},
        {"URL_FAILED-ID", "UPGAST-02004"},
        {"URL_FAILED-CAUSE", "伺服器無法使用."},
        {"URL_FAILED-ACTION",
            "複查伺服器的日誌檔. 確定 URL 的來源正確無誤."},

        {"UNEXPECTED_ERROR", "驗證時在物件 {0} 發生未預期的錯誤 {1}."},
        {"UNEXPECTED_ERROR-ID", "UPGAST-02005"},
        {"UNEXPECTED_ERROR-CAUSE", "進行驗證時發生未預期的錯誤."},
        {"UNEXPECTED_ERROR-ACTION", "參閱次要訊息瞭解詳細資訊."},
        {"UNEXPECTED_ERROR-TYPE", "INCIDENT_ERROR"},

        {"BAD_SERVER", "要求 {0} URL {1} 收到錯誤 \"{2}\"."},
        {"BAD_SERVER-ID", "UPGAST-02006"},
        {"BAD_SERVER-CAUSE", "指定的伺服器未如預期回應."},
        {"BAD_SERVER-ACTION",
            "請查看所指定的伺服器日誌以瞭解發生的問題."},

        {"NO_SCHEMA", "找不到具有密碼的綱要來測試資料庫 {0}."},
        {"NO_SCHEMA-ID", "UPGAST-02007"},
        {"NO_SCHEMA-CAUSE",
                    "「驗證」會查詢「證明資料存放區」的綱要證明資料, 驗證資料庫是否可用.  找不到具有證明資料的綱要."},
        {"NO_SCHEMA-ACTION", "無.  無法測試資料庫."},
        {"DB_VERSION", "RDBMS 版本 {0}"},
        {"DISCOVERY_DONE", "尋找完畢.  找到要測試的 {0} 個元件"},
        {"NEED_PASSWORD",
                        "輸入 {3} 上名稱為 ''{1}'' 之帳戶 ''{2}'' 的 {0} 元件的密碼"},
        {"PROGRESS_PASS", "{0} 測試通過, 目前完成 {2} 個百分比"},
        {"PROGRESS_FAIL", "{0} 測試失敗, 目前完成 {2} 個百分比"},
        {"SAW_URL", "看見 {1} 的 {0} URL"},
        {"START", "正在尋找要驗證的元件."},
        {"STOP", "驗證完畢."},
        {"TEST_URL", "測試位在 URL {2}, 名稱為 {1} 的 {0}"},
        {"TEST_PASS", "名稱為 {1} 的 {0} 測試通過"},
        {"TEST_FAIL", "名稱為 {1} 的 {0} 測試失敗"},
        
        {"REPORT_TIME", "已於 {0} 完成驗證摘要\n"},
        {"REPORT_INST", "\n{1} 上的\n   執行處理 {0}\n\n"},
        {"REPORT_HEAD", "  測試   名稱         類型           測試的 URL\n"},
        {"REPORT_PASS", "  通過 {0} {1}  {2}\n"},
        {"REPORT_FAIL", "  失敗 {0} {1}  {2}\n"},
        {"REPORT_CAUSE", "CAUSE: "},
        {"REPORT_ACTION", "ACTION: "},
        {"REPORT_COUNT", "總共測試 {1} 個元件, 通過 {0} 項測試.\n"},
    };

    /**
     * Obtain this message bundle.
     */
    public static ResourceBundle getResBundle()
    {
      // Once loaded, the bundle is reused and Locale.getDefault() is not consulted again.
      if (ms_rbBundle != null)
        return ms_rbBundle;

      // No cached bundle: load it for the default locale.
      try {
        // The base name, not this class, is requested, so the returned class may belong to another
        // locale or fall back to the parent bundle.
        ms_rbBundle = ResourceBundle.getBundle("oracle.ias.upgrade.uvp.VerificationResources", Locale.getDefault());
      }
      catch (Exception ex1) {
        // Exceptions are discarded and null is returned; nothing is cached, so a retry happens on
        // the next call.
        ms_rbBundle = null;
      }
      return ms_rbBundle;
  }

}
