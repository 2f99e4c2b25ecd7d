/*
 * Holds the help topic ID strings for the wizard, grouped into page topics and dialog topics.
 */
package oracle.ias.update.gui;

public class HelpTopicIDSet
{
  /* 
   * Page Help IDs
   */
  public static final String WELCOME_PAGE = "psa_welcome";
  /**
   * UAChooseSchemaPage passes this same string literally to finishLayout, so editing it here does
   * not change that page's topic.
   */
  public static final String CHOOSE_SCHEMAS_PAGE = "psa_select_components";
  public static final String PREREQUISITES_PAGE = "psa_prereqs";
  public static final String SCHEMA_PAGE = "psa_product_schema";
  public static final String FILE_PAGE = "psa_file_select";
  public static final String EXAMINE_PHASE_PAGE = "psa_examine";
  public static final String SUMMARY_PAGE = "psa_summary";
  public static final String UPGRADE_PHASE_PAGE = "psa_progress";
  public static final String UPGRADE_FAILED_PAGE = "psa_upgrade_failure";
  public static final String UPGRADE_SUCCEEDED_PAGE = "psa_end";
  
  /* 
   * Dialog Help IDs
   */
  
  public static final String EXAMINING_FAILURE_DIALOG = "psa_exam_failure";
  
  public static final String UPGRADING_COMPONENTS_CANCEL_DIALOG = 
                                                   "psa_confirm_cancel";
}
