/*
 * Collects string keys named for stored fields, shared flag values, chart and attachment type
 * names, and a schema version number. All members are read-only in one stateless object, so no
 * call order applies.
 */
package com.ralviria.new_scope_android.constants

object DatabaseConstants {

    /**
     * Holds "id", unlike CommonConstants.KEY_ID ("key-id"), so qualify it by object to get the
     * right one.
     */
    val KEY_ID = "id"
    const val KEY_IS_SYNC = "isSync"
    const val KEY_IS_DELETED = "isDeleted"

    /**
     * ALL_VALUE is the string "-1000", so it never equals an Int -1000. ALL holds the word All.
     */
    val ALL_VALUE = "-1000"
    val ALL = "All"

    const val CHART_TYPE_BUDGET = "BUDGET"
    const val CHART_TYPE_VENUE = "VENUES"
    const val CHART_TYPE_STATUS = "REQUEST STATUS"

    /**
     * Signature values use snake_case while the field keys below use camelCase. String matching is
     * case-sensitive, so use each exactly as spelled.
     */
    const val KEY_NEW_CONTRACTOR_VALUE = "new_contractor_signature"
    const val KEY_EXISTING_CONTRACTOR_VALUE = "existing_contractor_signature"
    const val KEY_PERMIT_OFFICER_VALUE = "permit_officer_signature"
    const val KEY_CONTRACTOR_CLOSURE_VALUE = "contractor_closure_signature"
    const val KEY_PERMIT_OFFICER_CLOSURE_VALUE = "permit_officer_closure_signature"
    const val KEY_PERMIT_OFFICER_TRANSFER_VALUE = "permit_officer_transfer_signature"
    const val KEY_VENDOR_VALUE = "vendor_signature"

    const val KEY_STATUS = "status"
    const val KEY_LIST_ID = "listid"
    const val KEY_QR_CODE = "qrCode"
    const val KEY_STATEROOM = "stateroom"
    const val KEY_VENDOR = "vendor"
    const val KEY_SECTION_ID = "sectionId"
    const val KEY_SHIP_CODE = "shipcode"
    const val KEY_SUBMITTAL_TYPE = "submittalType"
    const val KEY_STATUS_TEXT = "statusTxt"
    const val KEY_ROW_NO = "rowNo"
    const val KEY_COLUMN_NAME = "columnName"
    const val KEY_PARENT_ID = "parentId"
    const val KEY_PROJECT_ID = "projectId"
    const val KEY_STATEROOM_ID = "stateroomId"
    const val KEY_STATUS_ID = "statusId"
    /**
     * "colName" differs from KEY_COLUMN_NAME's "columnName", so the two never match.
     */
    const val KEY_COL_NAME = "colName"
    const val KEY_FIELD_NAME = "fieldName"

    /**
     * A Long and a plain val, so it is read at runtime rather than inlined.
     */
    val SCHEMA_VERSION = 6L

    /**
     * The attachment texts differ in case ("Header", "EMPTY" and lowercase), so comparisons must
     * use these exact spellings.
     */
    const val ATTACHMENT_VALUE_COMMERCIAL_INVOICE = "commercial_invoice"
    const val ATTACHMENT_VALUE_HEADER = "Header"
    const val ATTACHMENT_VALUE_ATTACHMENTS = "attachments"
    const val ATTACHMENT_VALUE_EMPTY = "EMPTY"
    const val KEY_ATTACHMENT_TYPE = "type"

    const val KEY_DATE_MODIFIED = "modifiedDate"
    const val KEY_PERMIT_TRANSFER_TO = "permitTransferToVendor"
    const val KEY_SHIP = "ship"

    const val KEY_ACTION = "action"
    const val KEY_LESSON_LEARNED = "learned"
    const val KEY_DEFICIENCY = "deficiency"
    const val KEY_PRIORITY = "priority"
    const val KEY_CONTACT = "contact"
    const val KEY_EXECUTION_COMPLEXITY = "executionComplexity"
    const val KEY_DESIGN_COMPLEXITY = "designComplexity"
    const val KEY_IMPLEMENTATION_TYPE = "implementationType"
    const val KEY_VENUE = "venue"
    const val KEY_CONDITION = "condition"

    const val KEY_DISCIPLINE = "discipline"
    const val KEY_DECK = "deck"


}
