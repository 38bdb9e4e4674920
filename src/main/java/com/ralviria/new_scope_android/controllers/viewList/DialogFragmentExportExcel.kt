/*
 * Turns a set of filter choices into a CSV export of scope requests for the current project, then
 * opens the file in a viewer. The user picks attribute filters in option dialogs and dates in date
 * pickers, and the results come back through onRecyclerItemClick and onDateSelected. Those
 * callbacks store the choices in filterScopeRequestData and selectedFrom, and show them in the
 * matching field rows. When Generate is pressed, the input is validated and filterList loads the
 * project's records from the database and narrows them. The list is sorted, and
 * generateExcelReport writes a header row plus one quoted row per record into the public Downloads
 * folder. The export button's label doubles as state: once it reads the preview text, the next
 * press opens the last written file instead of generating again.
 */
package com.ralviria.new_scope_android.controllers.viewList

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.android.volley.RequestQueue
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseDialogFragment
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIRequestCode
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.controllers.commonViews.DatePickerFragment
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentOptionSelection
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.helpers.DateHelper
import com.ralviria.new_scope_android.helpers.ImageHelper
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.MultipleSelection
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.ScopeRequestData
import com.ralviria.new_scope_android.models.User

import io.realm.RealmObject

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.sql.Date

/**
 * Dialog fragment that hosts the export form; it is its own click listener and receives
 * option-dialog results through RecyclerViewClickListener.
 */
class DialogFragmentExportExcel : BaseDialogFragment(), RecyclerViewClickListener<Any> {

    /**
     * Read from the first stored User object in initData.
     */
    private lateinit var user: User
    /**
     * Final result of filterList: the records that passed every attribute filter and the date
     * range, sorted in onClick and written row by row in generateExcelReport.
     */
    private lateinit var scopeRequestList: MutableList<ScopeRequest>
    /**
     * Working buffer for filterList: holds every project record from the database and is narrowed
     * in place by the attribute filters before the date range copies survivors into
     * scopeRequestList.
     */
    private lateinit var scopeRequestListCopy: MutableList<ScopeRequest>
    /**
     * Created in initData and dereferenced with !! in initData and filterList, so initData must
     * run before any export.
     */
    private var dbTransaction: SyncDBTransaction<RealmObject>? = null
    private lateinit var applicationClass: ApplicationClass

    /**
     * Taken from the application's shared queue; its only use here is cancelling report-tagged
     * requests in onDestroy.
     */
    private var requestQueue: RequestQueue? = null
    private var errorResponseHandler: ErrorResponseHandler? = null
    /**
     * Current attribute filter values; a null or empty field means no filtering on that attribute,
     * and resetSelections swaps in a fresh instance.
     */
    private lateinit var filterScopeRequestData: ScopeRequestData

    /**
     * Display text of the chosen From date; the To row refuses to open its picker while this is
     * null, and its value is passed to that picker under DATA_KEY_FROM.
     */
    private var selectedFrom: String? = null
    /**
     * Last sort label chosen in the option dialog; onClick reads the sort row's text rather than
     * this field when ordering records.
     */
    private var selectedSort: String? = null
    private var attachmentPosition: Int = 0

    /**
     * Set on each Generate press to the entered title plus "_" and DateHelper.getHourMinute(), and
     * used as the CSV base name.
     */
    private var fileName: String = ""
    private var searchText: String = ""
    /**
     * The CSV most recently written; the preview branch of onClick passes it to viewCSV.
     */
    private var reportGeneratedFile: File? = null
    /**
     * Data rows of the last report, without the header line.
     */
    private var reportString: String = ""

    companion object {
        /**
         * Only toggleGenerateReportButton compares these codes; the values just need to differ,
         * and anything that is neither GENERATING nor PREVIEW yields the Generate label.
         */
        private const val STATUS_GENERATE = 100
        private const val STATUS_GENERATING = 200
        private const val STATUS_PREVIEW = 300

        /**
         * Builds the dialog with the given arguments, which may be null.
         */
        fun createInstance(data: Bundle?): DialogFragmentExportExcel {
            val dialog = DialogFragmentExportExcel()
            dialog.arguments = data
            return dialog
        }
    }

