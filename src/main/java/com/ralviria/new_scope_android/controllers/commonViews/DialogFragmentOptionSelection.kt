/*
 * Shows an animated picker dialog that lists one kind of option and reports the user's choice to
 * the screen that opened it. initData reads the option type, the host type and the selection flags
 * from the bundle and creates empty lists. initViews fills one list from the local database, from
 * the current project's reference record or from a string array resource. It can put an "all"
 * entry first, then binds the list to an AdapterOption. In single mode a tap sends the item to the
 * host and closes the dialog, while in multiple mode an apply button sends every ticked entry.
 */
package com.ralviria.new_scope_android.controllers.commonViews

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseDialogFragment
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.controllers.details.ActivityScopeDetails
import com.ralviria.new_scope_android.controllers.mainDashboard.ActivityMainDashboard
import com.ralviria.new_scope_android.controllers.viewList.ActivityViewList
import com.ralviria.new_scope_android.controllers.viewList.DialogFragmentExportExcel
import com.ralviria.new_scope_android.controllers.viewList.DialogFragmentFilter
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.Area
import com.ralviria.new_scope_android.models.AssignedUser
import com.ralviria.new_scope_android.models.Condition
import com.ralviria.new_scope_android.models.Firezone
import com.ralviria.new_scope_android.models.MultipleSelection
import com.ralviria.new_scope_android.models.People
import com.ralviria.new_scope_android.models.Project
import com.ralviria.new_scope_android.models.ReferenceItem
import com.ralviria.new_scope_android.models.References
import com.ralviria.new_scope_android.models.Supplier

import io.realm.RealmObject

/**
 * Implements RecyclerViewClickListener so that taps in AdapterOption come back to
 * onRecyclerItemClick with the tapped element.
 */
class DialogFragmentOptionSelection : BaseDialogFragment(), RecyclerViewClickListener<Any> {
    private var etSearch: EditText? = null
    /**
     * Compared against the ACTIVITY_* and DIALOG_* constants to choose which host receives the
     * result and how that host is reached.
     */
    private var activityType = 0
    /**
     * Chooses which branch of initViews builds the list, and is passed back to the host with every
     * result so the host can tell which field the choice belongs to.
     */
    private var optionType = 0
    private var rvItems: RecyclerView? = null
    private var toolbar: Toolbar? = null
    private lateinit var applicationClass: ApplicationClass
    /**
     * Assigned only inside initRecyclerView, so the search listener's callback relies on one of
     * the initViews branches having run first.
     */
    private lateinit var adapterOption: AdapterOption<*>
    /**
     * Values already chosen, taken from the bundle; initMultipleSelection uses them only to
     * pre-tick entries whose value matches exactly.
     */
    private lateinit var selectedValues: MutableList<String>
    /**
     * Shared by every option type whose choices come from a string array resource; it holds plain
     * strings, not model objects.
     */
    private lateinit var statusList: MutableList<String>
    private lateinit var projectList: MutableList<Project>
    private lateinit var userList: MutableList<People>
    private lateinit var supplierList: MutableList<Supplier>
    private lateinit var conditionList: MutableList<Condition>
    private lateinit var areaList: MutableList<Area>
    private lateinit var firezoneList: MutableList<Firezone>
    private lateinit var assignedUserList: MutableList<AssignedUser>
    /**
     * Wrappers built by initMultipleSelection; the same list is given to the adapter, and
     * applyFilter reads each entry's isSelected state when the apply button is pressed.
     */
    private lateinit var multipleSelectionList: MutableList<MultipleSelection>

    /**
     * When true, each branch inserts an "all" entry at index 0 so it appears first in the list.
     */
    private var isWithAllSelection = false
    private var isMultipleSelection = false
    private var selectedSingleColumnType: String? = null
    private var parentId: String? = null

    /**
     * Reference record looked up by the current project id; several option types read one of its
     * item lists.
     */
    private var selectedReference: References? = null
    private lateinit var syncDBTransaction: SyncDBTransaction<RealmObject>

    override fun initMain() {
        setLayoutId(R.layout.dialog_fragment_option_selection)
    }

