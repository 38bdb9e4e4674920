/*
 * Gathers app-wide constants in one object: integer codes for requests, screens, dialogs, option
 * pickers and statuses, plus string keys, progress and completion messages, two boolean text forms
 * and date pattern letters. Every member is read-only and the object has no methods, so no call
 * order applies.
 */
package com.ralviria.new_scope_android.constants

object CommonConstants {
    /**
     * Request codes 222, 333, 444 and 555 are distinct. The gallery and camera codes are plain
     * val, not const, so they are read as properties at runtime rather than inlined.
     */
    const val FILTER_REQUEST_CODE = 444
    const val GENERATE_REQUEST_CODE = 555
    val GALLERY_TARGET_REQUEST_CODE = 222
    val CAMERA_TARGET_REQUEST_CODE = 333

    /**
     * Screen codes and the dialog codes below share the 2001 to 2006 range without repeats, so one
     * number names either a screen or a dialog.
     */
    const val ACTIVITY_DASHBOARD = 2002
    const val ACTIVITY_LIST = 2001
    const val ACTIVITY_DETAILS = 2003
    const val ACTIVITY_FOR_APPROVAL = 2005

    const val DIALOG_FILTER = 2004
    const val DIALOG_GENERATE_CSV = 2006


    const val LOADER_GET_SUPPLIERS = "Downloading suppliers..."
    const val LOADER_GET_PROJECTS = "Downloading projects..."
    const val LOADER_GET_CONDITIONS = "Downloading conditions..."
    const val LOADER_GET_REFERENCES = "Downloading references..."
    const val LOADER_GET_USERS = "Downloading users..."
    const val LOADER_GET_REQUEST_LIST = "Downloading request list..."
    const val LOADER_GET_CHART_DATA = "Downloading chart data..."
    /**
     * Carries the same words as LOADER_GET_REFERENCES, so the two texts look identical on screen.
     */
    const val LOADER_GET_APPROVER_SETTING = "Downloading references..."
    const val LOADER_SAVE_CEILING_PERMIT = "Saving Ceiling Permits..."
    const val LOADER_GET_SIGNATURES_MOBILE = "Downloading signatures..."

    const val DONE_SAVING_PERMIT = "Done syncing Scope Requests..."
    const val DONE_SAVING_SIGNATURE = "Done syncing signature"
    const val DONE_SAVING_ATTACHMENT = "Done syncing attachment"

    /**
     * Option type codes are negative and unique: a gapped set from -1001 to -1012, and a run from
     * -2001 to -2018.
     */
    const val OPTION_TYPE_PROJECT = -1001
    const val OPTION_TYPE_CONTACT = -1012
    const val OPTION_TYPE_SUPPLIERS = -1002
    const val OPTION_TYPE_TRANSFER_TO = -1005
    const val OPTION_TYPE_CONDITIONS = -1003
    const val OPTION_TYPE_STATUS = -1009
    
    const val OPTION_TYPE_SUBMITTAL_TYPE = -2001
    const val OPTION_TYPE_VENUE = -2002
    const val OPTION_TYPE_DECK = -2003
    const val OPTION_TYPE_DISCIPLINE = -2004
    const val OPTION_TYPE_DEFICIENCY = -2005
    const val OPTION_TYPE_ACTION = -2006
    const val OPTION_TYPE_IMPLEMENTATION_TYPE = -2007
    const val OPTION_TYPE_PRIORITY = -2008
    const val OPTION_TYPE_EXECUTION_COMPLEXITY = -2009
    const val OPTION_TYPE_DESIGN_COMPLEXITY = -2010
    const val OPTION_TYPE_LESSON_LEARNED = -2011
    const val OPTION_TYPE_REASON_FOR_REJECTION = -2012
    const val OPTION_TYPE_EMBARKATION_DATE = -2013
    const val OPTION_TYPE_DISEMBARKATION_DATE = -2014
    const val OPTION_TYPE_TARGET_COMPLETION_DATE = -2015
    const val OPTION_TYPE_SORT_ORDER = -2016
    const val OPTION_TYPE_FROM = -2017
    const val OPTION_TYPE_TO = -2018

    const val DATA_KEY_ACTIVITY = "activity-type"
    const val DATA_KEY_OPTION_TYPE = "option-type"
    const val DATA_KEY_FROM = "from-date-type"

    const val KEY_ID = "key-id"
    const val KEY_DATE = "key-date"
    const val KEY_FILTER_PARAM = "key-filter-param"
    const val KEY_QR_CODE = "key-qr-code"
    const val KEY_WITH_ALL_SELECTION = "key-all-selection"
    const val KEY_IS_MULTIPLE_SELECTION = "key-is-multiple-selection"
    const val KEY_SELECTED_VALUES = "key-selected-values-multiple"
    const val KEY_SELECTED_COLUMN = "key-selected-column"

    const val IMAGE_FILE_FORMAT = "png"

    /**
     * Word and digit boolean forms are separate strings, so a stored "1" never equals TRUE_VALUE.
     */
    const val TRUE_VALUE = "true"
    const val FALSE_VALUE = "false"

    const val TRUE = "1"
    const val FALSE = "0"

    /**
     * Codes run 1 to 5, then jump to 9; nothing here defines 6 to 8.
     */
    const val STATUS_BRAND_APPROVER = 1
    const val STATUS_DESIGN_DEVELOPMENT = 2
    const val STATUS_DESIGN_APPROVER = 3
    const val STATUS_FINAL_APPROVER = 4
    const val STATUS_FINANCIAL_APPROVER = 5
    const val STATUS_REJECTED_BY_APPROVER = 9
    /**
     * Text, not Int, so it never equals the Int status codes above.
     */
    const val KEY_STATUS_DEFAULT = "0"
    const val KEY_SEARCH_TEXT = "key-search-text"

    /**
     * Pattern letters: yyyy gives a four-digit year, MMM an abbreviated month such as Mar in an
     * English locale, and dd a two-digit day such as 05.
     */
    const val DATE_TYPE_YEAR = "yyyy"
    const val DATE_TYPE_MONTH = "MMM"
    const val DATE_TYPE_DAY = "dd"
    const val KEY_SELECTED_FILTER = "selected-filter"
}