    /**
     * Routes every click wired in initListeners. The export button's current label picks between
     * preview and generate, and each field row opens its option dialog or date picker with the
     * row's current text.
     */
    override fun onClick(view: View) {
        // Lets the base class see the click before the dialog-specific routing below.
        super.onClick(view)
        when (view.id) {
            R.id.btnExportCSV -> {
                val button = requireView().findViewById<Button>(R.id.btnExportCSV)
                val text = button.text.toString()
                // A label that still reads export_preview means a file was written by the last
                // run, so this press only reopens it.
                if (text == getString(R.string.export_preview)) {
                    viewCSV(reportGeneratedFile)
                } else {
                    // Title, From and To must all be non-empty before any database work starts.
                    if (isFieldValid()) {
                        // Shows the generating label at once, because the filtering and file write
                        // below run on this thread.
                        toggleGenerateReportButton(STATUS_GENERATING)
                        Log.i("PDF_GENERATOR", "generating...")
                        val titleLayout = requireView().findViewById<View>(R.id.layoutCSVTitle)
                        val fileNameField = titleLayout.findViewById<EditText>(R.id.etInputField)
                        // For example, a title of "Deck survey" gives "Deck survey_" followed by
                        // the hour-minute text, and generateExcelReport then adds ".csv".
                        fileName = String.format("%s_%s", fileNameField.text.toString(), DateHelper.getHourMinute())
                        filterList()
                        // An empty result puts the Generate label back so the user can change
                        // filters and retry without reopening the dialog.
                        if (scopeRequestList.isEmpty()) {
                            toggleGenerateReportButton(STATUS_GENERATE)
                            Toast.makeText(activity, getString(R.string.error_empty_list), Toast.LENGTH_SHORT).show()
                        } else {
                            val sortLayout = requireView().findViewById<View>(R.id.layoutSort)
                            val sortText = sortLayout.findViewById<TextView>(R.id.tvInputField)
                            // When the sort field shows sort_new_to_old, records are ordered by
                            // descending createdDate. Any other label orders them by ascending
                            // createdDate.
                            if (sortText.text != getString(R.string.sort_new_to_old)) {
                                // Sorting is skipped for zero or one record, since the order
                                // cannot change.
                                if (scopeRequestList.size > 1) {
                                    scopeRequestList.sortBy { it.createdDate }
                                }
                            } else {
                                if (scopeRequestList.size > 1) {
                                    scopeRequestList.sortByDescending { it.createdDate }
                                }
                            }
                            // The CSV rows follow the order of scopeRequestList as it now stands.
                            generateExcelReport()
                        }
                    } else {
                        Toast.makeText(activity, getString(R.string.error_please_check_required_fields), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // These branch values are not constants, so Kotlin tests them one after another; each
            // look-up returns the id of the row layout, and the first equal id wins.
            requireView().findViewById<View>(R.id.layoutSubmittalType).id -> { //Submittal Type
                val submittalTypeLayout = requireView().findViewById<View>(R.id.layoutSubmittalType)
                val textView = submittalTypeLayout.findViewById<TextView>(R.id.tvInputField)
                // The row's current text, which may be the filter_all label, goes to the option
                // dialog as its preselected values.
                showSelection(CommonConstants.OPTION_TYPE_SUBMITTAL_TYPE, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutVenue).id -> { //Venue
                val venueLayout = requireView().findViewById<View>(R.id.layoutVenue)
                val textView = venueLayout.findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_VENUE, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutDeck).id -> { //Deck
                val deckLayout = requireView().findViewById<View>(R.id.layoutDeck)
                val textView = deckLayout.findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_DECK, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutDiscipline).id -> {
                val disciplineLayout = requireView().findViewById<View>(R.id.layoutDiscipline)
                val textView = disciplineLayout.findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_DISCIPLINE, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutDeficiency).id -> {
                val deficiencyLayout = requireView().findViewById<View>(R.id.layoutDeficiency)
                val textView = deficiencyLayout.findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_DEFICIENCY, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutAction).id -> {
                val actionLayout = requireView().findViewById<View>(R.id.layoutAction)
                val textView = actionLayout.findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_ACTION, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutImplementationType).id -> {
                val implementationTypeLayout = requireView().findViewById<View>(R.id.layoutImplementationType)
                val textView = implementationTypeLayout.findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_IMPLEMENTATION_TYPE, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutPriority).id -> {
                val priorityLayout = requireView().findViewById<View>(R.id.layoutPriority)
                val textView = priorityLayout.findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_PRIORITY, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutExecutionComplexity).id -> {
                val executionComplexityLayout = requireView().findViewById<View>(R.id.layoutExecutionComplexity)
                val textView = executionComplexityLayout.findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_EXECUTION_COMPLEXITY, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutDesignComplexity).id -> {
                val designComplexityLayout = requireView().findViewById<View>(R.id.layoutDesignComplexity)
                val textView = designComplexityLayout.findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_DESIGN_COMPLEXITY, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutLessonedLearned).id -> {
                val lessonLearnedLayout = requireView().findViewById<View>(R.id.layoutLessonedLearned)
                val textView = lessonLearnedLayout.findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_LESSON_LEARNED, textView.text.toString())
            }
            requireView().findViewById<View>(R.id.layoutSort).id -> {
                // The sort row passes no current values, so showSelection adds neither the
                // preselection nor the multiple-selection flag.
                showSelection(CommonConstants.OPTION_TYPE_SORT_ORDER, null)
            }
            requireView().findViewById<View>(R.id.layoutFrom).id -> {
                val fromLayout = requireView().findViewById<View>(R.id.layoutFrom)
                val textView = fromLayout.findViewById<TextView>(R.id.tvInputField)
                // The From picker gets no lower bound, so its last argument is null.
                showDatePicker(textView.text.toString(), CommonConstants.OPTION_TYPE_FROM, null)
            }
            requireView().findViewById<View>(R.id.layoutTo).id -> {
                // To can only be picked after From, so the picker can be bounded by the chosen
                // From date.
                if (selectedFrom != null) {
                    val toLayout = requireView().findViewById<View>(R.id.layoutTo)
                    val textView = toLayout.findViewById<TextView>(R.id.tvInputField)
                    showDatePicker(textView.text.toString(), CommonConstants.OPTION_TYPE_TO, selectedFrom)
                } else {
                    Toast.makeText(activity, getString(R.string.error_please_select_to_date), Toast.LENGTH_SHORT).show()
                }
            }
            requireView().findViewById<TextView>(R.id.tvReset).id -> {
                resetSelections()
            }
            else -> {
                // Any clicked view whose id matches none of the rows above closes the dialog
                // through hideParent.
                hideParent()
            }
        }
    }


    /**
     * Receives choices from DialogFragmentOptionSelection. Here position carries the option type
     * that showSelection put in the bundle, not a list index, and item is either the chosen
     * MultipleSelection list or the sort label string.
     */
    override fun onRecyclerItemClick(position: Int, item: Any) {
        when (position) {
            CommonConstants.OPTION_TYPE_SUBMITTAL_TYPE -> {
                // Unchecked cast: the option dialog must return a List of MultipleSelection for
                // the attribute option types.
                val items = item as List<MultipleSelection>
                filterScopeRequestData.submittalType = getSelectedItems(items)
                val view = requireView().findViewById<View>(R.id.layoutSubmittalType)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                // When nothing was chosen, getSelectedItems returns null, so the filter stays null
                // (filterList skips it) and the row shows filter_all.
                textView.text = filterScopeRequestData.submittalType ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_VENUE -> {
                val items = item as List<MultipleSelection>
                filterScopeRequestData.venue = getSelectedItems(items)
                val view = requireView().findViewById<View>(R.id.layoutVenue)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = filterScopeRequestData.venue ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_DECK -> {
                val items = item as List<MultipleSelection>
                filterScopeRequestData.deck = getSelectedItems(items)
                val view = requireView().findViewById<View>(R.id.layoutDeck)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = filterScopeRequestData.deck ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_DISCIPLINE -> {
                val items = item as List<MultipleSelection>
                filterScopeRequestData.discipline = getSelectedItems(items)
                val view = requireView().findViewById<View>(R.id.layoutDiscipline)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = filterScopeRequestData.discipline ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_DEFICIENCY -> {
                val items = item as List<MultipleSelection>
                filterScopeRequestData.deficiency = getSelectedItems(items)
                val view = requireView().findViewById<View>(R.id.layoutDeficiency)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = filterScopeRequestData.deficiency ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_ACTION -> {
                val items = item as List<MultipleSelection>
                filterScopeRequestData.action = getSelectedItems(items)
                val view = requireView().findViewById<View>(R.id.layoutAction)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = filterScopeRequestData.action ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_IMPLEMENTATION_TYPE -> {
                val items = item as List<MultipleSelection>
                filterScopeRequestData.implementationType = getSelectedItems(items)
                val view = requireView().findViewById<View>(R.id.layoutImplementationType)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = filterScopeRequestData.implementationType ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_PRIORITY -> {
                val items = item as List<MultipleSelection>
                filterScopeRequestData.priority = getSelectedItems(items)
                val view = requireView().findViewById<View>(R.id.layoutPriority)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = filterScopeRequestData.priority ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_EXECUTION_COMPLEXITY -> {
                val items = item as List<MultipleSelection>
                filterScopeRequestData.executionComplexity = getSelectedItems(items)
                val view = requireView().findViewById<View>(R.id.layoutExecutionComplexity)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = filterScopeRequestData.executionComplexity ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_DESIGN_COMPLEXITY -> {
                val items = item as List<MultipleSelection>
                filterScopeRequestData.designComplexity = getSelectedItems(items)
                val view = requireView().findViewById<View>(R.id.layoutDesignComplexity)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = filterScopeRequestData.designComplexity ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_LESSON_LEARNED -> {
                val items = item as List<MultipleSelection>
                // The filter stores a digit-coded number while the row shows the readable names.
                // For example, choosing Yes then No gives learned = 10 and the row text "Yes, No".
                filterScopeRequestData.learned = getSelectedLessonLearned(items)
                val view = requireView().findViewById<View>(R.id.layoutLessonedLearned)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = getSelectedItems(items) ?: getString(R.string.filter_all)
            }
            CommonConstants.OPTION_TYPE_SORT_ORDER -> {
                // The sort dialog returns the label itself, and the label is what onClick later
                // compares against sort_new_to_old.
                selectedSort = item as String
                val view = requireView().findViewById<View>(R.id.layoutSort)
                val textView = view.findViewById<TextView>(R.id.tvInputField)
                textView.text = selectedSort
            }
            else -> {
                // Unknown option types are ignored and leave filters and rows unchanged.
                return
            }
        }
    }


    /**
     * Called with the picked date as display text and the option type that showDatePicker put in
     * the bundle; other option types are ignored.
     */
    fun onDateSelected(date: String, optionType: Int) {
        when (optionType) {
            CommonConstants.OPTION_TYPE_FROM -> {
                val fromLayout = requireView().findViewById<View>(R.id.layoutFrom)
                val fromText = fromLayout.findViewById<TextView>(R.id.tvInputField)
                fromText.text = date
                selectedFrom = date
                val toLayout = requireView().findViewById<View>(R.id.layoutTo)
                val toText = toLayout.findViewById<TextView>(R.id.tvInputField)
                // Choosing a new From clears To, so a To picked against an earlier From cannot
                // stay on screen; isFieldValid then blocks export until To is picked again.
                toText.text = ("")
            }
            CommonConstants.OPTION_TYPE_TO -> {
                val toLayout = requireView().findViewById<View>(R.id.layoutTo)
                val toText = toLayout.findViewById<TextView>(R.id.tvInputField)
                // Only the To row's text changes; filterList reads the date range back from both
                // rows' text.
                toText.text = date
            }
        }
    }

    /**
     * Reports to BaseDialogFragment that this dialog uses its own layout.
     */
    override fun isCustomDialog(): Boolean {
        return true
    }

    /**
     * Reports to BaseDialogFragment that it should not set up a toolbar; the close icon is wired
     * by initToolbarListener instead.
     */
    override fun hasToolbar(): Boolean {
        return false
    }


    /**
     * Hands the base class the layout resource for this dialog.
     */
    override fun initMain() {
        setLayoutId(R.layout.dialog_fragment_export_excel)
    }

    override fun initData(bundle: Bundle?) {
        // The database helper is created first because the User read below goes through it.
        dbTransaction = SyncDBTransaction(activity!!)
        applicationClass = ApplicationClass.getInstance()!!
        requestQueue = applicationClass.getRequestQueue()
        errorResponseHandler = ErrorResponseHandler(this)
        // Both lists start empty and are refilled from the database on every Generate press, so
        // nothing here depends on the launch arguments.
        scopeRequestList = ArrayList()
        scopeRequestListCopy = ArrayList()
        this.filterScopeRequestData = ScopeRequestData()
        user = dbTransaction!!.getFirstObject(User::class.java) as User
    }

    override fun onDestroy() {
        super.onDestroy()
        // Volley drops every queued or running request tagged with the report tag, so no response
        // arrives after the fragment is gone.
        requestQueue!!.cancelAll(APIRequestCode.REQUEST_TAG_REPORT)
    }

    /**
     * Required by the base class; this dialog does nothing here.
     */
    override fun handleCommonAPI(requestCode: Int) {

    }

    /**
     * Required by the base class; this dialog does nothing here.
     */
    override fun handleRefreshToken() {
    }

    /**
     * Sets up the animation target, field labels, default values and required markers, then wires
     * listeners. Labels and defaults must be set before initListeners, because onClick and
     * filterList read these texts back.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val viewToAnimate = view.findViewById<View>(R.id.rlParent)
        setViewToAnimate(viewToAnimate)
        //Set enter and exit animation
        setAnimationEnter(R.anim.anim_slide_up_enter)
        setAnimationExit(R.anim.anim_slide_down_exit)

        // Each row is an included layout that reuses the child ids tvFieldLabel and tvInputField,
        // so every look-up goes through the row's parent id first.
        requireView().apply {
            findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.dialog_select_submittal_type)
            findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_venue)
            findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_deck)
            findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_discipline)
            findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_deficiency)
            findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_action)
            findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_implementation_type)
            findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_priority)
            findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_execution_complexity)
            findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_design_complexity)
            findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_lesson_learned)
            findViewById<View>(R.id.layoutSort).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.filter_sort)
            findViewById<View>(R.id.layoutCSVTitle).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.export_csv_title)
            findViewById<View>(R.id.layoutFrom).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.export_from)
            findViewById<View>(R.id.layoutTo).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.export_to)

            // filter_all is only shown text; the filter values themselves stay null until a
            // selection arrives.
            findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            // The default sort label matches the value onClick checks for descending order, so
            // exports are newest first until the user changes it.
            findViewById<View>(R.id.layoutSort).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.sort_new_to_old)
        }


        // Marks the three fields that isFieldValid requires with a red asterisk. The span is
        // applied to the shared requiredMarker instance each time the views are created.
        requiredMarker.setSpan(ForegroundColorSpan(Color.RED), 0, requiredMarker.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().apply {
            findViewById<View>(R.id.layoutCSVTitle).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
            findViewById<View>(R.id.layoutFrom).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
            findViewById<View>(R.id.layoutTo).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        }

        // Listeners are wired last, after every row has its text.
        initListeners()
    }


    /**
     * Registers this fragment as the click handler for every field row, the reset link and the
     * export button, so onClick must handle each of them.
     */
    private fun initListeners() {
        initToolbarListener()
        val onClickListener = this

        requireView().apply {
            findViewById<View>(R.id.layoutSubmittalType).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutVenue).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutDeck).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutDiscipline).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutDeficiency).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutAction).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutImplementationType).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutPriority).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutExecutionComplexity).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutDesignComplexity).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutLessonedLearned).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutSort).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutFrom).setOnClickListener(onClickListener)
            findViewById<View>(R.id.layoutTo).setOnClickListener(onClickListener)
            findViewById<TextView>(R.id.tvReset).setOnClickListener(onClickListener)
            findViewById<Button>(R.id.btnExportCSV).setOnClickListener(onClickListener)
        }
    }


    /**
     * The toolbar's navigation icon becomes a close button that hides the dialog, the same as an
     * unmatched click in onClick.
     */
    private fun initToolbarListener() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close_dark)
        toolbar.setNavigationOnClickListener { hideParent() }
    }