    /**
     * Every list is created before the bundle is read, so all lateinit lists exist even when the
     * bundle is null and only the defaults apply.
     */
    override fun initData(bundle: Bundle?) {
        projectList = mutableListOf()
        statusList = mutableListOf()
        supplierList = mutableListOf()
        conditionList = mutableListOf()
        areaList = mutableListOf()
        firezoneList = mutableListOf()
        userList = mutableListOf()
        assignedUserList = mutableListOf()
        multipleSelectionList = mutableListOf()
        selectedValues = mutableListOf()
        // Both the application instance and the attached activity are required here; either being
        // null throws at once.
        applicationClass = ApplicationClass.getInstance()!!
        syncDBTransaction = SyncDBTransaction(activity!!.applicationContext)
        if (bundle != null) {
            // When the key is missing, the dialog falls back to listing projects.
            optionType = bundle.getInt(CommonConstants.DATA_KEY_OPTION_TYPE, CommonConstants.OPTION_TYPE_PROJECT)
            activityType = bundle.getInt(CommonConstants.DATA_KEY_ACTIVITY)
            isWithAllSelection = bundle.getBoolean(CommonConstants.KEY_WITH_ALL_SELECTION, false)
            isMultipleSelection = bundle.getBoolean(CommonConstants.KEY_IS_MULTIPLE_SELECTION, false)
            selectedSingleColumnType = bundle.getString(CommonConstants.KEY_SELECTED_COLUMN)
            // Values arrive as one string joined with a comma and a space, so "Low, High" becomes
            // the two entries "Low" and "High"; an empty string leaves selectedValues empty.
            bundle.getString(CommonConstants.KEY_SELECTED_VALUES)?.let {
                if (it.isNotEmpty()) selectedValues = it.split(", ") as MutableList<String>
            }
        }
    }

