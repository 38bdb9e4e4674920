/*
 * Shows a full-screen filter dialog with eleven pickable fields and keeps one working
 * ScopeRequestData, filterScopeRequestData, as the state they all share. initData loads that
 * object and the host activity type from the arguments, and initViews then shows each field's
 * stored value or a placeholder. Tapping a field opens DialogFragmentOptionSelection with this
 * dialog as target; the picked value comes back through onRecyclerItemClick, which writes it to
 * both the object and the field's text. Apply passes the object to the host activity and hides the
 * dialog, and Reset swaps in an empty object. initData must run before initViews.
 */
package com.ralviria.new_scope_android.controllers.viewList

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseDialogFragment
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentOptionSelection
import com.ralviria.new_scope_android.controllers.forApproval.ActivityForApproval
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.Condition
import com.ralviria.new_scope_android.models.MultipleSelection
import com.ralviria.new_scope_android.models.People
import com.ralviria.new_scope_android.models.Project
import com.ralviria.new_scope_android.models.ReferenceItem
import com.ralviria.new_scope_android.models.ScopeRequestData
import com.ralviria.new_scope_android.models.Supplier
import io.realm.RealmObject

/**
 * Serves as its own click listener for every field, the Apply button and the Reset text, and as
 * the RecyclerViewClickListener that the option picker reports choices to.
 */
