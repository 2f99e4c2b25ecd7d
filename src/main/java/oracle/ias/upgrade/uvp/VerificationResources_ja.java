/*
 * Supplies the message texts for a verification framework, in the ja-locale member of a
 * ListResourceBundle family, as rows that pair a string key with its text. Error messages come as
 * key groups: the base key holds the message, and the same key with "-ID", "-CAUSE" or "-ACTION"
 * appended holds its message ID, cause or action. getMessageId finds a base key's ID by that
 * suffix rule. The other keys are progress and report texts with numbered placeholders such as {0}
 * and {1}. A separate static getResBundle loads the VerificationResources family for the default
 * locale and caches it in a static field shared by all callers.
 */
package oracle.ias.upgrade.uvp;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * VerificationResources_ja.java: User visible messages in Japanese for verification framework.
 */

public class VerificationResources_ja extends ListResourceBundle implements MessageIdResourceBundle
{
  /**
   * ResourceBundle.getBundle needs a public no-argument constructor to create a class-based
   * bundle, so this one must stay public and parameterless.
   */
  public VerificationResources_ja()
  {
    super();
  }

  /**
   * Looks up the key plus "-ID" through getString, so "CONN_FAILED" resolves through
   * "CONN_FAILED-ID" to "UPGAST-02001". getString also searches any parent bundle. It throws
   * MissingResourceException when no ID row exists, as for keys such as "DB_VERSION" or "START" in
   * this table.
   */
  public String getMessageId (String key) {
    return getString(key + "-ID");
  }

  /**
   * Returns the static table itself, not a copy. ListResourceBundle reads it on first use to build
   * its key lookup, so every row must be a two-element array with a non-null String key and a
   * non-null value.
   */
  public Object[][] getContents()
  {
    return resources;
  }


    /**
     * Holds the bundle loaded by getResBundle; null means there has been no call yet or the last
     * load failed, and in either case the next call tries again.
     */
    static ResourceBundle ms_rbBundle = null;

    /**
     * Returns the cached bundle when there is one. Otherwise it resolves the family by its base
     * name, not by this class's name, so the locale decides which class answers. With a default
     * locale of ja_JP, getBundle tries VerificationResources_ja_JP, then VerificationResources_ja
     * (this class), then the base name, and links any base bundle it finds as the parent. Callers
     * must handle a null result.
     */
    public static ResourceBundle getResBundle(){
    // Once a bundle is cached, later changes to the default locale have no effect on what this
    // returns.
    if( ms_rbBundle != null ){
      return ms_rbBundle;
    }

    Locale oLocale;

    // Read on each uncached call, so the default locale only matters until a load succeeds.
    oLocale = Locale.getDefault();

    try{
      // A missing family raises MissingResourceException, a RuntimeException subclass, which the
      // handler below catches along with any other exception from the lookup.
      ms_rbBundle =
          ResourceBundle.getBundle(
              "oracle.ias.upgrade.uvp.VerificationResources",
              oLocale);
    }
    catch(Exception e){
      // Leaving the field null means a failure is not cached, so each later call repeats the
      // lookup.
      ms_rbBundle = null;
    }

    // Either the newly loaded bundle or null when loading failed.
    return ms_rbBundle;
  }