    /**
     * Sets the slide animations, finds the views, builds exactly one list for the current
     * optionType and only then attaches the toolbar and search listeners.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val viewToAnimate = view.findViewById<View>(R.id.rlParent)
        setViewToAnimate(viewToAnimate)
        setAnimationEnter(R.anim.anim_slide_in_right)
        setAnimationExit(R.anim.anim_slide_out_right)
        rvItems = view.findViewById(R.id.rvItems)
        toolbar = view.findViewById(R.id.toolbar)
        etSearch = view.findViewById(R.id.etSearch)
        when (optionType) {
            CommonConstants.OPTION_TYPE_PROJECT -> {
                // A null result from getAll leaves projectList empty rather than failing.
                syncDBTransaction.getAll(Project::class.java)?.let { projectList.addAll(it as Collection<Project>) }
                if (isWithAllSelection) {
                    // The "all" entry is a bare Project with only its name set, so hosts receive
                    // it like any other project.
                    val allItem = Project()
                    allItem.projectName = getString(R.string.filter_all)
                    projectList.add(0, allItem)
                }
                toolbar!!.title = getString(R.string.dialog_select_projects)
                initRecyclerView(projectList)
            }
            CommonConstants.OPTION_TYPE_SUBMITTAL_TYPE -> {
                toolbar!!.title = getString(R.string.dialog_select_submittal_type)
                // The reference record is fetched by KEY_ID equal to the current project id; a
                // null projectId throws, and a missing record leads to an empty option list.
                syncDBTransaction.getDynamicRealmObject(References::class.java, DatabaseConstants.KEY_ID, applicationClass.projectId!!)?.let { selectedReference = it as References }
                val referenceSubmittalTypes = selectedReference?.submittalType ?: mutableListOf()
                if (isWithAllSelection) {
                    val allItem = ReferenceItem()
                    allItem.value = getString(R.string.filter_all)
                    referenceSubmittalTypes.add(0, allItem)
                }
                // In multiple mode the adapter is given MultipleSelection wrappers instead of the
                // raw ReferenceItem objects, and the "all" entry is wrapped as well.
                if (isMultipleSelection) {
                    initMultipleSelection(referenceSubmittalTypes, true)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(referenceSubmittalTypes)
            }
            CommonConstants.OPTION_TYPE_VENUE -> {
                toolbar!!.title = getString(R.string.label_venue)
                syncDBTransaction.getDynamicRealmObject(References::class.java, DatabaseConstants.KEY_ID, applicationClass.projectId!!)?.let { selectedReference = it as References }
                val referenceVenues = selectedReference?.venue ?: mutableListOf()
                if (isWithAllSelection) {
                    val allItem = ReferenceItem()
                    allItem.value = getString(R.string.filter_all)
                    referenceVenues.add(0, allItem)
                }
                if (isMultipleSelection) {
                    initMultipleSelection(referenceVenues, true)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(referenceVenues)
            }
            CommonConstants.OPTION_TYPE_DECK -> {
                toolbar!!.title = getString(R.string.label_deck)
                syncDBTransaction.getDynamicRealmObject(References::class.java, DatabaseConstants.KEY_ID, applicationClass.projectId!!)?.let { selectedReference = it as References }
                // Declared as var because sorting replaces the list with a new one, and the "all"
                // entry is then added to that sorted copy.
                var referenceDecks: MutableList<ReferenceItem> = selectedReference?.deck ?: mutableListOf()
                // Decks are listed in numeric id order
                if (referenceDecks.isNotEmpty()) referenceDecks = referenceDecks.sortedBy { obj -> obj.id!!.toInt() }.toMutableList()
                if (isWithAllSelection) {
                    val allItem = ReferenceItem()
                    allItem.value = getString(R.string.filter_all)
                    referenceDecks.add(0, allItem)
                }
                if (isMultipleSelection) {
                    initMultipleSelection(referenceDecks, true)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(referenceDecks)
            }
            CommonConstants.OPTION_TYPE_DISCIPLINE -> {
                toolbar!!.title = getString(R.string.label_discipline)
                syncDBTransaction.getDynamicRealmObject(References::class.java, DatabaseConstants.KEY_ID, applicationClass.projectId!!)?.let { selectedReference = it as References }
                val referenceDisciplines = selectedReference?.disciplines ?: mutableListOf()
                if (isWithAllSelection) {
                    val allItem = ReferenceItem()
                    allItem.value = getString(R.string.filter_all)
                    referenceDisciplines.add(0, allItem)
                }
                if (isMultipleSelection) {
                    initMultipleSelection(referenceDisciplines, true)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(referenceDisciplines)
            }
            CommonConstants.OPTION_TYPE_DEFICIENCY -> {
                toolbar!!.title = getString(R.string.label_deficiency)
                syncDBTransaction.getDynamicRealmObject(References::class.java, DatabaseConstants.KEY_ID, applicationClass.projectId!!)?.let { selectedReference = it as References }
                val referenceDeficiency = selectedReference?.deficiency ?: mutableListOf()
                if (isWithAllSelection) {
                    val allItem = ReferenceItem()
                    allItem.value = getString(R.string.filter_all)
                    referenceDeficiency.add(0, allItem)
                }
                if (isMultipleSelection) {
                    initMultipleSelection(referenceDeficiency, true)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(referenceDeficiency)
            }
            CommonConstants.OPTION_TYPE_ACTION -> {
                toolbar!!.title = getString(R.string.label_action)
                syncDBTransaction.getDynamicRealmObject(References::class.java, DatabaseConstants.KEY_ID, applicationClass.projectId!!)?.let { selectedReference = it as References }
                val referenceActions = selectedReference?.actions ?: mutableListOf()
                if (isWithAllSelection) {
                    val allItem = ReferenceItem()
                    allItem.value = getString(R.string.filter_all)
                    referenceActions.add(0, allItem)
                }
                if (isMultipleSelection) {
                    initMultipleSelection(referenceActions, true)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(referenceActions)
            }
            CommonConstants.OPTION_TYPE_IMPLEMENTATION_TYPE -> {
                toolbar!!.title = getString(R.string.label_implementation_type)
                syncDBTransaction.getDynamicRealmObject(References::class.java, DatabaseConstants.KEY_ID, applicationClass.projectId!!)?.let { selectedReference = it as References }
                val referenceImplTypes = selectedReference?.implementationType ?: mutableListOf()
                if (isWithAllSelection) {
                    val allItem = ReferenceItem()
                    allItem.value = getString(R.string.filter_all)
                    referenceImplTypes.add(0, allItem)
                }
                if (isMultipleSelection) {
                    initMultipleSelection(referenceImplTypes, true)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(referenceImplTypes)
            }
            CommonConstants.OPTION_TYPE_PRIORITY -> {
                // Priority, execution complexity and design complexity all read priority_array, so
                // they list the same choices and differ only in their titles.
                statusList.addAll(resources.getStringArray(R.array.priority_array).asList())
                toolbar!!.title = getString(R.string.label_priority)
                if (isWithAllSelection) statusList.add(0, getString(R.string.filter_all))
                if (isMultipleSelection) {
                    // Passing false tells initMultipleSelection that the elements are plain
                    // strings, so each string becomes both the id and the value of its wrapper.
                    initMultipleSelection(statusList, false)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(statusList)
            }
            CommonConstants.OPTION_TYPE_EXECUTION_COMPLEXITY -> {
                statusList.addAll(resources.getStringArray(R.array.priority_array).asList())
                toolbar!!.title = getString(R.string.label_execution_complexity)
                if (isWithAllSelection) statusList.add(0, getString(R.string.filter_all))
                if (isMultipleSelection) {
                    initMultipleSelection(statusList, false)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(statusList)
            }
            CommonConstants.OPTION_TYPE_DESIGN_COMPLEXITY -> {
                statusList.addAll(resources.getStringArray(R.array.priority_array).asList())
                toolbar!!.title = getString(R.string.label_design_complexity)
                if (isWithAllSelection) statusList.add(0, getString(R.string.filter_all))
                if (isMultipleSelection) {
                    initMultipleSelection(statusList, false)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(statusList)
            }
            CommonConstants.OPTION_TYPE_LESSON_LEARNED -> {
                // The lesson learned options come from yes_no_array and follow the same string
                // path as the priority types.
                statusList.addAll(resources.getStringArray(R.array.yes_no_array).asList())
                toolbar!!.title = getString(R.string.label_lesson_learned)
                if (isWithAllSelection) statusList.add(0, getString(R.string.filter_all))
                if (isMultipleSelection) {
                    initMultipleSelection(statusList, false)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(statusList)
            }
            CommonConstants.OPTION_TYPE_REASON_FOR_REJECTION -> {
                toolbar!!.title = getString(R.string.label_reason_for_rejection)
                // Reasons for rejection follow the same reference record path as submittal types,
                // venues and the other reference lists.
                syncDBTransaction.getDynamicRealmObject(References::class.java, DatabaseConstants.KEY_ID, applicationClass.projectId!!)?.let { selectedReference = it as References }
                val referenceReasonsForRejection = selectedReference?.reasonForRejection ?: mutableListOf()
                if (isWithAllSelection) {
                    val allItem = ReferenceItem()
                    allItem.value = getString(R.string.filter_all)
                    referenceReasonsForRejection.add(0, allItem)
                }
                if (isMultipleSelection) {
                    initMultipleSelection(referenceReasonsForRejection, true)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(referenceReasonsForRejection)
            }
            CommonConstants.OPTION_TYPE_SORT_ORDER -> {
                // Sort order choices come from sorting_array; the "all" entry and multiple mode
                // still apply if the bundle asks for them.
                statusList.addAll(resources.getStringArray(R.array.sorting_array).asList())
                toolbar!!.title = getString(R.string.filter_sort)
                if (isWithAllSelection) statusList.add(0, getString(R.string.filter_all))
                if (isMultipleSelection) {
                    initMultipleSelection(statusList, false)
                    initRecyclerView(multipleSelectionList)
                } else initRecyclerView(statusList)
            }
        }
        initToolbarListener()
        initSearchListener()
    }

    /**
     * Each keystroke sends the entire current text, not just the change, to the adapter's filter.
     */
    private fun initSearchListener() {
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapterOption.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /**
     * The back icon closes the dialog through hideParent without sending any result.
     */
    private fun initToolbarListener() {
        toolbar!!.setNavigationIcon(R.drawable.ic_back)
        toolbar!!.setNavigationOnClickListener { hideParent() }
    }

    /**
     * The list is cast to MutableList<Any> so one adapter type can show projects, reference items,
     * strings or MultipleSelection wrappers alike.
     */
    private fun initRecyclerView(list: List<*>) {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapterOption = AdapterOption(activity!!, list as MutableList<Any>, this)
        rvItems!!.layoutManager = layoutManager
        rvItems!!.adapter = adapterOption
        rvItems!!.setHasFixedSize(true)
    }

    /**
     * Taps on MultipleSelection entries are ignored here, so in multiple mode nothing is sent
     * until the apply button is pressed. Activity hosts are reached by casting activity, and
     * dialog hosts by casting targetFragment. The cast throws if the host is of another type. The
     * dialog closes after every other tap, even when activityType matches no case.
     */
    override fun onRecyclerItemClick(position: Int, item: Any) {
        if (item !is MultipleSelection) {
            when (activityType) {
                // Each host receives the option type together with the tapped object itself, for
                // example a Project, a ReferenceItem or a String.
                CommonConstants.ACTIVITY_LIST -> (activity as ActivityViewList).onRecyclerItemClick(optionType, item)
                CommonConstants.ACTIVITY_DASHBOARD -> (activity as ActivityMainDashboard).onRecyclerItemClick(optionType, item)
                CommonConstants.ACTIVITY_DETAILS -> (activity as ActivityScopeDetails).onRecyclerItemClick(optionType, item)
                CommonConstants.DIALOG_FILTER -> (targetFragment as DialogFragmentFilter).onRecyclerItemClick(optionType, item)
                CommonConstants.DIALOG_GENERATE_CSV -> (targetFragment as DialogFragmentExportExcel).onRecyclerItemClick(optionType, item)
            }
            hideParent()
        }
    }

    /**
     * Shows and wires the apply button, then wraps each element with its id, its value and whether
     * it is already selected. With selectedValues ["High"], only the entry whose value is "High"
     * starts ticked. The inner loop stops at the first match, so duplicate selected values have no
     * further effect.
     */
    private fun initMultipleSelection(referenceList: List<*>, isReferenceClass: Boolean) {
        requireView().findViewById<Button>(R.id.btnApplyFilter).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnApplyFilter).setOnClickListener { applyFilter() }
        // When isReferenceClass is true, the elements must be ReferenceItem objects; they are
        // matched against selectedValues by value, not by id.
        if (isReferenceClass) for (referenceItem in referenceList as MutableList<ReferenceItem>) {
            val refItemModel = MultipleSelection()
            refItemModel.id = referenceItem.id
            refItemModel.value = referenceItem.value
            for (selectedValue in selectedValues) if (selectedValue == referenceItem.value) {
                refItemModel.isSelected = true
                break
            }
            multipleSelectionList.add(refItemModel)
        } else for (
        value in referenceList as MutableList<String>) {
            val refItemModel = MultipleSelection()
            refItemModel.id = value
            refItemModel.value = value
            for (selectedValue in selectedValues) if (selectedValue == value) {
                refItemModel.isSelected = true
                break
            }
            multipleSelectionList.add(refItemModel)
        }
    }