    /**
     * Opens the CSV in any app that handles text/csv, using the URI built by
     * ImageHelper.getFileUri. The read-grant flag lets the receiving app open that URI, and
     * NO_HISTORY keeps the viewer out of the back stack; the dialog then hides itself.
     */
    private fun viewCSV(myFile: File?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Both activity and the file are force-unwrapped, so this needs an attached fragment and a
        // file written by generateExcelReport.
        intent.setDataAndType(ImageHelper.getFileUri(activity!!, myFile!!), "text/csv")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(intent)
        this.hideParent()
    }

    /**
     * Replaces the filter object and puts every row back to its initial text, including the
     * default sort label and empty title and dates.
     */
    private fun resetSelections() {
        filterScopeRequestData = ScopeRequestData()
        requireView().apply {
            findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.filter_all)
            findViewById<View>(R.id.layoutSort).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.sort_new_to_old)

            findViewById<View>(R.id.layoutCSVTitle).findViewById<EditText>(R.id.etInputField).setText("")
            // Clearing From and To makes isFieldValid fail until both dates are picked again.
            findViewById<View>(R.id.layoutFrom).findViewById<TextView>(R.id.tvInputField).text = ""
            findViewById<View>(R.id.layoutTo).findViewById<TextView>(R.id.tvInputField).text = ""
        }
    }

    /**
     * Builds the option dialog's arguments. DIALOG_GENERATE_CSV tells the dialog which screen
     * asked, and the option type comes back as the position in onRecyclerItemClick.
     */
    private fun showSelection(optionType: Int, selectedValues: String?) {
        val bundle = Bundle()
        bundle.putInt(CommonConstants.DATA_KEY_OPTION_TYPE, optionType)
        bundle.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.DIALOG_GENERATE_CSV)
        // Only callers that pass current values get multiple selection; a null here (the sort row)
        // gets a plain single choice.
        if (selectedValues != null) {
            bundle.putString(CommonConstants.KEY_SELECTED_VALUES, selectedValues)
            bundle.putBoolean(CommonConstants.KEY_IS_MULTIPLE_SELECTION, true)
        }
        showOption(bundle)
    }

    private fun showOption(bundle: Bundle) {
        val dialogFragmentOptionSelection = DialogFragmentOptionSelection.createInstance(bundle)
        // This fragment is set as the target with GENERATE_REQUEST_CODE so the option dialog can
        // return its choice here.
        dialogFragmentOptionSelection.setTargetFragment(this, CommonConstants.GENERATE_REQUEST_CODE)
        dialogFragmentOptionSelection.show(fragmentManager!!, "create dialog")
    }

    /**
     * Opens a DatePickerFragment aimed back at this fragment; date is the row's current text, and
     * from, when given, is handed on under DATA_KEY_FROM.
     */
    private fun showDatePicker(date: String, optionType: Int, from: String?) {
        val newFragment = DatePickerFragment()
        val bundle = Bundle()
        bundle.putString(CommonConstants.KEY_DATE, date)
        bundle.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.DIALOG_GENERATE_CSV)
        bundle.putInt(CommonConstants.DATA_KEY_OPTION_TYPE, optionType)
        if (from != null) {
            bundle.putString(CommonConstants.DATA_KEY_FROM, from)
        }
        newFragment.arguments = bundle
        newFragment.setTargetFragment(this, CommonConstants.GENERATE_REQUEST_CODE)
        newFragment.show(fragmentManager!!, "timePicker")
    }

    /**
     * Encodes the Yes/No selections as digits, 1 for a value equal to the yes string and 0 for
     * anything else, in list order, then parses them as one Int. For example, [Yes, No] gives
     * "10", which becomes 10. A null or empty list gives null, meaning no filter.
     */
    private fun getSelectedLessonLearned(items: List<MultipleSelection>?): Int? {
        val stringBuilder = StringBuilder()
        if (!items.isNullOrEmpty()) {
            for (selection in items) {
                var learned = "0"
                if (selection.value == getString(R.string.yes)) {
                    learned = "1"
                }
                stringBuilder.append(learned)
            }
        }

        val learned = if (stringBuilder.toString().isNotBlank()) {
            stringBuilder.toString()

        } else {
            ""
        }

        return if (learned.isNotBlank()) {
            stringBuilder.toString().toInt()
        } else {
            null
        }
    }

    /**
     * Joins the selected values with ", ", so [Pool, Spa] becomes "Pool, Spa"; a null or empty
     * list, or one whose joined text is blank, gives null.
     */
    private fun getSelectedItems(items: List<MultipleSelection>?): String? {
        val stringBuilder = StringBuilder()
        if (!items.isNullOrEmpty()) {
            for (selection in items) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(selection.value)
            }
        }

        return if (stringBuilder.toString().isNotBlank()) {
            stringBuilder.toString()
        } else {
            null
        }
    }

    /**
     * Rebuilds scopeRequestList from the database on every call. The project's records are copied
     * into scopeRequestListCopy, each attribute filter removes non-matches in turn, and the date
     * range finally copies the survivors into scopeRequestList.
     */
    private fun filterList() {
        scopeRequestList.clear()
        scopeRequestListCopy.clear()
        // The project id is held as text and parsed with toInt, which throws NumberFormatException
        // if it is not a whole number.
        val scopeRequestListFromDB = dbTransaction!!.getScopeRequestList(ScopeRequest::class.java, DatabaseConstants.KEY_PROJECT_ID, applicationClass.projectId!!.toInt())
        // A null result leaves the working list empty, so the export ends with the empty-list
        // toast.
        if (scopeRequestListFromDB != null) {
            scopeRequestListCopy.addAll(scopeRequestListFromDB as Collection<ScopeRequest>)
        }

        // A record survives when its field, turned into a string, appears inside the joined
        // selection text. For example, the filter "Pool, Spa" keeps a record whose value is "Spa".
        if (!filterScopeRequestData.submittalType.isNullOrEmpty()) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.submittalType!!.contains(scopeRequest.submittalType.toString())
            }
        }

        if (!filterScopeRequestData.venue.isNullOrEmpty()) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.venue!!.contains(scopeRequest.venue.toString())
            }
        }

        if (!filterScopeRequestData.deck.isNullOrEmpty()) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.deck!!.contains(scopeRequest.deck.toString())
            }
        }

        if (!filterScopeRequestData.discipline.isNullOrEmpty()) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.discipline!!.contains(scopeRequest.discipline.toString())
            }
        }

        if (!filterScopeRequestData.deficiency.isNullOrEmpty()) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.deficiency!!.contains(scopeRequest.deficiency.toString())
            }
        }

        if (!filterScopeRequestData.action.isNullOrEmpty()) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.action!!.contains(scopeRequest.action.toString())
            }
        }

        if (!filterScopeRequestData.implementationType.isNullOrEmpty()) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.implementationType!!.contains(scopeRequest.implementationType.toString())
            }
        }

        if (!filterScopeRequestData.priority.isNullOrEmpty()) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.priority!!.contains(scopeRequest.priority.toString())
            }
        }

        if (!filterScopeRequestData.executionComplexity.isNullOrEmpty()) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.executionComplexity!!.contains(scopeRequest.executionComplexity.toString())
            }
        }

        if (!filterScopeRequestData.designComplexity.isNullOrEmpty()) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.designComplexity!!.contains(scopeRequest.designComplexity.toString())
            }
        }

        // The stored digits are matched as text. With learned = 10, the text "10" contains both
        // "1" and "0", so records of either value are kept; with learned = 1, only records whose
        // learned is 1 stay.
        if (filterScopeRequestData.learned != null) {
            scopeRequestListCopy.removeAll { scopeRequest: ScopeRequest ->
                !filterScopeRequestData.learned!!.toString().contains(scopeRequest.learned.toString())
            }
        }

        val fromLayout = requireView().findViewById<View>(R.id.layoutFrom)
        val fromDateText = fromLayout.findViewById<TextView>(R.id.tvInputField)
        // java.sql.Date.valueOf accepts only yyyy-[m]m-[d]d text and throws
        // IllegalArgumentException otherwise, so the helper must return that form.
        val fromDate = Date.valueOf(DateHelper.convertDisplayDateToParamDate(fromDateText.text.toString()))
        val toLayout = requireView().findViewById<View>(R.id.layoutTo)
        val toDateText = toLayout.findViewById<TextView>(R.id.tvInputField)
        val toDate = Date.valueOf(DateHelper.convertDisplayDateToParamDate(toDateText.text.toString()))
        // java.sql.Date is Comparable, so this is a closed range and contains is inclusive at both
        // ends: records created on the From or To day are kept.
        val dateRange = fromDate..toDate
        val filteredScopeRequest: MutableList<ScopeRequest> = ArrayList()
        // Each record's createdDate is cut to a calendar date first, so the time of day cannot
        // push a record on the To date outside the range.
        scopeRequestListCopy.filterTo(filteredScopeRequest) { scopeRequest: ScopeRequest ->
            dateRange.contains(Date.valueOf(DateHelper.convertCreatedDateToReportDate(scopeRequest.createdDate)))
        }
        scopeRequestList.addAll(filteredScopeRequest)
    }

    /**
     * True only when the title, From and To texts are all non-empty; these are the three fields
     * given the red marker in initViews.
     */
    private fun isFieldValid(): Boolean {
        val titleLayout = requireView().findViewById<View>(R.id.layoutCSVTitle)
        val title = titleLayout.findViewById<EditText>(R.id.etInputField)
        val fromLayout = requireView().findViewById<View>(R.id.layoutFrom)
        val fromDate = fromLayout.findViewById<TextView>(R.id.tvInputField)
        val toLayout = requireView().findViewById<View>(R.id.layoutTo)
        val toDate = toLayout.findViewById<TextView>(R.id.tvInputField)
        return (title.text.isNotEmpty() && fromDate.text.isNotEmpty()) && toDate.text.isNotEmpty()
    }


    /**
     * Sets the export button label from a status code; onClick later treats the preview label as
     * meaning "open the last file".
     */
    private fun toggleGenerateReportButton(toggleType: Int) {
        val button = requireView().findViewById<Button>(R.id.btnExportCSV)
        if (toggleType == STATUS_GENERATING) {
            button.text = getString(R.string.export_generating)
        } else if (toggleType == STATUS_PREVIEW) {
            button.text = getString(R.string.export_preview)
        } else {
            button.text = getString(R.string.export_generate)
        }
    }

    /**
     * Writes the CSV and opens it. The header has 22 label cells, and each record adds 22 cells in
     * the same order. Every cell ends with a comma, so each line ends with a trailing comma before
     * its newline.
     */
    private fun generateExcelReport() {
        // The target is a subfolder, named by a string resource, of the shared public Downloads
        // directory.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.export_report_generated_path))

        if (!dir.exists()) {
            //create a new folder
            dir.mkdir()
            Log.i("PDF_GENERATOR", "Pdf Directory created")
        }

        var button = requireView().findViewById<Button>(R.id.btnExportCSV)
        button.text = getString(R.string.export_generating)
        // Repeated runs with the same title and hour-minute text resolve to the same path, and
        // FileWriter(File) truncates an existing file.
        reportGeneratedFile = File(dir.toString() + File.separator + fileName + ".csv")

        // Header labels are written bare, not quoted, each followed by its separating comma.
        val submittalType = "${getString(R.string.label_submittal_type)},"
        val venue = "${getString(R.string.label_venue)},"
        val deck = "${getString(R.string.label_deck)},"
        val discipline = "${getString(R.string.label_discipline)},"
        val deficiency = "${getString(R.string.label_deficiency)},"
        val action = "${getString(R.string.label_action)},"
        val implementationType = "${getString(R.string.label_implementation_type)},"
        val priority = "${getString(R.string.label_priority)},"
        val executionComplexity = "${getString(R.string.label_execution_complexity)},"
        val designComplexity = "${getString(R.string.label_design_complexity)},"
        val forecastCost = "${getString(R.string.label_forecast_cost)},"
        val lessonLearned = "${getString(R.string.label_lesson_learned)},"
        val description = "${getString(R.string.label_description)},"
        val comments = "${getString(R.string.label_comments)},"
        val status = "${getString(R.string.label_status)},"
        val assignedTo = "${getString(R.string.label_assigned_to)},"
        val resourceNeeded = "${getString(R.string.label_resource_needed)},"
        val cabinRequired = "${getString(R.string.label_no_of_cabins_required)},"
        val embarkationDates = "${getString(R.string.label_embarkation_dates)},"
        val disembarkationDates = "${getString(R.string.label_disembarkation_dates)},"
        val contractorAssigned = "${getString(R.string.label_contractor_assigned)},"
        // The last header cell carries the newline that ends the header line.
        val targetCompletionDate = "${getString(R.string.label_target_completion_date)},\n"


        val headerStringBuilder: StringBuilder = StringBuilder().apply {
            append(submittalType).append(venue).append(deck).append(discipline)
                    .append(deficiency).append(action).append(implementationType).append(priority)
                    .append(executionComplexity).append(designComplexity).append(forecastCost).append(lessonLearned)
                    .append(description).append(comments).append(status).append(assignedTo).append(resourceNeeded)
                    .append(cabinRequired).append(embarkationDates).append(disembarkationDates)
                    .append(contractorAssigned).append(targetCompletionDate)
        }

        // Data rows, kept apart from the header line
        val reportStringBuilder = StringBuilder()

        // One CSV line per record, in the order scopeRequestList was sorted.
        for (request in scopeRequestList) {
            val scopeRequestStringBuilder = StringBuilder()
            val submittalTypeValue = appendValues(request.submittalType)
            val venueValue = appendValues(request.venue)
            val deckValue = appendValues(request.deck)
            val disciplineValue = appendValues(request.discipline)
            val deficiencyValue = appendValues(request.deficiency)
            val actionValue = appendValues(request.action)
            val implementationTypeValue = appendValues(request.implementationType)
            val priorityValue = appendValues(request.priority)
            val executionComplexityValue = appendValues(request.executionComplexity)
            val designComplexityValue = appendValues(request.designComplexity)
            val forecastCostValue = appendValues(request.forecastCost)
            // A null learned value becomes an empty cell, 0 prints the no string, and any other
            // number prints the yes string.
            var lessonLearnedValue = ","
            if (request.learned != null) {
                lessonLearnedValue = if (request.learned == 0) {
                    "${getString(R.string.no)},"
                } else {
                    "${getString(R.string.yes)},"
                }
            }

            val descriptionValue = appendValues(request.description)
            val commentsValue = appendValues(request.comments)
            val statusValue = appendValues(request.statusValue)
            val assignedToValue = appendValues(request.assignedTo)
            val resourceNeededValue = appendValues(request.resourceNeeded)
            val cabinRequiredValue = appendValues(request.noOfCabin)
            val embarkationDatesValue = appendValues(request.embarkationDates)
            val disembarkationDatesValue = appendValues(request.disebarkationDates)
            val contractorAssignedValue = appendValues(request.contractorAssigned)
            val targetCompletionDateValue = appendValues(request.targetCompletionDate)

            // This order must match the header exactly, or values would land under the wrong
            // column labels.
            scopeRequestStringBuilder.append(submittalTypeValue)
                    .append(venueValue).append(deckValue).append(disciplineValue)
                    .append(deficiencyValue).append(actionValue).append(implementationTypeValue)
                    .append(priorityValue).append(executionComplexityValue).append(designComplexityValue)
                    .append(forecastCostValue).append(lessonLearnedValue).append(descriptionValue)
                    .append(commentsValue).append(statusValue).append(assignedToValue)
                    .append(resourceNeededValue).append(cabinRequiredValue).append(embarkationDatesValue)
                    .append(disembarkationDatesValue).append(contractorAssignedValue)
                    .append(targetCompletionDateValue).append("\n")

            reportStringBuilder.append(scopeRequestStringBuilder)
        }

        reportString = reportStringBuilder.toString()

        // The write runs on the calling thread. A failure is shown and resets the button so the
        // user can generate again.
        try {
            // The header builder is written before the data rows, so the file is the header line
            // followed by reportString.
            val fileWriter = FileWriter(reportGeneratedFile)
            fileWriter.append(headerStringBuilder)
            fileWriter.append(reportString)
            fileWriter.flush()
            fileWriter.close()
            button = requireView().findViewById(R.id.btnExportCSV)
            // The preview label marks that this file exists, so a later press of the same button
            // reopens it instead of regenerating.
            button.text = getString(R.string.export_preview)
            viewCSV(reportGeneratedFile)
        } catch (e: IOException) {
            e.printStackTrace()
            // The exception's message is shown to the user as is.
            Toast.makeText(activity, e.localizedMessage, Toast.LENGTH_SHORT).show()
            button = requireView().findViewById(R.id.btnExportCSV)
            button.text = getString(R.string.export_generate)
        }

    }

    /**
     * Turns one value into a CSV cell with its trailing comma. Null becomes a bare "," (an empty
     * cell); otherwise the value is wrapped in quotes with inner quotes doubled, so a"b becomes
     * "a""b", followed by the comma.
     */
    private fun appendValues(value: String?): String {
        var valueToUse: String = ","
        if (value != null) {
            // Double embedded quotes so the quoted CSV field stays intact
            valueToUse = "\"${value.replace("\"", "\"\"")}\","
        }
        return valueToUse
    }


    /**
     * Marker text appended after the title, From and To labels to flag them as required.
     */
    val requiredMarker = SpannableString("*")

}
