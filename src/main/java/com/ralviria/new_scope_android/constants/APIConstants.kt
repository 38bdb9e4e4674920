/*
 * Gathers the fixed text the app needs for server calls: base addresses and keys taken from
 * ApplicationClass, error messages, endpoint path pieces, header names with their values, and
 * request parameter and attachment field keys. Nearly all members are plain string literals; the
 * only derived ones are the four read from ApplicationClass and ATTACHMENT_API_GET_ATTACHMENT,
 * which joins two path pieces. The ApplicationClass values are read once when the object is first
 * accessed, while the const members are fixed at compile time.
 */
package com.ralviria.new_scope_android.constants

import com.ralviria.new_scope_android.business.ApplicationClass

object APIConstants {

    //region general constants
    val DOMAIN = ApplicationClass.domain
    val DOWNLOAD_IMAGE_URL = ApplicationClass.imageDomain
    val API_SIGN_IN_SECRET_KEY = ApplicationClass.signInSecretKey
    val API_REFRESH_SECRET_KEY = ApplicationClass.refreshSecretKey
    //endregion

    //region general error code
    val ERROR_CONNECTION_PROBLEM = "Problem Connecting to Server"
    //endregion

    //region error code
    val ERR_WRONG_USERNAME_PASSWORD = "WRONG USERNAME/PASSWORD"
    val ERR_OFFLINE_MODE = "No Internet Connection."
    val ERR_CONNECTION_PROBLEM = "Problem Connecting to Server"
    val ERR_EXPIRED_TOKEN = "Expired token"
    val ERR_SESSION_EXPIRED = "Session Expired. Please logout your account."
    val ERR_FORBIDDEN = "Not authorized for the action."
    val ERR_ERROR = "Error"
    //endregion

    //region login api
    val LOGIN_API_AUTH = "Auth"
    val LOGIN_API_LOGIN = "Login_v2"
    val LOGIN_API_SIGNIN = "signin"
    val LOGIN_API_REFRESH_TOKEN = "refreshAccessToken"
    ///region param
    val LOGIN_PARAM_PASSWORD = "password"
    val LOGIN_PARAM_EMAIL = "email"
    val LOGIN_PARAM_ACCESS_TOKEN = "access_token"
    val LOGIN_PARAM_CLIENT_SECRET = "secret_key"
    val LOGIN_PARAM_REFRESH_TOKEN = "refresh_token"
    ///endregion
    //endregion

    //region header
    val HEADER_GLOBAL_PROJECT_ID = "Global_project_id"
    val HEADER_MODULE_NAME = "Module_name"
    val HEADER_GLOBAL_USER_ID = "Global_user_id"
    val HEADER_IS_I_95_MOBILE = "Isi95mobile"
    val HEADER_PLATFORM = "Platform"
    val HEADER_DEVICE_ID = "Device_id"
    //endregion

    //region header value
    val HEADER_VALUE_MODULE_NAME = "module.newscoperequest"
    val HEADER_VALUE_IS_MOBILE = "true"
    val HEADER_VALUE_PLATFORM = "Android"
    //endregion

    //region api
    const val API_MODULE = "Module"
    const val API_GENERAL = "General"
    const val API_UPLOAD = "Upload"
    const val API_GET = "get"
    const val API_DOWNLOAD = "downloads"
    const val API_ATTACHMENTS = "attachments"
    const val API_UPLOAD_LOWER_CASE = "upload"
    /**
     * Contains a slash, so as a path piece it covers two segments, new_building and
     * NewScopeRequest.
     */
    const val API_NEW_SCOPE_REQUEST = "new_building/NewScopeRequest"
    const val API_GET_LIST = "getList"
    const val API_GET_SUPPLIERS = "getSuppliers"
    const val API_SYNC_DATA = "bulkSyncEntry"
    const val API_GET_CONDITIONS = "getConditions"
    const val API_GET_USERS = "getUsers"
    const val API_GET_PROJECTS = "getProjectListByUserModuleV2"
    const val API_BULK_DELETE_ATTACHMENT = "bulkDeleteUpload"
    const val API_GET_SHIPS = "getShips"
    const val API_GET_SINGLE_COLUMN_LIST = "getSingleColumnList"
    const val API_GET_COMMENTS = "getComments"
    const val API_GET_ASSIGNED_USER = "getAssignedUsers"
    const val API_GET_SIGNATURES_MOBILE = "getSignaturesMobile"
    const val API_GET_SIGNATURES_DATA_MOBILE = "getSignaturesDataMobile"
    const val API_GET_REFERENCES = "getReferences"
    const val API_GET_RESTRICTION_MOBILE = "getRestrictionMobile"
    const val API_GET_CHART_DATA = "getChartData"
    const val API_GET_ADMIN_ACCESS = "getAdminAccess"
    const val API_GET_CEILING_PERMIT_LOG = "getCeilingPermitsLogMobile"
    const val API_SAVE_CEILING_PERMITS = "saveCeilingPermits"
    //endregion

