/*
 * Pairs numeric codes and string tags for server requests: two login codes with their own tags, a
 * block of request codes, and a set of request tags.
 */
package com.ralviria.new_scope_android.constants

object APIRequestCode {

    //region login tag
    val CODE_LOGIN = 100
    val TAG_LOGIN = "login-tag"
    val CODE_REFRESH_TOKEN = 101
    val TAG_REFRESH_TOKEN = "refresh-token-tag"
    //endregion

    //region request code
    const val CODE_GET_PROJECTS = 200
    const val CODE_GET_CONDITIONS = 201
    const val CODE_GET_USERS = 202
    const val CODE_GET_SUPPLIERS = 203
    const val CODE_GET_LISTS = 204
    const val CODE_SAVE_SCOPE_REQUEST = 205
    const val CODE_UPLOAD_ATTACHMENT = 206
    const val CODE_BULK_SYNC_DELETE_ATTACHMENTS = 207
    const val CODE_GET_ATTACHMENTS = 208
    const val CODE_GET_SINGLE_COLUMN_LIST = 209
    const val CODE_GET_SINGLE_COLUMN_LIST_OBJECT = 210
    const val CODE_GET_SIGNATURES_MOBILE = 211
    const val CODE_GET_ASSIGNED_USERS = 212
    const val CODE_SAVE_SIGNATURE = 213
    const val CODE_GET_REFERENCES = 214
    const val CODE_GET_RESTRICTION_MOBILE = 215
    const val CODE_GET_CHART_DATA = 216
    const val CODE_GET_ADMIN_ACCESS = 217
    const val CODE_GET_LIST_ASSIGNED = 218
    //endregion

    //region request tag
    const val REQUEST_TAG_LIST = "REQUEST-TAG-LIST"
    const val REQUEST_TAG_GRAPHS = "REQUEST-TAG-GRAPHS"
    const val REQUEST_TAG_MAIN_DASHBOARD = "MAIN-DASHBOARD-TAG"
    const val REQUEST_TAG_FOR_APPROVAL = "REQUEST-TAG-FOR-APPROVAL"
    const val REQUEST_TAG_REPORT = "REQUEST-TAG-REPORT"
    const val REQUEST_TAG_SERVICE = "SERVICE-REQUEST-TAG"
    //endregion

}