class DialogFragmentFilter : BaseDialogFragment(), RecyclerViewClickListener<Any>,
    AdapterView.OnItemSelectedListener {

    private lateinit var toolbar: Toolbar
    private lateinit var etSearch: EditText
    private lateinit var rvItems: RecyclerView

    private lateinit var dbTransaction: SyncDBTransaction<RealmObject>
    /**
     * These lists start empty in initData and nothing in this class fills or reads them.
     */
    private lateinit var projectList: List<Project>
    private lateinit var statusList: List<String>
    private lateinit var supplierList: List<Supplier>
    private lateinit var conditionList: List<Condition>
    private lateinit var userList: List<People>

    private var adapterStatus: CustomSpinnerAdapter<*>? = null
    private var adapterOption: CustomSpinnerAdapter<*>? = null
    private var adapterPermitTransferToVendor: CustomSpinnerAdapter<*>? = null
    private var adapterCondition: CustomSpinnerAdapter<*>? = null
    private var adapterContact: CustomSpinnerAdapter<*>? = null
    /**
     * The working filter. It is read when the views are filled, changed by each picker result,
     * replaced by Reset and handed to the host activity on Apply.
     */
    private lateinit var filterScopeRequestData: ScopeRequestData
    /**
     * Picks the activity that receives the filter on Apply. When the argument key is missing it is
     * ACTIVITY_LIST.
     */
    private var activityType: Int = 0
    /**
     * Sent to the host activity as the first argument of onRecyclerItemClick on Apply.
     */
    private var optionType: Int = 0
    private var parentId: String? = null
    private var isWithAllSelection: Boolean = true

    /**
     * Only registers the layout resource; views are looked up later, in initViews.
     */
    override fun initMain() {
        setLayoutId(R.layout.dialog_fragment_filter)
    }

    /**
     * Runs before initViews. The lists and an empty filter are set first, so every lateinit field
     * has a value even when args is null.
     */
    override fun initData(args: Bundle?) {
        projectList = ArrayList()
        statusList = ArrayList()
        supplierList = ArrayList()
        conditionList = ArrayList()
        userList = ArrayList()
        filterScopeRequestData = ScopeRequestData()

        // With null args, the filter stays a new, empty ScopeRequestData and activityType keeps
        // its initial 0.
        if (args != null) {
            // The filter from the caller is used as it is, so picks made here change that same
            // object.
            filterScopeRequestData =
                args.getParcelable<Parcelable>(CommonConstants.KEY_SELECTED_FILTER) as ScopeRequestData
            // Falls back to ACTIVITY_LIST when the bundle lacks the key, which sends Apply to
            // ActivityViewList.
            activityType = args.getInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.ACTIVITY_LIST)
        }
        // getActivity()!! throws if the fragment is not yet attached. The transaction is built on
        // the application context, not on the activity.
        dbTransaction = SyncDBTransaction(getActivity()!!.applicationContext)
    }

    /**
     * Reads filterScopeRequestData, so initData must have run first; a lateinit field read before
     * it is set throws UninitializedPropertyAccessException.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The root container is the view the base class animates in and out with the slide-up and
        // slide-down animations.
        val dialogView = view.findViewById<View>(R.id.rlParent)
        setViewToAnimate(dialogView)
        setAnimationEnter(R.anim.anim_slide_up_enter)
        setAnimationExit(R.anim.anim_slide_down_exit)

        rvItems = view.findViewById(R.id.rvItems)
        toolbar = view.findViewById(R.id.toolbar)
        etSearch = view.findViewById(R.id.etSearch)

        // Every field layout reuses the ids tvFieldLabel and tvInputField, so each lookup starts
        // from the field's own layout; findViewById from the root would only return the first
        // match.
        val submittalTypeView = requireView().findViewById<View>(R.id.layoutSubmittalType)
        val submittalTypeLabel =
            submittalTypeView.findViewById<TextView>(R.id.tvFieldLabel)
        submittalTypeLabel.text = getString(R.string.dialog_select_submittal_type)

        val venueView = requireView().findViewById<View>(R.id.layoutVenue)
        val venueLabel = venueView.findViewById<TextView>(R.id.tvFieldLabel)
        venueLabel.text = getString(R.string.label_venue)

        val deckView = requireView().findViewById<View>(R.id.layoutDeck)
        val deckLabel = deckView.findViewById<TextView>(R.id.tvFieldLabel)
        deckLabel.text = getString(R.string.label_deck)

        val disciplineView = requireView().findViewById<View>(R.id.layoutDiscipline)
        val disciplineLabel = disciplineView.findViewById<TextView>(R.id.tvFieldLabel)
        disciplineLabel.text = getString(R.string.label_discipline)

        val deficiencyView = requireView().findViewById<View>(R.id.layoutDeficiency)
        val deficiencyLabel = deficiencyView.findViewById<TextView>(R.id.tvFieldLabel)
        deficiencyLabel.text = getString(R.string.label_deficiency)

        val actionView = requireView().findViewById<View>(R.id.layoutAction)
        val actionLabel = actionView.findViewById<TextView>(R.id.tvFieldLabel)
        actionLabel.text = getString(R.string.label_action)

        val implementationTypeView = requireView().findViewById<View>(R.id.layoutImplementationType)
        val implementationTypeLabel =
            implementationTypeView.findViewById<TextView>(R.id.tvFieldLabel)
        implementationTypeLabel.text = getString(R.string.label_implementation_type)

        val priorityView = requireView().findViewById<View>(R.id.layoutPriority)
        val priorityLabel = priorityView.findViewById<TextView>(R.id.tvFieldLabel)
        priorityLabel.text = getString(R.string.label_priority)

        val executionComplexityView = requireView().findViewById<View>(R.id.layoutExecutionComplexity)
        val executionComplexityLabel =
            executionComplexityView.findViewById<TextView>(R.id.tvFieldLabel)
        executionComplexityLabel.text = getString(R.string.label_execution_complexity)

        val designComplexityView = requireView().findViewById<View>(R.id.layoutDesignComplexity)
        val designComplexityLabel =
            designComplexityView.findViewById<TextView>(R.id.tvFieldLabel)
        designComplexityLabel.text = getString(R.string.label_design_complexity)

        val lessonLearnedView = requireView().findViewById<View>(R.id.layoutLessonedLearned)
        val lessonLearnedLabel =
            lessonLearnedView.findViewById<TextView>(R.id.tvFieldLabel)
        lessonLearnedLabel.text = getString(R.string.label_lesson_learned)

        // A null field shows the tap_to_select placeholder. Otherwise the stored text is shown as
        // it is, including comma-joined multiple picks such as "A, B".
        val selectedSubmittalType = requireView().findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvInputField)
        selectedSubmittalType.text = filterScopeRequestData.submittalType ?: getString(R.string.tap_to_select)

        val selectedVenue = requireView().findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField)
        selectedVenue.text = filterScopeRequestData.venue ?: getString(R.string.tap_to_select)

        val selectedDeck = requireView().findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvInputField)
        selectedDeck.text = filterScopeRequestData.deck ?: getString(R.string.tap_to_select)

        val selectedDiscipline = requireView().findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvInputField)
        selectedDiscipline.text = filterScopeRequestData.discipline ?: getString(R.string.tap_to_select)

        val selectedDeficiency = requireView().findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvInputField)
        selectedDeficiency.text = filterScopeRequestData.deficiency ?: getString(R.string.tap_to_select)

        val selectedAction = requireView().findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvInputField)
        selectedAction.text = filterScopeRequestData.action ?: getString(R.string.tap_to_select)

        val selectedImplementationType = requireView().findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvInputField)
        selectedImplementationType.text = filterScopeRequestData.implementationType ?: getString(R.string.tap_to_select)

        val selectedPriority = requireView().findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvInputField)
        selectedPriority.text = filterScopeRequestData.priority ?: getString(R.string.tap_to_select)

        val selectedExecutionComplexity = requireView().findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvInputField)
        selectedExecutionComplexity.text = filterScopeRequestData.executionComplexity ?: getString(R.string.tap_to_select)

        val selectedDesignComplexity = requireView().findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvInputField)
        selectedDesignComplexity.text = filterScopeRequestData.designComplexity ?: getString(R.string.tap_to_select)

        // learned is an Int whose digits each stand for one pick, so it is decoded to text by
        // getLessonLearnedValues rather than shown directly.
        val selectedLessonLearned = requireView().findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvInputField)
        // For example, a stored 10 shows the no text, a comma and the yes text, while 1 shows only
        // the yes text.
        selectedLessonLearned.text = if (filterScopeRequestData.learned != null) {
             getLessonLearnedValues(filterScopeRequestData.learned!!)
        } else {
            getString(R.string.tap_to_select)
        }

        // Listeners are attached only after every field holds its starting text.
        initListeners()
    }

    private fun initListeners() {
        initToolbarListener()
        initSearchListener()

        // All eleven field layouts, the Apply button and the Reset text share this fragment's
        // onClick, which tells them apart by view id.
        requireView().findViewById<View>(R.id.layoutSubmittalType)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutVenue)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutDeck)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutDiscipline)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutDeficiency)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutAction)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutImplementationType)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutPriority)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutExecutionComplexity)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutDesignComplexity)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutLessonedLearned)
            .setOnClickListener(this)

        requireView().findViewById<Button>(R.id.btnApplyFilter)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvReset).setOnClickListener(this)
    }

    /**
     * The watcher's three callbacks have empty bodies, so typing in etSearch changes neither the
     * filter nor the list.
     */
    private fun initSearchListener() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(search: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    /**
     * super.onClick runs first for every view, and then at most one branch below matches.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when {
            // Each branch compares the tapped view's id with the layout found again by id, so the
            // match works only while every field layout has its own distinct id.
            view.id == requireView().findViewById<View>(R.id.layoutSubmittalType).id -> {
                // The field's current text is passed on, whether it is a real selection or the
                // placeholder, so the picker can mark what is already chosen.
                val tvInputField  = requireView().findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_SUBMITTAL_TYPE, tvInputField.text.toString())
            }
            view.id == requireView().findViewById<View>(R.id.layoutVenue).id -> {
                val tvInputField  = requireView().findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_VENUE, tvInputField.text.toString())
            }
            view.id == requireView().findViewById<View>(R.id.layoutDeck).id -> {
                val tvInputField  = requireView().findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_DECK, tvInputField.text.toString())
            }
            view.id == requireView().findViewById<View>(R.id.layoutDiscipline).id -> {
                val tvInputField  = requireView().findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_DISCIPLINE, tvInputField.text.toString())
            }
            view.id == requireView().findViewById<View>(R.id.layoutDeficiency).id -> {
                val tvInputField  = requireView().findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_DEFICIENCY, tvInputField.text.toString())
            }
            view.id == requireView().findViewById<View>(R.id.layoutAction).id -> {
                val tvInputField  = requireView().findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_ACTION, tvInputField.text.toString())
            }
            view.id == requireView().findViewById<View>(R.id.layoutImplementationType).id -> {
                val tvInputField  = requireView().findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_IMPLEMENTATION_TYPE, tvInputField.text.toString())
            }
            view.id == requireView().findViewById<View>(R.id.layoutPriority).id -> {
                val tvInputField  = requireView().findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_PRIORITY, tvInputField.text.toString())
            }
            view.id == requireView().findViewById<View>(R.id.layoutExecutionComplexity).id -> {
                val tvInputField  = requireView().findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_EXECUTION_COMPLEXITY, tvInputField.text.toString())
            }
            view.id == requireView().findViewById<View>(R.id.layoutDesignComplexity).id -> {
                val tvInputField  = requireView().findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_DESIGN_COMPLEXITY, tvInputField.text.toString())
            }
            view.id == requireView().findViewById<View>(R.id.layoutLessonedLearned).id -> {
                val tvInputField  = requireView().findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvInputField)
                showSelection(CommonConstants.OPTION_TYPE_LESSON_LEARNED, tvInputField.text.toString())
            }
            // Apply sends the same filter object the fields were editing, not a copy, and then
            // hides the dialog.
            view.id ==  requireView().findViewById<Button>(R.id.btnApplyFilter).id -> {
                // Any activityType other than ACTIVITY_LIST, including 0 from null args, casts the
                // host activity to ActivityForApproval.
                if (activityType == CommonConstants.ACTIVITY_LIST) {
                    (getActivity() as ActivityViewList)
                        .onRecyclerItemClick(optionType, filterScopeRequestData)
                } else {
                    (getActivity() as ActivityForApproval)
                        .onRecyclerItemClick(optionType, filterScopeRequestData)
                }
                hideParent()
            }
            // Reset clears the fields and leaves the dialog open; nothing reaches the activity
            // until Apply is tapped.
            view.id == requireView().findViewById<TextView>(R.id.tvReset).id -> {
                resetSelections()
            }
        }
    }

    /**
     * Builds a new empty filter instead of clearing the old one, so the object the caller passed
     * in keeps its earlier values.
     */
    private fun resetSelections() {
        filterScopeRequestData = ScopeRequestData()
        // Each field returns to the same placeholder that initViews shows for a null value, so the
        // screen matches the empty filter.
        requireView().findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
        requireView().findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
        requireView().findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
        requireView().findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
        requireView().findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
        requireView().findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
        requireView().findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
        requireView().findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
        requireView().findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
        requireView().findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
        requireView().findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.tap_to_select)
    }

    /**
     * Only delegates to the superclass and adds no menu handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /**
     * Closing from the toolbar hides the dialog without calling the activity, so picks made since
     * opening are not applied.
     */
    private fun initToolbarListener() {
        toolbar.setNavigationIcon(R.drawable.ic_close_dark)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                hideParent()
            }
        })
    }

    /**
     * position carries an OPTION_TYPE_* constant naming the field, not a row index. item is a
     * single choice or a List of MultipleSelection for a multiple pick.
     */
    override fun onRecyclerItemClick(position: Int, item: Any) {
        // A value outside these eleven constants matches no branch and changes nothing.
        when(position) {
            CommonConstants.OPTION_TYPE_LESSON_LEARNED -> {
                // A single pick for this field arrives as a String: the no text stores 0, and any
                // other string stores 1.
                if (item is String) {
                    filterScopeRequestData.learned = if (item == getString(R.string.no)) 0 else 1
                    val inputField  = requireView().findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = item
                } else {
                    // This cast is unchecked; any non-String item is treated as a list of
                    // MultipleSelection.
                    val objList = item as List<MultipleSelection>
                    // For example, picks of yes then no give 10. An empty list gives null, which
                    // the line below shows as the placeholder.
                    filterScopeRequestData.learned = getSelectedLessonLearned(objList)
                    val inputField  = requireView().findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = getSelectedItems(objList) ?: getString(R.string.tap_to_select)
                }
            }
            // Design complexity, execution complexity and priority take a single pick as a plain
            // String. The other seven fields take a ReferenceItem.
            CommonConstants.OPTION_TYPE_DESIGN_COMPLEXITY -> {
                if (item is String) {
                    filterScopeRequestData.designComplexity = item
                    val inputField  = requireView().findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.designComplexity
                } else {
                    // A multiple pick is joined as "A, B". An empty list gives null, which clears
                    // the filter field and brings back the placeholder.
                    filterScopeRequestData.designComplexity = getSelectedItems(item as List<MultipleSelection>)
                    val inputField  = requireView().findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.designComplexity ?: getString(R.string.tap_to_select)
                }

            }
            CommonConstants.OPTION_TYPE_EXECUTION_COMPLEXITY -> {
                if (item is String) {
                    filterScopeRequestData.executionComplexity = item
                    val inputField  = requireView().findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.executionComplexity
                } else {
                    filterScopeRequestData.executionComplexity = getSelectedItems(item as List<MultipleSelection>)
                    val inputField  = requireView().findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.executionComplexity ?: getString(R.string.tap_to_select)
                }

            }
            CommonConstants.OPTION_TYPE_PRIORITY -> {
                if (item is String) {
                    filterScopeRequestData.priority = item
                    val inputField  = requireView().findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.priority
                } else {
                    filterScopeRequestData.priority = getSelectedItems(item as List<MultipleSelection>)
                    val inputField  = requireView().findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.priority ?: getString(R.string.tap_to_select)
                }

            }
            CommonConstants.OPTION_TYPE_IMPLEMENTATION_TYPE -> {
                // For the ReferenceItem fields, only item.value is kept, and it is what both the
                // filter and the text show.
                if (item is ReferenceItem) {
                    filterScopeRequestData.implementationType = item.value
                    val inputField  = requireView().findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.implementationType
                } else {
                    filterScopeRequestData.implementationType = getSelectedItems(item as List<MultipleSelection>)
                    val inputField  = requireView().findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.implementationType ?: getString(R.string.tap_to_select)
                }

            }
            CommonConstants.OPTION_TYPE_ACTION -> {
                if (item is ReferenceItem) {
                    filterScopeRequestData.action = item.value
                    val inputField  = requireView().findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.action
                } else {
                    filterScopeRequestData.action = getSelectedItems(item as List<MultipleSelection>)
                    val inputField  = requireView().findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.action ?: getString(R.string.tap_to_select)
                }
            }
            CommonConstants.OPTION_TYPE_DEFICIENCY -> {
                if (item is ReferenceItem) {
                    filterScopeRequestData.deficiency = item.value
                    val inputField  = requireView().findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.deficiency
                } else {
                    filterScopeRequestData.deficiency = getSelectedItems(item as List<MultipleSelection>)
                    val inputField  = requireView().findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.deficiency ?: getString(R.string.tap_to_select)
                }
            }
            CommonConstants.OPTION_TYPE_DISCIPLINE -> {
                if (item is ReferenceItem) {
                    filterScopeRequestData.discipline = item.value
                    val inputField  = requireView().findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.discipline
                } else {
                    filterScopeRequestData.discipline = getSelectedItems(item as List<MultipleSelection>)
                    val inputField  = requireView().findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.discipline ?: getString(R.string.tap_to_select)
                }
            }
            CommonConstants.OPTION_TYPE_DECK -> {
                if (item is ReferenceItem) {
                    filterScopeRequestData.deck = item.value
                    val inputField  = requireView().findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.deck
                } else {
                    filterScopeRequestData.deck = getSelectedItems(item as List<MultipleSelection>)
                    val inputField  = requireView().findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.deck ?: getString(R.string.tap_to_select)
                }
            }
            CommonConstants.OPTION_TYPE_VENUE -> {
                if (item is ReferenceItem) {
                    filterScopeRequestData.venue = item.value
                    val inputField  = requireView().findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.venue
                } else {
                    filterScopeRequestData.venue = getSelectedItems(item as List<MultipleSelection>)
                    val inputField  = requireView().findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.venue ?: getString(R.string.tap_to_select)
                }
            }
            CommonConstants.OPTION_TYPE_SUBMITTAL_TYPE -> {
                if (item is ReferenceItem) {
                    filterScopeRequestData.submittalType = item.value
                    val inputField  = requireView().findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.submittalType
                } else {
                    filterScopeRequestData.submittalType = getSelectedItems(item as List<MultipleSelection>)
                    val inputField  = requireView().findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvInputField)
                    inputField.text = filterScopeRequestData.submittalType ?: getString(R.string.tap_to_select)
                }
            }
        }
    }

    /**
     * Every caller passes a field's current text, which is never null, so the picker is always
     * asked for multiple selection.
     */
    private fun showSelection(
        optionType: Int,
        selectedValues: String?
    ) {
        val args = Bundle()
        // The picker reports choices back with this same option type as onRecyclerItemClick's
        // position, which picks the branch there.
        args.putInt(CommonConstants.DATA_KEY_OPTION_TYPE, optionType)
        // The picker always receives activity type 2004, whatever this dialog's own activity type
        // is.
        args.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.DIALOG_FILTER)
        // !== compares references, but against null it gives the same result as !=.
        if (selectedValues !== null) {
            // The text is passed as it is shown, so it may be a comma-joined list or the
            // placeholder string.
            args.putString(CommonConstants.KEY_SELECTED_VALUES, selectedValues)
            args.putBoolean(CommonConstants.KEY_IS_MULTIPLE_SELECTION, true)
        }
        showOption(args)
    }

    /**
     * Uses a new picker instance each time; nothing keeps a reference to it after it is shown.
     */
    private fun showOption(args: Bundle) {
        val dialog = DialogFragmentOptionSelection.createInstance((args))
        // Sets this fragment as the target, with FILTER_REQUEST_CODE, so the picker can reach this
        // dialog and call its onRecyclerItemClick.
        dialog.setTargetFragment(this, CommonConstants.FILTER_REQUEST_CODE)
        // getFragmentManager()!! throws if the fragment is detached when a field is tapped.
        dialog.show(getFragmentManager()!!, "create dialog")
    }

    /**
     * Checks the decimal digits of the stored number, not its value. Any 0 digit adds the no text
     * and any 1 digit adds the yes text, always with no first.
     */
    private fun getLessonLearnedValues(lessonLearned: Int): String {
        val value = StringBuilder()
        // Repeated digits count once, so 100 shows the same text as 10.
        if (lessonLearned.toString().contains("0")) {
            value.append(getString(R.string.no))
        }

        if (lessonLearned.toString().contains("1")) {
            // The separator is added only when the no text is already there, so a lone yes has no
            // leading comma.
            if (value.isNotEmpty()) {
                value.append(", ")
            }
            value.append(getString(R.string.yes))
        }
        // A number with neither digit, such as 2, gives an empty string, which initViews then
        // shows instead of the placeholder.
        return value.toString()
    }

    // Encodes each selection as a digit: "1" for yes, "0" for anything else.
    private fun getSelectedLessonLearned(objList: List<MultipleSelection>): Int? {
        // Digits are appended in the order of the list, so the first pick becomes the leftmost
        // digit.
        val value = StringBuilder()
        if (objList.isNotEmpty()) {
            objList.forEach {
                // The match is by exact text against the yes string resource. Any other value,
                // including the no text, becomes "0".
                val appendValue = if (it.value == getString(R.string.yes)) "1" else "0"
                value.append(appendValue)
            }
        }
        // toInt turns the digit string into a number, so "10" becomes 10; an empty list returns
        // null.
        return if (!value.isBlank()) value.toString().toInt() else null
    }

    /**
     * Joins the values of the picked items with ", " in list order. For example, items with values
     * A and B give "A, B".
     */
    private fun getSelectedItems(objList: List<MultipleSelection>): String? {
        val value = StringBuilder()
        if (objList.isNotEmpty()) {
            objList.forEach {
                // The separator goes before every item except the first, so there is no leading or
                // trailing comma.
                if (value.isNotEmpty()) value.append(", ")
                value.append(it.value)
            }
        }
        // Returns null for an empty list, or when the joined text is only whitespace, such as a
        // single empty value. Callers then show the placeholder.
        return if (!value.isBlank()) value.toString() else null
    }

    companion object {
        /**
         * args may be null. The dialog then starts with a new ScopeRequestData and an activity
         * type of 0.
         */
        fun createInstance(args: Bundle?): DialogFragmentFilter {
            // The Bundle is handed over through setArguments, and initData receives it later as
            // args.
            val dialog: DialogFragmentFilter =
                DialogFragmentFilter()
            dialog.setArguments(args)
            return dialog
        }
    }

    /**
     * Reports this dialog to the base class as a custom dialog.
     */
    override fun isCustomDialog(): Boolean {
        return true
    }

    /**
     * Returns false to the base class even though the layout has its own toolbar, which
     * initToolbarListener sets up directly.
     */
    protected override fun hasToolbar(): Boolean {
        return false
    }

    /**
     * Needed for AdapterView.OnItemSelectedListener; spinner picks do not change the filter.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Left empty; this dialog does no work on the base class's API and token callbacks.
     */
    protected override fun handleCommonAPI(requestCode: Int) {
    }

    protected override fun handleRefreshToken() {
    }
}
