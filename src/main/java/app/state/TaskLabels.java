package app.state;

/**
 * Ids of the pages in the page table.
 */
public class TaskLabels
{
    public static final String PAGE_HOME = "#home";
    public static final String PAGE_CONTACT = "#contact";
    public static final String PAGE_CALL = "#call";
    public static final String PAGE_SMS = "#sms";
    public static final String PAGE_MEMO = "#memo";
    public static final String PAGE_CONFIG = "#config";
    public static final String PAGE_WEB = "#web";
    public static final String LOGIN = "#login";
    public static final String SMS_SEND = "#sms_template";
    public static final String SEND_SMS = "#send_sms";
    public static final String VERSION_PAGE = "#version";
    public static final String VERSION_INFO = "#version_info";
    public static final String DEVICE_INFO = "#device_info";
    public static final String TODAY_SMS = "#today_sms";
    public static final String WEB_CONTENT = "#web_content";
    public static final String WEB = "#web_page";
    public static final String PAGE_MEMBER = "#member";
    public static final String VIEW_CALL = "#view_call";
    public static final String VIEW_CALL_PAD_CTC = "#call_pad_ctc";
    public static final String VIEW_CALL_PAD_INC = "#call_pad_inc";
    public static final String VIEW_CALL_PAD_OEM = "#call_pad_oem";
    public static final String VIEW_CONTACT = "#view_contact";
    public static final String VIEW_EXPORT = "#view_export";
    public static final String VIEW_PERMISSION = "#view_permission";
    public static final String VIEW_SET_PUSH = "#view_set_push";
    public static final String VIEW_SMS = "#view_sms";
    public static final String VIEW_MEMO = "#view_memo";
    public static final String EDIT_MEMO = "#edit_memo";
    public static final String EDIT_CONTACT = "#edit_contact";
    public static final String VIEW_TODAY_CALL = "#today_call";
    public static final String VIEW_TODAY_SMS = "#view_today_sms";
    public static final String VIEW_INTRO = "#intro";
    public static final String VIEW_SMS_TEMPLATE = "#sms_template";
    public static final String VIEW_VERSION = "#view_version";
    public static final String VIEW_WEB = "#view_web";
    public static final String WEB_CONFIG = "#web_config";
    public static final String WEB_LICENSE = "#web_license";
    public static final String WEB_SEARCH_PWD = "#web_search_pwd";
}