    /**
     * Collects the entries whose isSelected is true, keeping list order; a null isSelected throws,
     * and if nothing is ticked an empty list is sent.
     */
    private fun applyFilter() {
        val multipleSelectionModelList = mutableListOf<MultipleSelection>()
        for (option in multipleSelectionList) {
            if (option.isSelected!!) multipleSelectionModelList.add(option)
        }
        // Only the filter dialog and the export dialog receive multiple-selection results; for any
        // other activityType nothing is sent, but the dialog still closes.
        when (activityType) {
            CommonConstants.DIALOG_FILTER -> (targetFragment as DialogFragmentFilter).onRecyclerItemClick(optionType, multipleSelectionModelList)
            CommonConstants.DIALOG_GENERATE_CSV -> (targetFragment as DialogFragmentExportExcel).onRecyclerItemClick(optionType, multipleSelectionModelList)
        }
        hideParent()
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun handleRefreshToken() {}

    override fun handleCommonAPI(requestCode: Int) {}

    override fun isCustomDialog(): Boolean {
        return true
    }

    companion object {
        /**
         * Passes data through as the fragment's arguments; the keys it should carry are the ones
         * read in initData.
         */
        fun createInstance(data: Bundle?): DialogFragmentOptionSelection {
            val fragment = DialogFragmentOptionSelection()
            fragment.arguments = data
            return fragment
        }
    }
}