    //region parameters
    const val PARAM_ID = "id"
    const val PARAM_ACTION = "action"
    const val PARAM_IS_DELETED = "is_deleted"
    const val PARAM_PROJECT_ID = "project_id"
    const val PARAM_ENTRY_TYPE = "entry_type"
    const val PARAM_ENTRY_TYPE_VALUE = "assigned"
    const val PARAM_EMBARKATION_DATES = "embarkation_dates"
    const val PARAM_DISEMBARKATION_DATES = "disebarkation_dates"
    const val PARAM_VENUE = "venue"
    const val PARAM_SUBMITTAL_TYPE = "submittal_type"
    const val PARAM_NO_OF_CABIN = "no_of_cabin"
    const val PARAM_DESCRIPTION = "description"
    const val PARAM_FORECAST_COST = "forecast_cost"
    const val PARAM_REASON_FOR_REJECTION = "reason_for_rejection"
    const val PARAM_STATUS = "status"
    const val PARAM_IMPLEMENTATION_TYPE = "implementation_type"
    const val PARAM_TARGET_COMPLETION_DATE = "target_completion_date"
    const val PARAM_RESOURCE_NEEDED = "resource_needed"
    const val PARAM_BRAND_APPROVER = "brand_approver"
    const val PARAM_BRAND_APPROVER_STATUS = "brand_approver_status"
    const val PARAM_DESIGN_APPROVER = "design_approver"
    const val PARAM_DESIGN_APPROVER_STATUS = "design_approver_status"
    const val PARAM_FINANCIAL_APPROVER = "financial_approver"
    const val PARAM_FINANCIAL_APPROVER_STATUS = "financial_approver_status"
    const val PARAM_FINAL_APPROVER = "final_approver"
    const val PARAM_FINAL_APPROVER_STATUS = "final_approver_status"

    const val PARAM_DECK = "deck"
    const val PARAM_DISCIPLINE = "discipline"

    const val PARAM_PARENT_ID = "parent_id"
    const val PARAM_MODULE_LINK = "module_link"
    /**
     * Same text as ATTACHMENT_PARAM_MODULE_VALUE below, both "new_scope_request".
     */
    const val PARAM_MODULE_LINK_VALUE = "new_scope_request"

    const val PARAM_PRIORITY = "priority"

    const val PARAM_FIELD_NAME = "field_name"
    const val PARAM_COMMENTS = "comments"

    const val PARAM_SIGNATURE = "signature"
    const val PARAM_SIGNATURE_BY_ID = "signature_by_id"
    const val PARAM_SIGNATURE_BY_NAME = "signature_by_name"
    const val PARAM_SIGNATURE_DATE = "signature_date"

    const val PARAM_DESIGN_COMPLEXITY = "design_complexity"
    const val PARAM_EXECUTION_COMPLEXITY = "execution_complexity"

    const val PARAM_CONTRACTOR_ASSIGNED = "contractor_assigned"
    const val PARAM_DESIGN_DEVELOPMENT = "design_development"
    const val PARAM_DESIGN_DEVELOPMENT_STATUS = "design_development_status"

    const val PARAM_DEFICIENCY = "deficiency"

    const val BULK_PARAM_ITEMS = "items"
    const val BULK_PARAM_DATA = "data"

    /**
     * ATTACHMENT_PARAM_TYPE_VALUE matches the text of API_ATTACHMENTS, and the comment variant is
     * a second value for the same "type" key.
     */
    const val ATTACHMENT_PARAM_TYPE = "type"
    const val ATTACHMENT_PARAM_TYPE_VALUE = "attachments"
    const val ATTACHMENT_PARAM_TYPE_VALUE_COMMENT = "comment_attachment"
    const val ATTACHMENT_PARAM_STATEROOM_ID = "stateroom_id"
    //endregion

    //region attachment
    // api
    val ATTACHMENT_API_GET_ATTACHMENT = API_GET + "/" + API_ATTACHMENTS
    val ATTACHMENT_API_UPLOAD_ATTACHMENT = "uploadAttachment"
    val ATTACHMENT_API_DELETE_ATTACHMENT = "deleteAttachment"

    // parameters
    val ATTACHMENT_PARAM_ID = "id"
    val ATTACHMENT_PARAM_MY_FILE = "my_file"
    val ATTACHMENT_PARAM_FILENAME = "filename"
    val ATTACHMENT_PARAM_MODULE = "module"
    val ATTACHMENT_PARAM_MODULE_VALUE = "new_scope_request"
    val ATTACHMENT_PARAM_PARENT_ID = "parent_id"

}
