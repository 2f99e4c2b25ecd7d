/*
 * Supplies Simplified Chinese text for the verification messages as a ListResourceBundle keyed by
 * message name. Each error key has sibling entries with the suffixes "-ID", "-CAUSE" and
 * "-ACTION", and one also has "-TYPE". getMessageId finds an error's code through the "-ID"
 * sibling, and getContents hands the static table to ListResourceBundle. getResBundle loads and
 * caches the bundle by its base name, so the class it returns depends on the default locale.
 */
package oracle.ias.upgrade.uvp;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

public class VerificationResources_zh_CN extends ListResourceBundle implements MessageIdResourceBundle {
    /**
     * Static cache read and written only by getResBundle; it stays null until a lookup succeeds.
     */
    static ResourceBundle ms_rbBundle = null;

    /**
     * Appends "-ID" and looks the result up, so "CONN_FAILED" yields "UPGAST-02001"; a key with no
     * "-ID" sibling, such as "DB_VERSION", makes getString throw MissingResourceException.
     */
    public String getMessageId(String key) {
        String msgIdKey = key + "-ID";
        return (getString(msgIdKey));
    }

    /**
     * Returns the static array itself, not a copy, so any change to it alters what the bundle
     * serves.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Rows are {key, text} pairs, and {n} marks where caller arguments go. The doubled single
     * quotes in NEED_PASSWORD give literal quotes under MessageFormat. PROGRESS_* use only {0} and
     * {2}, so callers must still pass at least three arguments.
     */
    static final Object [][] resources = {
        {"CONN_FAILED", "无法连接到 {0}, 原因是 {1}。"},
        {"CONN_FAILED-ID", "UPGAST-02001"},
        {"CONN_FAILED-CAUSE", "无法联系标识的服务器。"},
        {"CONN_FAILED-ACTION",
            "请查看服务器的日志文件。验证该 URL 的来源是否正确。"},

        {"BAD_SCHEMA", "资料档案库方案 {0} 的状态 {1} 或版本 {2} 不正确。"},
        {"BAD_SCHEMA-ID", "UPGAST-02002"},
        {"BAD_SCHEMA-CAUSE", "上次升级元数据资料档案库时出现一些问题。"},
        {"BAD_SCHEMA-ACTION", "请查看资料档案库升级过程产生的日志。"},

        {"NOPORT", "无法获得端口号。"},
        {"NOPORT-ID", "UPGAST-02003"},
        {"NOPORT-CAUSE", "组件没有运行或配置有误。"},
        {"NOPORT-ACTION", "检查组件是否处于运行状态。"},

        {"URL_FAILED", "请求 {0} 时出现错误 {1}。"},
        {"URL_FAILED-ID", "UPGAST-02004"},
        {"URL_FAILED-CAUSE", "服务器不可用。"},
        {"URL_FAILED-ACTION",
            "请查看服务器的日志文件。验证该 URL 的来源是否正确。"},

        {"UNEXPECTED_ERROR", "针对对象 {0} 的验证遇到意外错误 {1}。"},
        {"UNEXPECTED_ERROR-ID", "UPGAST-02005"},
        {"UNEXPECTED_ERROR-CAUSE", "验证期间出现意外错误。"},
        {"UNEXPECTED_ERROR-ACTION", "有关其他详细信息, 请查看辅助消息。"},
        {"UNEXPECTED_ERROR-TYPE", "INCIDENT_ERROR"},

        {"BAD_SERVER", "对 {0} URL {1} 的请求收到错误 \"{2}\"。"},
        {"BAD_SERVER-ID", "UPGAST-02006"},
        {"BAD_SERVER-CAUSE", "标识的服务器未按预期响应。"},
        {"BAD_SERVER-ACTION",
            "请查看标识的服务器的日志以找出问题。"},

        {"NO_SCHEMA", "找不到带有口令的方案, 无法在数据库 {0} 上进行测试。"},
        {"NO_SCHEMA-ID", "UPGAST-02007"},
        {"NO_SCHEMA-CAUSE",
                    "为验证数据库是否可用, 验证过程将在身份证明存储中查找方案身份证明。找不到带有身份证明的方案。"},
        {"NO_SCHEMA-ACTION", "无。无法测试数据库。"},
        {"DB_VERSION", "RDBMS 版本 {0}"},
        {"DISCOVERY_DONE", "搜索完成。找到要测试的 {0} 组件"},
        {"NEED_PASSWORD",
                        "输入 {3} 上 {0} 组件的名为 ''{1}'', 帐户为 ''{2}'' 的口令"},
        {"PROGRESS_PASS", "{0} 测试通过, 当前已完成 {2}%"},
        {"PROGRESS_FAIL", "测试 {0} 失败, 当前已完成 {2}%"},
        {"SAW_URL", "找到 {1} 的 {0} URL"},
        {"START", "正在搜索要验证的组件。"},
        {"STOP", "验证完成。"},
        {"TEST_URL", "正在测试 URL {2} 上名为{1}的{0}"},
        {"TEST_PASS", "名为 {1} 的 {0} 测试通过"},
        {"TEST_FAIL", "名为 {1} 的 {0} 测试失败"},
        
        {"REPORT_TIME", "概要验证完成于 {0}\n"},
        {"REPORT_INST", "\n实例 {0}\n   在 {1} 上\n\n"},
        {"REPORT_HEAD", "  测试   名称         类型          测试的 URL\n"},
        {"REPORT_PASS", "  通过 {0} {1}  {2}\n"},
        {"REPORT_FAIL", "  未通过 {0} {1}  {2}\n"},
        {"REPORT_CAUSE", "CAUSE: "},
        {"REPORT_ACTION", "ACTION: "},
        {"REPORT_COUNT", "总计通过了 {0} 个测试, 共测试了 {1} 个组件。\n"},
   };

    /**
     * Obtain this message bundle.
     */
    public static ResourceBundle getResBundle()
    {
      // After the first successful load the cached bundle is returned, so a later change of the
      // default locale has no effect here.
      if (ms_rbBundle != null)
        return ms_rbBundle;

      // No cached bundle: load it for the default locale.
      try {
        // Lookup by base name lets ResourceBundle choose the closest locale class and fall back
        // through its parents.
        ms_rbBundle = ResourceBundle.getBundle("oracle.ias.upgrade.uvp.VerificationResources", Locale.getDefault());
      }
      catch (Exception ex1) {
        // A failed lookup is swallowed, so callers receive null and the next call tries again.
        ms_rbBundle = null;
      }
      return ms_rbBundle;
  }

}
