/*
 * Constant help-topic ID strings, one for each wizard page or dialog of the upgrade assistant. A
 * page registers its ID with HelpUtils.setHelpID on its content panel, as UAB2BSchemaNamePage does
 * with B2B_SCHEMA_PAGE.
 */
package oracle.ias.upgrade.gui;

/**
 * This class encapsulates the help ids used.
 */
public class HelpTopicIDSet
{  
  /**
   * Each value is a compile-time constant, so it is inlined into the classes that read it. After
   * changing a value, recompile those classes, and keep it identical to the topic ID the help set
   * defines.
   */
  public static final String WELCOME_PAGE                    = "uawelcome_htm";
  public static final String UPGRADE_TYPE_PAGE               = "ua_choose_upgrade_type";
  public static final String ORACLE_HOMES_PAGE               = "uaorahomes_htm";
  public static final String DESTINATION_INSTANCE_PAGE       = "ua_dest_instance";
  public static final String WLS_CONNECTION_PAGE             = "ua_specify_wls";
  public static final String UPGRADE_OPTIONS_PAGE            = "ua_upgrade_options";  
  /**
   * IDs for dialogs rather than wizard pages; they are registered the same way as the page IDs.
   */
  public static final String EXAMINING_COMPONENTS_DIALOG     = "uaexamdialog_htm";
  public static final String EXAMINING_COMPONENTS_WARNING_DIALOG = "uaexamdiawarn_htm";
  public static final String SUMMARY_PAGE                    = "uasummary_htm";  
  public static final String UPGRADING_COMPONENTS_DIALOG     = "uaupgradingcomp_htm";
  public static final String UPGRADING_COMPONENTS_SUCCEEDED_DIALOG = "uaupgradesuccess_htm";
  public static final String UPGRADING_COMPONENTS_FAILED_DIALOG    = "uaupgradeerror_htm";
  public static final String MISSING_COMPS_WARNING           = "ua_missing_comps_dest";
  public static final String UPGRADING_COMPONENTS_CANCEL_DIALOG  = "uaconfirmcancel_htm";
  
  /**
   * Constant names and value strings follow separate patterns, as SOURCE_DATABASE_PAGE maps to
   * "ua_source_db_details", so look up each value rather than deriving it from its name.
   */
  public static final String IDM_OID_DETAILS_PAGE            = "ua_enter_oid_im_details";
  public static final String IDM_MR_DETAILS_PAGE             = "ua_im_db_details";
  public static final String ENTER_OID_DETAILS_PAGE          = "ua_enter_oid_details";
  public static final String MR_DATABASE_DETAILS_PAGE        = "ua_enter_mr_db";
  public static final String SELECT_SCHEMA_PAGE              = "ua_select_schema";
  public static final String SOURCE_DATABASE_PAGE            = "ua_source_db_details";
  public static final String TARGET_DATABASE_PAGE            = "ua_target_db_details";
  public static final String BAM_SCHEMA_PAGE                 = "ua_select_bam_schema_name";
  public static final String TARGET_B2B_DATABASE_PAGE        = "ua_target_b2b_db_details";
  /**
   * UAB2BSchemaNamePage passes this ID to HelpUtils.setHelpID in _doLayout each time the page is
   * laid out.
   */
  public static final String B2B_SCHEMA_PAGE                 = "ua_select_b2b_schema_name";
  
  /**
   * Component-specific groups start here, each prefixed with its component name; add a new page ID
   * to its component's group.
   */
  public static final String ECM_OPERATIONS_PAGE             = "ua_ecm_spec_op";
  public static final String ECM_SOURCE_PAGE                 = "ua_ecm_spec_srcdir";
  public static final String ECM_DESTINATION_PAGE            = "ua_ecm_spec_intradir";
  public static final String ECM_PREREQ_PAGE                 = "ua_ecm_prereq";
  public static final String ECM_SOURCE_DB_PAGE              = "ua_ecm_spec_srcdb";
  
  public static final String BI_OPERATIONS_PAGE              = "ua_bi_spec_op";
  public static final String BI_SOURCE_PAGE                  = "ua_bi_spec_srcdtls";
  public static final String BI_SOURCE_DB_PAGE               = "ua_bi_spec_srcdb";
  public static final String BI_TARGET_DB_PAGE               = "ua_bi_spec_targetdb";
  public static final String BI_SCHEMA_PAGE                  = "ua_bi_spec_schenm";  
  
  public static final String BIP_SOURCE_PAGE                 = "ua_bip_spec_src";
  public static final String BIP_DESTINATION_PAGE            = "ua_bip_spec_dest";
  
  public static final String ODI_PREREQ_PAGE                 = "ua_odi_prereq";
  public static final String ODI_OPERATIONS_PAGE             = "ua_odi_specifyop";
  public static final String ODI_TARGET_DB_PAGE              = "ua_odi_specify_db";
  public static final String ODI_SCHEMA_PAGE                 = "ua_odi_specify_schema";
  
  /**
   * DOGWOOD_UPGRADE_OPTIONS_PAGE is separate from UPGRADE_OPTIONS_PAGE, so the two option pages
   * can point to different topics.
   */
  public static final String DOGWOOD_OPERATIONS_PAGE         = "idm_specify_operation";

  public static final String DOGWOOD_UPGRADE_OPTIONS_PAGE        = "oam_oaam_upgrade_options";
  
   /* OAM */

  public static final String OAM_SOURCE_PAGE                 = "oam_source-details";
  public static final String OAM_OID_DETAILS_PAGE            = "oam_oid_details";
  public static final String OAM_OPTIONS_PAGE                = "oam__upgrade_option";

  /* OAAM */
  
  public static final String OAAM_PREREQ_PAGE                = "oaam_prerequisite";
  /**
   * This value follows the ua_*_spec_srcdb pattern shared with the ECM, BI and OIM source database
   * page IDs.
   */
  public static final String OAAM_SOURCE_DB_PAGE             = "ua_oaam_spec_srcdb";
  public static final String OAAM_SOURCE_PAGE                = "oaam_srcdetails";
  
  /* OIM */
  
  public static final String OIM_SOURCE_DB_PAGE              = "ua_oim_spec_srcdb";
  /**
   * The MDS and SOA entries sit in the OIM group even though their values carry the ua_mds and
   * ua_soa prefixes.
   */
  public static final String OIM_SOURCE_PATH_PAGE            = "oim_srcdetails";
  public static final String OIM_MDS_DB_PAGE                 = "ua_mds_spec_srcdb";
  public static final String OIM_MDS_SCHEMA_PAGE             = "ua_mds_specify";
  public static final String OIM_SOA_SERVER_PAGE             = "ua_soa_specify";
  public static final String OIM_PREREQ_PAGE                 = "oim_prerequisite";
  
  /* Verify Instances */
  
  public static final String VERIFY_INSTANCES_PAGE           = "ua_instance_verify";
  /**
   * IDs for the instance-verification pages, grouped after the upgrade pages.
   */
  public static final String VERIFY_PROGRESS_PAGE            = "ua_verify_progress";
  public static final String VERIFY_SUCCESS_PAGE             = "ua_verify_success";
  public static final String VERIFY_FAIL_PAGE         = "ua_verify_fail";
  public static final String VERIFY_PORTS_PAGE         = "ua_verify_ports";
}