  /**
   * Each row is {key, text}. The "-ID" rows read by getMessageId run from UPGAST-02001 to
   * UPGAST-02007 in table order. Placeholder numbers refer to arguments supplied by callers, and
   * some texts use only some of them; PROGRESS_PASS, for example, uses {0} and {2} but not {1}. In
   * NEED_PASSWORD the doubled apostrophes around {1} and {2} are MessageFormat escaping, each pair
   * standing for one literal apostrophe. The REPORT_* texts carry their own line breaks.
   */
  static final Object[][] resources = {

        { "CONN_FAILED",
          "{1}\u306e\u305f\u3081{0}\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002"
        },
        { "CONN_FAILED-ID",
          "UPGAST-02001"
        },
        { "CONN_FAILED-CAUSE",
          "\u8b58\u5225\u3055\u308c\u305f\u30b5\u30fc\u30d0\u30fc\u306f\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
        },
        { "CONN_FAILED-ACTION",
          "\u30b5\u30fc\u30d0\u30fc\u306e\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002URL\u306e\u30bd\u30fc\u30b9\u304c\u6b63\u3057\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        { "BAD_SCHEMA",
          "\u30ea\u30dd\u30b8\u30c8\u30ea\u30fb\u30b9\u30ad\u30fc\u30de{0}\u306e\u30b9\u30c6\u30fc\u30bf\u30b9{1}\u307e\u305f\u306f\u30d0\u30fc\u30b8\u30e7\u30f3{2}\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002"
        },
        { "BAD_SCHEMA-ID",
          "UPGAST-02002"
        },
        { "BAD_SCHEMA-CAUSE",
          "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ea\u30dd\u30b8\u30c8\u30ea\u304c\u6700\u5f8c\u306b\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3055\u308c\u305f\u969b\u306b\u969c\u5bb3\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
        },
        { "BAD_SCHEMA-ACTION",
          "\u30ea\u30dd\u30b8\u30c8\u30ea\u30fb\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u304b\u3089\u306e\u30ed\u30b0\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        { "NOPORT",
          "\u30dd\u30fc\u30c8\u756a\u53f7\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3002"
        },
        { "NOPORT-ID",
          "UPGAST-02003"
        },
        { "NOPORT-CAUSE",
          "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306f\u52d5\u4f5c\u3057\u3066\u3044\u306a\u3044\u304b\u3001\u6b63\u3057\u304f\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
        },
        { "NOPORT-ACTION",
          "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u52d5\u4f5c\u3057\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        { "URL_FAILED",
          "{0}\u306e\u30ea\u30af\u30a8\u30b9\u30c8\u4e2d\u306b\u30a8\u30e9\u30fc{1}\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
        },
        { "URL_FAILED-ID",
          "UPGAST-02004"
        },
        { "URL_FAILED-CAUSE",
          "\u30b5\u30fc\u30d0\u30fc\u304c\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
        },
        { "URL_FAILED-ACTION",
          "\u30b5\u30fc\u30d0\u30fc\u306e\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002URL\u306e\u30bd\u30fc\u30b9\u304c\u6b63\u3057\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        { "UNEXPECTED_ERROR",
          "\u691c\u8a3c\u3067\u30aa\u30d6\u30b8\u30a7\u30af\u30c8{0}\u306b\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc{1}\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
        },
        { "UNEXPECTED_ERROR-ID",
          "UPGAST-02005"
        },
        { "UNEXPECTED_ERROR-CAUSE",
          "\u691c\u8a3c\u4e2d\u306b\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
        },
        { "UNEXPECTED_ERROR-ACTION",
          "\u8a73\u7d30\u306f\u7b2c2\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        { "UNEXPECTED_ERROR-TYPE",
          "INCIDENT_ERROR" // leave as English
        },
        { "BAD_SERVER",
          "{0} URL {1}\u3078\u306e\u30ea\u30af\u30a8\u30b9\u30c8\u306f\u30a8\u30e9\u30fc\"{2}\"\u3092\u53d7\u3051\u53d6\u308a\u307e\u3057\u305f\u3002"
        },
        { "BAD_SERVER-ID",
          "UPGAST-02006"
        },
        { "BAD_SERVER-CAUSE",
          "\u8b58\u5225\u3055\u308c\u305f\u30b5\u30fc\u30d0\u30fc\u304c\u4e88\u60f3\u3069\u304a\u308a\u306b\u5fdc\u7b54\u3057\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
        },
        { "BAD_SERVER-ACTION",
          "\u8b58\u5225\u3055\u308c\u305f\u30b5\u30fc\u30d0\u30fc\u306e\u30ed\u30b0\u3092\u78ba\u8a8d\u3057\u3001\u554f\u984c\u3092\u7279\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        { "NO_SCHEMA",
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9{0}\u3067\u3001\u30c6\u30b9\u30c8\u5bfe\u8c61\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u8a2d\u5b9a\u6e08\u30b9\u30ad\u30fc\u30de\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"
        },
        { "NO_SCHEMA-ID",
          "UPGAST-02007"
        },
        { "NO_SCHEMA-CAUSE",
          "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304c\u4f7f\u7528\u53ef\u80fd\u3067\u3042\u308b\u3053\u3068\u3092\u691c\u8a3c\u3059\u308b\u305f\u3081\u3001\u691c\u8a3c\u3067\u306f\u30b9\u30ad\u30fc\u30de\u8cc7\u683c\u8a3c\u660e\u306e\u8cc7\u683c\u8a3c\u660e\u30b9\u30c8\u30a2\u304c\u53c2\u7167\u3055\u308c\u307e\u3059\u3002\u8cc7\u683c\u8a3c\u660e\u306e\u3042\u308b\u30b9\u30ad\u30fc\u30de\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
        },
        { "NO_SCHEMA-ACTION",
          "\u64cd\u4f5c\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u30c6\u30b9\u30c8\u3067\u304d\u307e\u305b\u3093\u3002"
        },
        { "DB_VERSION",
          "RDBMS\u30d0\u30fc\u30b8\u30e7\u30f3{0}"
        },
        { "DISCOVERY_DONE",
          "\u691c\u51fa\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002\u30c6\u30b9\u30c8\u3059\u308b{0}\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f"
        },
        { "NEED_PASSWORD",
          "{3}\u306e{0}\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8''{1}''\u306e\u30a2\u30ab\u30a6\u30f3\u30c8''{2}''\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044"
        },
        { "PROGRESS_PASS",
          "{0}\u306e\u30c6\u30b9\u30c8\u306b\u30d1\u30b9\u3057\u307e\u3057\u305f\u3002\u73fe\u5728{2}\u30d1\u30fc\u30bb\u30f3\u30c8\u304c\u5b8c\u4e86\u3057\u3066\u3044\u307e\u3059"
        },
        { "PROGRESS_FAIL",
          "{0}\u306e\u30c6\u30b9\u30c8\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u73fe\u5728{2}\u30d1\u30fc\u30bb\u30f3\u30c8\u304c\u5b8c\u4e86\u3057\u3066\u3044\u307e\u3059"
        },
        { "SAW_URL",
          "{1}\u306e{0} URL\u3092\u53c2\u7167\u3057\u307e\u3057\u305f"
        },
        { "START",
          "\u691c\u8a3c\u3059\u308b\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u691c\u51fa\u3057\u3066\u3044\u307e\u3059\u3002"
        },
        { "STOP",
          "\u691c\u8a3c\u3092\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
        },
        { "TEST_URL",
          "URL {2}\u306b\u3042\u308b{1}\u3068\u3044\u3046{0}\u3092\u30c6\u30b9\u30c8\u3057\u3066\u3044\u307e\u3059"
        },
        { "TEST_PASS",
          "{1}\u3068\u3044\u3046{0}\u306e\u30c6\u30b9\u30c8\u306b\u30d1\u30b9\u3057\u307e\u3057\u305f"
        },
        { "TEST_FAIL",
          "{1}\u3068\u3044\u3046{0}\u306e\u30c6\u30b9\u30c8\u306b\u5931\u6557\u3057\u307e\u3057\u305f"
        },
        { "REPORT_TIME",
          "\u691c\u8a3c\u306e\u30b5\u30de\u30ea\u30fc\u304c{0}\u3067\u5b9f\u884c\u3055\u308c\u307e\u3057\u305f\n"
        },
        { "REPORT_INST",
          "\n{1}\u306e\n\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9{0}\n\n"
        },
        { "REPORT_HEAD",
          "  \u30c6\u30b9\u30c8   \u540d         \u30bf\u30a4\u30d7         \u30c6\u30b9\u30c8\u3057\u305fURL\n"
        },
        { "REPORT_PASS",
          "  \u30d1\u30b9{0} {1}  {2}\n"
        },
        { "REPORT_FAIL",
          "  \u5931\u6557{0} {1}  {2}\n"
        },
        { "REPORT_CAUSE",
          "CAUSE: "
        },
        { "REPORT_ACTION",
          "ACTION: "
        },
        { "REPORT_COUNT",
          "\u30c6\u30b9\u30c8\u3057\u305f{1}\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4e2d\u304b\u3089\u5408\u8a08{0}\u30c6\u30b9\u30c8\u304c\u30d1\u30b9\u3057\u307e\u3057\u305f\u3002\n"
        },

  };

}
