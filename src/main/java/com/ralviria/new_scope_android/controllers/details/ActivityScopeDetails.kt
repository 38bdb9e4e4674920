/*
 * Runs one screen for a scope request, either editing an existing request read from the local
 * Realm store or drafting a new one under a negative temporary id. The role of the first stored
 * user is matched against the project's approver settings, together with the request status, to
 * decide which fields, buttons and attachment deletes are allowed. Picker rows open option or date
 * dialogs whose results come back through onRecyclerItemClick and onDateSelected and are written
 * into the row's text. Save, approve and reject each build a fresh ScopeRequestData, fill it from
 * the form with getActionData and store it with saveRequestDataOffline. Attachments live in
 * attachmentList, which the adapter shares, until a save copies them into the store under the
 * request id.
 */
package com.ralviria.new_scope_android.controllers.details

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.RequestQueue
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseActivity
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.controllers.commonViews.DatePickerFragment
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentOptionSelection
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentStatus
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentZoomImage
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.helpers.DateHelper
import com.ralviria.new_scope_android.helpers.ImageHelper
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.ReferenceItem
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.ScopeRequestData
import com.ralviria.new_scope_android.models.User

import io.realm.RealmObject

import java.io.IOException

import kotlin.random.Random

/**
 * Acts as its own click listener and as the RecyclerViewClickListener handed to AdapterAttachment.
 * initData must run before initViews, because the views, the adapter and the approver checks read
 * the user, the approver settings, the store and the attachment list that initData sets up.
 */
class ActivityScopeDetails : BaseActivity(), RecyclerViewClickListener<Any> {

    /**
     * File URI that the camera is asked to write to; it is kept in the saved state so it still
     * exists when onActivityResult reads it after a recreation.
     */
    private var outputFileUri: Uri? = null
    private lateinit var syncDBTransaction: SyncDBTransaction<RealmObject>
    private lateinit var requestQueue: RequestQueue
    private lateinit var errorResponseHandler: ErrorResponseHandler
    private lateinit var applicationClass: ApplicationClass
    /**
     * Null means a new request is being drafted, and nearly every method branches on that:
     * setViews, getActionData, saveRequestDataOffline and the approve and reject paths.
     */
    private var selectedScopeRequest: ScopeRequest? = null
    private lateinit var user: User
    private lateinit var approverSetting: Approver
    /**
     * Rebuilt for every save, approve or reject. The reject path fills it in rejectScopeRequest
     * but only stores it later in onRecyclerItemClick, so the reason handler relies on the object
     * a reject tap made.
     */
    private lateinit var scopeRequestData: ScopeRequestData
    private lateinit var adapterAttachment: AdapterAttachment
    /**
     * Holds the attachment chosen for deletion between the tap and the confirmation; it is only
     * read once one of those paths has set it.
     */
    private lateinit var toBeDeletedFile: Attachment
    /**
     * Added to the current milliseconds in addNewAttachment, so two attachments added within the
     * same millisecond still get different ids.
     */
    private var currentAttachment: Int = 0
    /**
     * String form of the request id that attachments are stored under; setViews sets it to the
     * real id or to a "-" prefixed temporary value, and the "-" is what the save message checks.
     */
    private var scopeRequestId: String = ""
    /**
     * A single spannable that is coloured once in initViews and then appended to every required
     * label.
     */
    val requiredMarker = SpannableString("*")
    /**
     * Read only before the delete confirmation: when it is false, a delete tap on an attachment
     * does nothing, but viewing and uploading still work.
     */
    private var isAttachmentEnabled = true
    /**
     * The same list object is handed to AdapterAttachment, so any change here must be followed by
     * notifyDataSetChanged to show up.
     */
    private lateinit var attachmentList: MutableList<Attachment>

    override fun getLayoutId(): Int {
        return R.layout.activity_scope_details
    }

    /**
     * The when compares view.id with each looked-up id in turn and the first match runs. A picker
     * row opens the option dialog for its OPTION_TYPE constant, and that same constant comes back
     * as the position in onRecyclerItemClick.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            findViewById<View>(R.id.layoutSubmittalType).id -> showSelection(CommonConstants.OPTION_TYPE_SUBMITTAL_TYPE)
            findViewById<View>(R.id.layoutVenue).id -> showSelection(CommonConstants.OPTION_TYPE_VENUE)
            findViewById<View>(R.id.layoutDeck).id -> showSelection(CommonConstants.OPTION_TYPE_DECK)
            findViewById<View>(R.id.layoutDiscipline).id -> showSelection(CommonConstants.OPTION_TYPE_DISCIPLINE)
            findViewById<View>(R.id.layoutDeficiency).id -> showSelection(CommonConstants.OPTION_TYPE_DEFICIENCY)
            findViewById<View>(R.id.layoutAction).id -> showSelection(CommonConstants.OPTION_TYPE_ACTION)
            findViewById<View>(R.id.layoutImplementationType).id -> showSelection(CommonConstants.OPTION_TYPE_IMPLEMENTATION_TYPE)
            findViewById<View>(R.id.layoutPriority).id -> showSelection(CommonConstants.OPTION_TYPE_PRIORITY)
            findViewById<View>(R.id.layoutExecutionComplexity).id -> showSelection(CommonConstants.OPTION_TYPE_EXECUTION_COMPLEXITY)
            findViewById<View>(R.id.layoutDesignComplexity).id -> showSelection(CommonConstants.OPTION_TYPE_DESIGN_COMPLEXITY)
            findViewById<View>(R.id.layoutLessonedLearned).id -> showSelection(CommonConstants.OPTION_TYPE_LESSON_LEARNED)
            // Picking a reason saves the reject, so a tap on the field starts the same reject as
            // btnReject, and only where btnReject shows.
            findViewById<View>(R.id.layoutReasonForRejection).id ->
                findViewById<Button>(R.id.btnReject).takeIf { it.isShown }?.performClick()
            // The row's current text goes to the picker as its starting date; a row that has never
            // been set passes an empty string.
            findViewById<View>(R.id.layoutDisembarkationDates).id -> {
                val dateTextView = findViewById<View>(R.id.layoutDisembarkationDates).findViewById<TextView>(R.id.tvInputField)
                showDatePicker(dateTextView.text.toString(), CommonConstants.OPTION_TYPE_DISEMBARKATION_DATE)
            }
            findViewById<View>(R.id.layoutEmbarkationDates).id -> {
                val dateTextView = findViewById<View>(R.id.layoutEmbarkationDates).findViewById<TextView>(R.id.tvInputField)
                showDatePicker(dateTextView.text.toString(), CommonConstants.OPTION_TYPE_EMBARKATION_DATE)
            }
            findViewById<View>(R.id.layoutTargetCompletionDate).id -> {
                val dateTextView = findViewById<View>(R.id.layoutTargetCompletionDate).findViewById<TextView>(R.id.tvInputField)
                showDatePicker(dateTextView.text.toString(), CommonConstants.OPTION_TYPE_TARGET_COMPLETION_DATE)
            }
            findViewById<TextView>(R.id.ivInfo).id -> showApproverStatus()
            // Save only runs when the required fields are filled; otherwise a dialog lists nothing
            // and just asks the user to check the required fields.
            findViewById<Button>(R.id.btnSave).id -> {
                if (isFieldValid()) {
                    scopeRequestData = ScopeRequestData()
                    // An existing request keeps its current status, because getActionData only
                    // sets status for new requests, which always start at STATUS_BRAND_APPROVER.
                    selectedScopeRequest?.status?.let {
                        scopeRequestData.status = it
                    }
                    getActionData()
                    saveRequestDataOffline()
                    findViewById<Button>(R.id.btnSave).hideKeyboard()
                    // A new request's id starts with "-" (for example "-4821"), which gives the
                    // "saved" message; a stored id such as "57" gives "updated".
                    if (scopeRequestId.contains("-")) {
                        showDismissMessage(
                            getString(R.string.app_name),
                            getString(R.string.successfully_saved)
                        )
                    } else {
                        showDismissMessage(
                            getString(R.string.app_name),
                            getString(R.string.successfully_updated)
                        )
                    }
                } else {
                    showDialogMessage(getString(R.string.error_invalid_inputs), getString(R.string.error_please_check_required_fields))
                }
            }
            // approveScopeRequest replaces scopeRequestData again and writes the next status and
            // approver fields; getActionData runs afterwards and leaves status alone for an
            // existing request, so the advanced status is the one that gets stored.
            findViewById<Button>(R.id.btnApprove).id -> {
                if (isFieldValid()) {
                    scopeRequestData = ScopeRequestData()
                    approveScopeRequest()
                    getActionData()
                    saveRequestDataOffline()
                    findViewById<Button>(R.id.btnReject).hideKeyboard()
                    showDismissMessage(
                        getString(R.string.app_name),
                        getString(R.string.successfully_approved)
                    )
                } else {
                    showDialogMessage(getString(R.string.error_invalid_inputs), getString(R.string.error_please_check_required_fields))
                }
            }
            // Nothing is stored here: rejectScopeRequest fills the reject fields and opens the
            // reason picker, and the save happens only when a reason is picked in
            // onRecyclerItemClick. Closing that dialog without a pick stores nothing.
            findViewById<Button>(R.id.btnReject).id -> {
                if (isFieldValid()) {
                    scopeRequestData = ScopeRequestData()
                    rejectScopeRequest()
                    findViewById<Button>(R.id.btnReject).hideKeyboard()
                } else {
                    showDialogMessage(getString(R.string.error_invalid_inputs), getString(R.string.error_please_check_required_fields))
                }
            }
            findViewById<ImageView>(R.id.ivUpload).id ->  showImageSelection()
            // Reloads the list from the local store, so attachments added since the last save,
            // which exist only in attachmentList, drop out of the view.
            findViewById<ImageView>(R.id.ivDownload).id -> {
                loadLocalAttachmentList()
                adapterAttachment.notifyDataSetChanged()
                showToastMessage(getString(R.string.attachment_downloading_attachment))
            }
        }
    }

    /**
     * For the option dialogs, position carries the OPTION_TYPE constant, not an index. Submittal
     * type through implementation type and the rejection reason deliver ReferenceItem, while
     * priority, both complexities and lesson learned deliver plain String; any other type makes
     * the cast throw.
     */
    override fun onRecyclerItemClick(position: Int, item: Any) {
        when (position) {
            CommonConstants.OPTION_TYPE_SUBMITTAL_TYPE -> findViewById<View>(R.id.layoutSubmittalType)
                .findViewById<TextView>(R.id.tvInputField).text = (item as ReferenceItem).value
            CommonConstants.OPTION_TYPE_VENUE -> findViewById<View>(R.id.layoutVenue)
                .findViewById<TextView>(R.id.tvInputField).text = (item as ReferenceItem).value
            CommonConstants.OPTION_TYPE_DECK -> findViewById<View>(R.id.layoutDeck)
                .findViewById<TextView>(R.id.tvInputField).text = (item as ReferenceItem).value
            CommonConstants.OPTION_TYPE_DISCIPLINE -> findViewById<View>(R.id.layoutDiscipline)
                .findViewById<TextView>(R.id.tvInputField).text = (item as ReferenceItem).value
            CommonConstants.OPTION_TYPE_DEFICIENCY -> findViewById<View>(R.id.layoutDeficiency)
                .findViewById<TextView>(R.id.tvInputField).text = (item as ReferenceItem).value
            CommonConstants.OPTION_TYPE_ACTION -> findViewById<View>(R.id.layoutAction)
                .findViewById<TextView>(R.id.tvInputField).text = (item as ReferenceItem).value
            CommonConstants.OPTION_TYPE_IMPLEMENTATION_TYPE -> findViewById<View>(R.id.layoutImplementationType)
                .findViewById<TextView>(R.id.tvInputField).text = (item as ReferenceItem).value
            CommonConstants.OPTION_TYPE_PRIORITY -> findViewById<View>(R.id.layoutPriority)
                .findViewById<TextView>(R.id.tvInputField).text = item as String
            CommonConstants.OPTION_TYPE_EXECUTION_COMPLEXITY -> findViewById<View>(R.id.layoutExecutionComplexity)
                .findViewById<TextView>(R.id.tvInputField).text = item as String
            CommonConstants.OPTION_TYPE_DESIGN_COMPLEXITY -> findViewById<View>(R.id.layoutDesignComplexity)
                .findViewById<TextView>(R.id.tvInputField).text = item as String
            CommonConstants.OPTION_TYPE_LESSON_LEARNED -> findViewById<View>(R.id.layoutLessonedLearned)
                .findViewById<TextView>(R.id.tvInputField).text = item as String
            // This branch completes a reject. It reads the chosen reason back from the row, adds
            // it to the scopeRequestData that rejectScopeRequest filled, copies the rest of the
            // form in with getActionData and then stores the result.
            CommonConstants.OPTION_TYPE_REASON_FOR_REJECTION -> {
                findViewById<View>(R.id.layoutReasonForRejection)
                    .findViewById<TextView>(R.id.tvInputField).text = (item as ReferenceItem).value
                scopeRequestData.reasonForRejection = findViewById<View>(R.id.layoutReasonForRejection)
                    .findViewById<TextView>(R.id.tvInputField).text.toString()
                getActionData()
                saveRequestDataOffline()
                showDismissMessage(
                    getString(R.string.app_name),
                    getString(R.string.successfully_rejected)
                )
            }
        }
        // Attachment taps are handled after the when, so the adapter's position, with -1 meaning
        // delete, decides between deleting and viewing.
        if (item is Attachment) {
            handleSelectedUploadedFile(position, item)
        }
    }

    /**
     * Puts a picked date into the row named by optionType, the same constant showDatePicker put in
     * the bundle; any other type is ignored. The string is shown as given, with no reformatting.
     */
    fun onDateSelected(date: String, optionType: Int) {
        when (optionType) {
            CommonConstants.OPTION_TYPE_EMBARKATION_DATE -> findViewById<View>(R.id.layoutEmbarkationDates)
                .findViewById<TextView>(R.id.tvInputField).text = date
            CommonConstants.OPTION_TYPE_DISEMBARKATION_DATE -> findViewById<View>(R.id.layoutDisembarkationDates)
                .findViewById<TextView>(R.id.tvInputField).text = date
            CommonConstants.OPTION_TYPE_TARGET_COMPLETION_DATE -> findViewById<View>(R.id.layoutTargetCompletionDate)
                .findViewById<TextView>(R.id.tvInputField).text = date
        }
    }

    /**
     * Home acts like back. The search item returns true, which marks the event as handled without
     * doing anything else; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.actionSearch -> {
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * If the activity is recreated while the camera app is open, the URI stored by
     * onSaveInstanceState is restored here under the same key, so onActivityResult can still find
     * the photo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            outputFileUri = savedInstanceState.getParcelable("outputFileUri")
            Log.i("outputFileUri", outputFileUri?.path + "test instance")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("outputFileUri", outputFileUri)
    }

    /**
     * The first stored User supplies the id, name and role checks for this screen. Approver
     * settings are looked up by the current project id, which must be set and must parse as an
     * Int.
     */
    override fun initData(data: Intent) {
        applicationClass = ApplicationClass.getInstance()!!
        syncDBTransaction = SyncDBTransaction(applicationContext)
        requestQueue = applicationClass.getRequestQueue()
        errorResponseHandler = ErrorResponseHandler(this)
        attachmentList = mutableListOf()
        user = syncDBTransaction.getFirstObject(User::class.java) as User
        approverSetting = syncDBTransaction.getDynamicRealmObject(
            Approver::class.java,
            DatabaseConstants.KEY_PROJECT_ID,
            applicationClass.projectId!!.toInt()
        ) as Approver
        // This local value hides the field of the same name; the field is only set in setViews. A
        // missing extra leaves selectedScopeRequest null and starts a new draft, and an extra that
        // is not numeric makes toInt throw.
        val scopeRequestId = data.getStringExtra(CommonConstants.KEY_ID)
        if (scopeRequestId != null) {
            selectedScopeRequest = syncDBTransaction.getDynamicRealmObject(
                ScopeRequest::class.java,
                DatabaseConstants.KEY_ID,
                scopeRequestId.toInt()
            ) as ScopeRequest
        }
    }

    /**
     * The labels are set first, then setViews fills in the values, and only then are the red
     * markers appended, so each required label ends with "*". initRecyclerView comes after
     * setViews, so the adapter starts with the attachments that setViews loaded.
     */
    override fun initViews() {
        initActionBar()
        findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_submittal_type)
        findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_venue)
        findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_deck)
        findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_discipline)
        findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_deficiency)
        findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_action)
        findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_implementation_type)
        findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_priority)
        findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_execution_complexity)
        findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_design_complexity)
        findViewById<View>(R.id.layoutForecast).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_forecast_cost)
        findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_lesson_learned)
        findViewById<View>(R.id.layoutDescription).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_description)
        findViewById<View>(R.id.layoutComments).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_comments)
        findViewById<View>(R.id.layoutAssignedTo).findViewById<TextView>(R.id.tvFieldLabel).text = getString(R.string.label_assigned_to)
        findViewById<View>(R.id.layoutReasonForRejection).findViewById<TextView>(
            R.id.tvFieldLabel
        ).text = getString(R.string.label_reason_for_rejection)
        findViewById<View>(R.id.layoutResourceNeeded).findViewById<TextView>(
            R.id.tvFieldLabel
        ).text = getString(R.string.label_resource_needed)
        findViewById<View>(R.id.layoutNoOfCabinsRequired).findViewById<TextView>(
            R.id.tvFieldLabel
        ).text = getString(R.string.label_no_of_cabins_required)
        findViewById<View>(R.id.layoutEmbarkationDates).findViewById<TextView>(
            R.id.tvFieldLabel
        ).text = getString(R.string.label_embarkation_dates)
        findViewById<View>(R.id.layoutDisembarkationDates).findViewById<TextView>(
            R.id.tvFieldLabel
        ).text = getString(R.string.label_disembarkation_dates)
        findViewById<View>(R.id.layoutContractorAssigned).findViewById<TextView>(
            R.id.tvFieldLabel
        ).text = getString(R.string.label_contractor_assigned)
        findViewById<View>(R.id.layoutTargetCompletionDate).findViewById<TextView>(
            R.id.tvFieldLabel
        ).text = getString(R.string.label_target_completion_date)
        setViews()

        // The cabins field accepts digits only, yet it is still stored as text by getActionData.
        val noOfCabinsField = findViewById<View>(R.id.layoutNoOfCabinsRequired).findViewById<EditText>(R.id.etInputField)
        noOfCabinsField.inputType = InputType.TYPE_CLASS_NUMBER
        // Red asterisk appended to the labels of required fields
        requiredMarker.setSpan(ForegroundColorSpan(Color.RED), 0, requiredMarker.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Every required label gets the same span. The text value of a label only changes its
        // display; isFieldValid reads the input fields, not these labels.
        findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutDescription).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutEmbarkationDates).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutDisembarkationDates).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        findViewById<View>(R.id.layoutTargetCompletionDate).findViewById<TextView>(R.id.tvFieldLabel).append(requiredMarker)
        initRecyclerView()
        initListeners()
    }

    override fun handleRefreshToken() {

    }

    override fun handleNotification(message: String) {

    }

    override fun handleCommonAPI(requestCode: Int) {
    }

    /**
     * The toolbar shows the request's claim number when there is one and a generic title for new
     * drafts, with the up arrow routed through onOptionsItemSelected.
     */
    private fun initActionBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        with(supportActionBar!!) {
            title = selectedScopeRequest?.claimNo ?: getString(R.string.scope_request)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Only picker rows, the three buttons, the info icon and the attachment icons get the
     * listener; text rows such as forecast, description and comments are edited in place.
     * Disabling a row in setFieldsEnabled stops its taps from reaching onClick.
     */
    private fun initListeners() {
        findViewById<View>(R.id.layoutAction).setOnClickListener(this)
        findViewById<View>(R.id.layoutDeck).setOnClickListener(this)
        findViewById<View>(R.id.layoutDeficiency).setOnClickListener(this)
        findViewById<View>(R.id.layoutDiscipline).setOnClickListener(this)
        findViewById<View>(R.id.layoutImplementationType).setOnClickListener(this)
        findViewById<View>(R.id.layoutReasonForRejection).setOnClickListener(this)
        findViewById<View>(R.id.layoutSubmittalType).setOnClickListener(this)
        findViewById<View>(R.id.layoutVenue).setOnClickListener(this)
        findViewById<View>(R.id.layoutPriority).setOnClickListener(this)
        findViewById<View>(R.id.layoutDesignComplexity).setOnClickListener(this)
        findViewById<View>(R.id.layoutExecutionComplexity).setOnClickListener(this)
        findViewById<View>(R.id.layoutLessonedLearned).setOnClickListener(this)
        findViewById<View>(R.id.layoutEmbarkationDates).setOnClickListener(this)
        findViewById<View>(R.id.layoutDisembarkationDates).setOnClickListener(this)
        findViewById<View>(R.id.layoutTargetCompletionDate).setOnClickListener(this)
        findViewById<Button>(R.id.btnSave).setOnClickListener(this)
        findViewById<Button>(R.id.btnApprove).setOnClickListener(this)
        findViewById<Button>(R.id.btnReject).setOnClickListener(this)
        findViewById<TextView>(R.id.ivInfo).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivUpload).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivDownload).setOnClickListener(this)
    }

    /**
     * A horizontal strip of attachments, built on the shared attachmentList with this activity as
     * its click listener.
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        adapterAttachment = AdapterAttachment(applicationContext, attachmentList, this)
        with(findViewById<RecyclerView>(R.id.rvAttachments)) {
            layoutManager = linearLayoutManager
            adapter = adapterAttachment
            setHasFixedSize(true)
        }
    }

    /**
     * With a selected request, the form is filled from it and the role rules are applied;
     * otherwise it is a blank draft. setApproverView and setAssignedTo dereference
     * selectedScopeRequest with !!, so they are only called from the non-null branch.
     */
    private fun setViews() {
        selectedScopeRequest?.let {
            // The stored id must be non-null; its string form becomes the key that attachments are
            // loaded and saved under.
            scopeRequestId = it.id!!.toString()
            findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvInputField).text = it.submittalType
            findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField).text = it.venue
            // Removes every ".0" in the deck text, so a stored "5.0" shows as "5".
            findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvInputField).text = it.deck?.replace(".0", "")
            findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvInputField).text = it.discipline
            findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvInputField).text = it.deficiency
            findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvInputField).text = it.action
            findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvInputField).text = it.implementationType
            findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvInputField).text = it.priority
            findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvInputField).text = it.executionComplexity
            findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvInputField).text = it.designComplexity
            findViewById<View>(R.id.layoutForecast).findViewById<EditText>(R.id.etInputField).setText(it.forecastCost)
            // A null learned value, or one equal to 0, shows "no"; any other value shows "yes".
            // getActionData maps the text back to 0 or 1.
            findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvInputField).text = if(it.learned != null) {
                if (it.learned!!.equals(0)) getString(R.string.no) else getString(R.string.yes)
            }
            else {
                getString(R.string.no)
            }
            findViewById<View>(R.id.layoutDescription).findViewById<EditText>(R.id.etInputField).setText(it.description ?: "")
            findViewById<View>(R.id.layoutComments).findViewById<EditText>(R.id.etInputField).setText(it.comments ?: "")
            findViewById<View>(R.id.layoutResourceNeeded).findViewById<EditText>(R.id.etInputField).setText(it.resourceNeeded)
            findViewById<View>(R.id.layoutNoOfCabinsRequired).findViewById<EditText>(R.id.etInputField).setText(it.noOfCabin)
            findViewById<View>(R.id.layoutEmbarkationDates).findViewById<TextView>(R.id.tvInputField).text = it.embarkationDates
            findViewById<View>(R.id.layoutDisembarkationDates).findViewById<TextView>(R.id.tvInputField).text = it.disebarkationDates
            findViewById<View>(R.id.layoutContractorAssigned).findViewById<EditText>(R.id.etInputField).setText(it.contractorAssigned)
            findViewById<View>(R.id.layoutTargetCompletionDate).findViewById<TextView>(R.id.tvInputField).text = it.targetCompletionDate
            findViewById<TextView>(R.id.tvModifiedBy).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvModifiedDate).visibility = View.VISIBLE
            // Each footer reads "Label : value", with an empty value when the request field is
            // null.
            findViewById<TextView>(R.id.tvCreatedBy).text = String.format("%s : %s", getString(R.string.label_created_by), it.createdByName ?: "")
            findViewById<TextView>(R.id.tvCreatedDate).text = String.format("%s : %s", getString(R.string.label_created_date), it.createdDate ?: "")
            findViewById<TextView>(R.id.tvModifiedBy).text = String.format("%s : %s", getString(R.string.label_modified_by), it.modifiedByName ?: "")
            findViewById<TextView>(R.id.tvModifiedDate).text = String.format("%s : %s", getString(R.string.label_modified_date), it.modifiedDate ?: "")
            setApproverView()
            setAssignedTo()
            loadLocalAttachmentList()
        } ?: run {
            // New drafts hide the modified footer, the admin and onboard planning sections, the
            // reason and assignee rows and the status info icon, which showApproverStatus needs a
            // stored id for.
            findViewById<TextView>(R.id.tvModifiedBy).visibility = View.GONE
            findViewById<TextView>(R.id.tvModifiedDate).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llAdminOption).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llOnboardPlanning).visibility = View.GONE
            findViewById<View>(R.id.layoutReasonForRejection).visibility = View.GONE
            findViewById<View>(R.id.layoutAssignedTo).visibility = View.GONE
            findViewById<TextView>(R.id.ivInfo).visibility = View.GONE

            // New requests get a negative temporary id
            val negativeRandom = "-${(Random.nextInt(10000))}"
            scopeRequestId = negativeRandom
            // Bottom padding is 150 pixels whenever the admin option row is hidden and 250 when it
            // shows; the same pairing appears in setOptionsEnabled and setApproverView.
            findViewById<ConstraintLayout>(R.id.clContainer).setPadding(0,0,0,150)
            findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvInputField).text = getString(R.string.no)
            // A draft is credited to the current user and stamped with DateHelper's offline
            // current date.
            findViewById<TextView>(R.id.tvCreatedBy).text = String.format("%s : %s %s", getString(R.string.label_created_by), user.firstName, user.lastName)
            findViewById<TextView>(R.id.tvCreatedDate).text = String.format("%s : %s", getString(R.string.label_created_date), DateHelper.getOfflineCurrentDate())
        }
    }

    /**
     * Matches user.id against the string form of each approver id, and the first matching branch
     * wins, so a user listed in two roles only gets the earlier one. An approver can only edit
     * when the status equals their own stage. For example, a design approver can edit at
     * STATUS_DESIGN_APPROVER but gets read-only fields at STATUS_FINAL_APPROVER.
     */
    private fun setApproverView() {
        when (user.id) {
            approverSetting.getBrandApprover().toString() -> {
                selectedScopeRequest?.let {
                    setOptionsEnabled(it.status == CommonConstants.STATUS_BRAND_APPROVER)
                }
            }
            // Design development differs from the other roles: its fields stay enabled at every
            // status, and only the admin row and padding follow the stage. Save visibility and
            // attachment deletes are left as they were.
            approverSetting.getDesignDevelopment().toString() -> {
                selectedScopeRequest?.let {
                    findViewById<LinearLayout>(R.id.llAdminOption).visibility =
                        if (it.status == CommonConstants.STATUS_DESIGN_DEVELOPMENT) View.VISIBLE
                        else View.GONE
                    findViewById<ConstraintLayout>(R.id.clContainer).setPadding(0,0,0,if (it.status == CommonConstants.STATUS_DESIGN_DEVELOPMENT) 250 else 150)
                    setFieldsEnabled(true)
                }
            }
            approverSetting.getDesignApprover().toString() -> {
                selectedScopeRequest?.let {
                    setOptionsEnabled(it.status == CommonConstants.STATUS_DESIGN_APPROVER)
                }
            }
            approverSetting.getFinalApprover().toString() -> {
                selectedScopeRequest?.let {
                    setOptionsEnabled(it.status == CommonConstants.STATUS_FINAL_APPROVER)
                }
            }
            approverSetting.getFinancialApprover().toString() -> {
                selectedScopeRequest?.let {
                    setOptionsEnabled(it.status == CommonConstants.STATUS_FINANCIAL_APPROVER)
                }
            }
            else -> {
                // A user who holds no approver role gets a read-only view with no save button, no
                // planning or admin sections and no attachment deletes.
                findViewById<Button>(R.id.btnSave).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llOnboardPlanning).visibility = View.GONE
                findViewById<View>(R.id.layoutReasonForRejection).visibility = View.GONE
                findViewById<View>(R.id.layoutAssignedTo).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llAdminOption).visibility = View.GONE
                setFieldsEnabled(false)
                findViewById<ConstraintLayout>(R.id.clContainer).setPadding(0,0,0,150)
                isAttachmentEnabled = false
            }
        }
        // Admin rights override the role checks above; a null isAdmin counts as not admin.
        if (applicationClass.isAdmin == true) {
            findViewById<LinearLayout>(R.id.llOnboardPlanning).visibility = View.VISIBLE
            setOptionsEnabled(true)
        }
        // This check runs last, so a request rejected by an approver, or with status 6 or 8, stays
        // locked even for an admin. Status 6 is the value approvedByFinancialApprover writes.
        if (selectedScopeRequest!!.status == CommonConstants.STATUS_REJECTED_BY_APPROVER ||
            selectedScopeRequest!!.status == 6 ||
            selectedScopeRequest!!.status == 8) {
            setOptionsEnabled(false)
        }
    }

    /**
     * Switches four things together: the save button, the admin option row, the matching bottom
     * padding, and both field editing and attachment deletion.
     */
    private fun setOptionsEnabled(isEnabled: Boolean) {
        findViewById<Button>(R.id.btnSave).visibility = if (isEnabled) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.llAdminOption).visibility = if (isEnabled) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.clContainer).setPadding(0,0,0,if (isEnabled) 250 else 150)
        setFieldsEnabled(isEnabled)
        isAttachmentEnabled = isEnabled
    }

    /**
     * Picker rows are disabled as whole row views, which blocks their click listeners; text rows
     * disable their inner EditText so that typing is blocked. The assignee and rejection reason
     * rows are never toggled here.
     */
    private fun setFieldsEnabled(isFieldEnabled: Boolean) {
        findViewById<View>(R.id.layoutSubmittalType).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutVenue).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutDeck).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutDiscipline).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutDeficiency).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutAction).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutImplementationType).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutPriority).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutExecutionComplexity).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutDesignComplexity).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutForecast).findViewById<EditText>(R.id.etInputField).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutLessonedLearned).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutDescription).findViewById<EditText>(R.id.etInputField).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutComments).findViewById<EditText>(R.id.etInputField).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutResourceNeeded).findViewById<EditText>(R.id.etInputField).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutNoOfCabinsRequired).findViewById<EditText>(R.id.etInputField).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutEmbarkationDates).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutDisembarkationDates).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutContractorAssigned).findViewById<EditText>(R.id.etInputField).isEnabled = isFieldEnabled
        findViewById<View>(R.id.layoutTargetCompletionDate).isEnabled = isFieldEnabled
    }

    /**
     * Returns true only when the ten picker rows and the description are all non-empty. It uses
     * isEmpty with no trimming, so a description of a single space passes.
     */
    private fun isFieldValid(): Boolean {
        val submittalType = findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvInputField).text
        val venue = findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField).text
        val deck = findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvInputField).text
        val deficiency = findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvInputField).text
        val discipline = findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvInputField).text
        val action = findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvInputField).text
        val implementationType = findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvInputField).text
        val priority = findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvInputField).text
        val executionComplexity = findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvInputField).text
        val designComplexity = findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvInputField).text
        val description = findViewById<View>(R.id.layoutDescription).findViewById<EditText>(R.id.etInputField).text

        return !(submittalType.isEmpty() || venue.isEmpty() || deck.isEmpty() ||
                discipline.isEmpty() || deficiency.isEmpty() || action.isEmpty() ||
                implementationType.isEmpty() || priority.isEmpty() || executionComplexity.isEmpty() ||
                designComplexity.isEmpty() || description.isEmpty())
    }

    /**
     * The list is cleared and refilled in place, so the adapter keeps the same object; callers
     * after the adapter exists must call notifyDataSetChanged themselves.
     */
    private fun loadLocalAttachmentList() {
        attachmentList.clear()
        // Attachments are matched by parentId against scopeRequestId, the id they are saved
        // under; a new request has none saved yet.
        val dataList = syncDBTransaction.getAttachmentList(Attachment::class.java, DatabaseConstants.KEY_PARENT_ID, scopeRequestId) as MutableList<Attachment>
        attachmentList.addAll(dataList)
    }

    /**
     * Every picker shares the one dialog class; the option type decides what it lists, and the
     * activity key marks the details screen as the caller.
     */
    private fun showSelection(optionType: Int) {
        val bundle = Bundle()
        bundle.putInt(CommonConstants.DATA_KEY_OPTION_TYPE, optionType)
        bundle.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.ACTIVITY_DETAILS)
        with(DialogFragmentOptionSelection.createInstance(bundle)) {
            show(supportFragmentManager, "create dialog")
        }
    }

    /**
     * The !! needs a stored request; the info icon that leads here is hidden for new drafts.
     */
    private fun showApproverStatus() {
        val bundle = Bundle()
        bundle.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.ACTIVITY_DETAILS)
        bundle.putInt(CommonConstants.KEY_ID, selectedScopeRequest!!.id!!)
        with(DialogFragmentStatus.createInstance(bundle)) {
            show(supportFragmentManager, "create dialog")
        }
    }

    /**
     * The picker gets the current text as its start date plus the option type, which
     * onDateSelected later uses to pick the target row.
     */
    private fun showDatePicker(date: String, optionType: Int) {
        val datePickerFragment = DatePickerFragment()
        val bundle = Bundle()
        bundle.putString(CommonConstants.KEY_DATE, date)
        bundle.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.ACTIVITY_DETAILS)
        bundle.putInt(CommonConstants.DATA_KEY_OPTION_TYPE, optionType)
        datePickerFragment.arguments = bundle
        datePickerFragment.show(supportFragmentManager, "timePicker")
    }

    /**
     * The choice is dispatched by comparing the label text, so renaming an entry in items also
     * means changing the matching string below.
     */
    private fun showImageSelection() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Library", "Cancel")
        val textView = TextView(applicationContext)
        textView.text = "Add Attachment"
        textView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
        textView.setPadding(10, 15, 15, 10)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        textView.textSize = 22f
        val builder = AlertDialog.Builder(this)
        builder.setCustomTitle(textView)
        builder.setItems(items) { dialog, which ->
            when {
                items[which] == "Take Photo" -> takeImageIntent()
                items[which] == "Choose from Library" -> openGalleryIntent()
                items[which] == "Cancel" -> dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Opens a chooser over image pickers; the result comes back to onActivityResult under
     * GALLERY_TARGET_REQUEST_CODE.
     */
    private fun openGalleryIntent() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), CommonConstants.GALLERY_TARGET_REQUEST_CODE)
    }

    /**
     * The target URI is stored in a field before launch because, when EXTRA_OUTPUT is given, the
     * photo is written to that URI and the result intent is not where the file comes from.
     */
    private fun takeImageIntent() {
        outputFileUri = ImageHelper.getImageMainDirectory(applicationContext)
        var takePhotoIntent = Intent("android.media.action.IMAGE_CAPTURE")
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        startActivityForResult(takePhotoIntent, CommonConstants.CAMERA_TARGET_REQUEST_CODE)
    }

    /**
     * Results that are not RESULT_OK, such as a cancelled camera or gallery, are ignored. Camera
     * results are added only when ImageHelper.isCamera accepts the returned data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CommonConstants.CAMERA_TARGET_REQUEST_CODE) {
                if (ImageHelper.isCamera(data)) {
                    Log.i("outputFileUri", outputFileUri!!.encodedPath)
                    // The attachment keeps the full file path; a "/" in the path is what later
                    // marks it as not yet copied into app storage.
                    addNewAttachment(outputFileUri!!.path!!)
                    adapterAttachment.notifyDataSetChanged()
                }
            } else if (requestCode == CommonConstants.GALLERY_TARGET_REQUEST_CODE) {
                handleGallerySelection(data)
            }
        }
    }

    /**
     * For example, at 1700 ms with the counter at 0, attId is "1700", the id becomes "-1700" and
     * the parent id "1700"; a second add in that same millisecond gets "1701". The leading "-" is
     * what showDeleteConfirmation uses to tell local ids apart.
     */
    private fun addNewAttachment(filePath: String) {
        val attId = "${System.currentTimeMillis() + currentAttachment}"
        currentAttachment += 1
        with(Attachment()) {
            setSync(false)
            setId("-$attId")
            setFilenamePath(filePath)
            // This parent id only holds until a save, when handleUploadAttachmentOffline replaces
            // it with scopeRequestId so that loadLocalAttachmentList can find the attachment.
            setParentId(attId)
            // New attachments go to the front, so the latest one shows first in the horizontal
            // strip.
            attachmentList.add(0,this)
        }
    }

    /**
     * A null result intent is ignored. An IOException while reading the chosen image skips adding
     * it and only prints the stack trace.
     */
    private fun handleGallerySelection(data: Intent?) {
        if (data != null) {
            val selectedImage = data.data
            try {
                MediaStore.Images.Media.getBitmap(applicationContext.contentResolver, selectedImage)
                addNewAttachment(ImageHelper.getRealPathFromURI(selectedImage!!, applicationContext))
                adapterAttachment.notifyDataSetChanged()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Position -1 is taken as a delete request and is honoured only while attachments are enabled;
     * any other position opens the image. A path with "/" is used as it is, while a bare stored
     * name, say "x", resolves to filesDir plus "/" plus the attachment_path string plus "/x".
     */
    private fun handleSelectedUploadedFile(position: Int, item: Any) {
        if (position == -1) {
            toBeDeletedFile = item as Attachment
            if (isAttachmentEnabled) {
                showDeleteConfirmation(toBeDeletedFile)
            }
        } else {
            val selectedFile = item as Attachment
            val fileName = if (selectedFile.getFilenamePath()!!.contains("/")) selectedFile.getFilenamePath()!!
            else {
                "${applicationClass.filesDir.toString()}/${getString(R.string.attachment_path)}/${selectedFile.getFilenamePath()!!}"
            }
            showZoom(fileName)
        }

    }

    /**
     * On confirmation, an id containing "-" is removed from the list and deleted from the store by
     * id. Ids from addNewAttachment keep their "-" even after saving, so a saved copy is removed
     * the same way. Any other id goes through handleDeleteAttachmentOffline.
     */
    private fun showDeleteConfirmation(attachment: Attachment) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Delete Attachment")
        builder.setMessage("Are you sure you want to delete attachment?")
        builder.setPositiveButton("Yes") { _, _ ->
            toBeDeletedFile = attachment
            if (toBeDeletedFile.getId()!!.contains("-")) {
                attachmentList.remove(toBeDeletedFile)
                adapterAttachment.notifyDataSetChanged()
                syncDBTransaction.deleteRealmObject(Attachment::class.java, toBeDeletedFile.getId()!!, DatabaseConstants.KEY_ID)

            }
            else {
                handleDeleteAttachmentOffline()
            }
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        val dialog: AlertDialog = builder.create()
        dialog.show()

    }

    /**
     * The zoom dialog reads the full image path under the "png" key.
     */
    private fun showZoom(imagePath: String) {
        val bundle = Bundle()
        bundle.putString("png", imagePath)
        with(DialogFragmentZoomImage.createInstance(bundle)) {
            show(supportFragmentManager, "create dialog")
        }
    }

    /**
     * Sets the status and approver fields for a rejection at the current stage, then opens the
     * reason picker, whose pick stores the data. A brand approver's reject ends at
     * STATUS_REJECTED_BY_APPROVER, while every later stage sends the request back one step. With
     * no selected request nothing happens.
     */
    private fun rejectScopeRequest() {
        scopeRequestData = ScopeRequestData()
        selectedScopeRequest?.let {
            when(it.status) {
                CommonConstants.STATUS_BRAND_APPROVER -> rejectByBrandApprover()
                CommonConstants.STATUS_DESIGN_DEVELOPMENT -> rejectByDesignDevelopment()
                CommonConstants.STATUS_DESIGN_APPROVER -> rejectByDesignApprover()
                CommonConstants.STATUS_FINAL_APPROVER -> rejectByFinalApprover()
                CommonConstants.STATUS_FINANCIAL_APPROVER -> rejectByFinancialApprover()
            }
            showSelection(CommonConstants.OPTION_TYPE_REASON_FOR_REJECTION)
        }
    }

    /**
     * Shows the name of whoever owns the current stage, for example the final approver's name at
     * STATUS_FINAL_APPROVER. Any status outside the five stages leaves the row blank.
     */
    private fun setAssignedTo() {
        val assignedToTextView = findViewById<View>(R.id.layoutAssignedTo).findViewById<TextView>(R.id.tvInputField)
        assignedToTextView.text = when(selectedScopeRequest!!.status) {
            CommonConstants.STATUS_BRAND_APPROVER -> approverSetting.getBrandApproverName()
            CommonConstants.STATUS_DESIGN_DEVELOPMENT -> approverSetting.getDesignDevelopmentName()
            CommonConstants.STATUS_DESIGN_APPROVER -> approverSetting.getDesignApproverName()
            CommonConstants.STATUS_FINAL_APPROVER -> approverSetting.getFinalApproverName()
            CommonConstants.STATUS_FINANCIAL_APPROVER -> approverSetting.getFinancialApproverName()
            else -> ""
        }
    }

    /**
     * Each approval moves the request forward one stage: brand approver, then design development,
     * design approver, final approver, financial approver, and finally status 6. A status outside
     * those stages, or no selected request, leaves the fresh data without any approval fields.
     */
    private fun approveScopeRequest() {
        scopeRequestData = ScopeRequestData()
        selectedScopeRequest?.let {
            when(it.status) {
                CommonConstants.STATUS_BRAND_APPROVER -> approvedByBrandApprover()
                CommonConstants.STATUS_DESIGN_DEVELOPMENT -> approvedByDesignDevelopment()
                CommonConstants.STATUS_DESIGN_APPROVER -> approvedByDesignApprover()
                CommonConstants.STATUS_FINAL_APPROVER -> approvedByFinalApprover()
                CommonConstants.STATUS_FINANCIAL_APPROVER -> approvedByFinancialApprover()
            }
        }
    }

    /**
     * The approve methods write 1 into their stage's status field and the reject methods write 2,
     * each along with the current user's full name and Int id.
     */
    private fun approvedByBrandApprover() {
        scopeRequestData.status = CommonConstants.STATUS_DESIGN_DEVELOPMENT
        scopeRequestData.brandApproverStatus = 1
        scopeRequestData.brandApproverName = "${user.firstName} ${user.lastName}"
        scopeRequestData.brandApprover = user.id?.toInt()
    }

    private fun approvedByDesignDevelopment() {
        scopeRequestData.status = CommonConstants.STATUS_DESIGN_APPROVER
        scopeRequestData.designDevelopmentStatus = 1
        scopeRequestData.designDevelopmentName = "${user.firstName} ${user.lastName}"
        scopeRequestData.designDevelopment = user.id?.toInt()
    }

    private fun approvedByDesignApprover() {
        scopeRequestData.status = CommonConstants.STATUS_FINAL_APPROVER
        scopeRequestData.designApproverStatus = 1
        scopeRequestData.designApproverName = "${user.firstName} ${user.lastName}"
        scopeRequestData.designApprover = user.id?.toInt()
    }

    private fun approvedByFinalApprover() {
        scopeRequestData.status = CommonConstants.STATUS_FINANCIAL_APPROVER
        scopeRequestData.finalApproverStatus = 1
        scopeRequestData.finalApproverName = "${user.firstName} ${user.lastName}"
        scopeRequestData.finalApprover = user.id?.toInt()
    }

    private fun approvedByFinancialApprover() {
        // Status 6 is also one of the values setApproverView treats as locked, so a request
        // approved at this last stage is no longer editable.
        scopeRequestData.status = 6
        scopeRequestData.financialApproverStatus = 1
        scopeRequestData.financialApproverName = "${user.firstName} ${user.lastName}"
        scopeRequestData.financialApprover = user.id?.toInt()
    }

    private fun rejectByBrandApprover() {
        // This is the only reject that does not send the request back to an earlier stage.
        scopeRequestData.status = CommonConstants.STATUS_REJECTED_BY_APPROVER
        scopeRequestData.brandApproverStatus = 2
        scopeRequestData.brandApproverName = "${user.firstName} ${user.lastName}"
        scopeRequestData.brandApprover = user.id?.toInt()
    }

    private fun rejectByDesignDevelopment() {
        scopeRequestData.status = CommonConstants.STATUS_BRAND_APPROVER
        scopeRequestData.designDevelopmentStatus = 2
        scopeRequestData.designDevelopmentName = "${user.firstName} ${user.lastName}"
        scopeRequestData.designDevelopment = user.id?.toInt()
    }

    private fun rejectByDesignApprover() {
        scopeRequestData.status = CommonConstants.STATUS_DESIGN_DEVELOPMENT
        scopeRequestData.designApproverStatus = 2
        scopeRequestData.designApproverName = "${user.firstName} ${user.lastName}"
        scopeRequestData.designApprover = user.id?.toInt()
    }

    private fun rejectByFinalApprover() {
        scopeRequestData.status = CommonConstants.STATUS_DESIGN_APPROVER
        scopeRequestData.finalApproverStatus = 2
        scopeRequestData.finalApproverName = "${user.firstName} ${user.lastName}"
        scopeRequestData.finalApprover = user.id?.toInt()
    }

    private fun rejectByFinancialApprover() {
        scopeRequestData.status = CommonConstants.STATUS_FINAL_APPROVER
        scopeRequestData.financialApproverStatus = 2
        scopeRequestData.financialApproverName = "${user.firstName} ${user.lastName}"
        scopeRequestData.financialApprover = user.id?.toInt()
    }

    /**
     * Copies every form field into scopeRequestData as text. For an existing request it sets only
     * the id, project and modified fields and leaves status to the caller. For a draft it sets
     * creation data, STATUS_BRAND_APPROVER and the current project.
     */
    private fun getActionData() {
        selectedScopeRequest?.let {
            scopeRequestData.id = it.id
            scopeRequestData.modifiedBy = user.id?.toInt()
            scopeRequestData.modifiedByName = "${user.firstName} ${user.lastName}"
            scopeRequestData.modifiedDate = DateHelper.getOfflineCurrentDate()
            scopeRequestData.projectId = it.projectId
        } ?: run {
            // The draft id comes from the temporary string, so "-4821" becomes -4821.
            scopeRequestData.id = scopeRequestId.toInt()
            scopeRequestData.createdDate = DateHelper.getOfflineCurrentDate()
            scopeRequestData.createdBy = user.id?.toInt()
            scopeRequestData.createdByName = "${user.firstName} ${user.lastName}"
            scopeRequestData.status = CommonConstants.STATUS_BRAND_APPROVER
            scopeRequestData.projectId = applicationClass.projectId!!.toInt()
        }
        scopeRequestData.submittalType = findViewById<View>(R.id.layoutSubmittalType).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.venue = findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.deck = findViewById<View>(R.id.layoutDeck).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.discipline = findViewById<View>(R.id.layoutDiscipline).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.deficiency = findViewById<View>(R.id.layoutDeficiency).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.action  = findViewById<View>(R.id.layoutAction).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.implementationType = findViewById<View>(R.id.layoutImplementationType).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.priority = findViewById<View>(R.id.layoutPriority).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.executionComplexity = findViewById<View>(R.id.layoutExecutionComplexity).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.designComplexity = findViewById<View>(R.id.layoutDesignComplexity).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.forecastCost = findViewById<View>(R.id.layoutForecast).findViewById<EditText>(R.id.etInputField).text.toString()
        val learnedText  = findViewById<View>(R.id.layoutLessonedLearned).findViewById<TextView>(R.id.tvInputField).text.toString()
        // Only text equal to the "no" string gives 0; any other text, including an empty row,
        // gives 1.
        scopeRequestData.learned = if(learnedText == getString(R.string.no)) 0 else 1
        scopeRequestData.description = findViewById<View>(R.id.layoutDescription).findViewById<EditText>(R.id.etInputField).text.toString()
        scopeRequestData.comments  = findViewById<View>(R.id.layoutComments).findViewById<EditText>(R.id.etInputField).text.toString()
        scopeRequestData.resourceNeeded = findViewById<View>(R.id.layoutResourceNeeded).findViewById<EditText>(R.id.etInputField).text.toString()
        scopeRequestData.noOfCabin = findViewById<View>(R.id.layoutNoOfCabinsRequired).findViewById<EditText>(R.id.etInputField).text.toString()
        scopeRequestData.embarkationDates = findViewById<View>(R.id.layoutEmbarkationDates).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.disebarkationDates = findViewById<View>(R.id.layoutDisembarkationDates).findViewById<TextView>(R.id.tvInputField).text.toString()
        scopeRequestData.contractorAssigned = findViewById<View>(R.id.layoutContractorAssigned).findViewById<EditText>(R.id.etInputField).text.toString()
        scopeRequestData.targetCompletionDate = findViewById<View>(R.id.layoutTargetCompletionDate).findViewById<TextView>(R.id.tvInputField).text.toString()
    }

    /**
     * Must follow getActionData, because it stores whatever scopeRequestData holds at that point.
     * Existing requests are passed whole to updateScopeRequestOffline; drafts are copied field by
     * field into a new unsynced ScopeRequest.
     */
    private fun saveRequestDataOffline() {
        if (selectedScopeRequest != null) {
            syncDBTransaction.updateScopeRequestOffline(
                ScopeRequest::class.java,
                scopeRequestData
            )
        }
        else {
            with(ScopeRequest()) {
                id = scopeRequestData.id
                projectId = scopeRequestData.projectId
                submittalType = scopeRequestData.submittalType
                venue = scopeRequestData.venue
                deck = scopeRequestData.deck
                discipline = scopeRequestData.discipline
                deficiency = scopeRequestData.deficiency
                action  = scopeRequestData.action
                implementationType = scopeRequestData.implementationType
                priority = scopeRequestData.priority
                executionComplexity = scopeRequestData.executionComplexity
                designComplexity = scopeRequestData.designComplexity
                forecastCost = scopeRequestData.forecastCost
                learned = scopeRequestData.learned
                description = scopeRequestData.description
                comments = scopeRequestData.comments
                resourceNeeded = scopeRequestData.resourceNeeded
                noOfCabin = scopeRequestData.noOfCabin
                embarkationDates = scopeRequestData.embarkationDates
                disebarkationDates = scopeRequestData.disebarkationDates
                contractorAssigned = scopeRequestData.contractorAssigned
                targetCompletionDate = scopeRequestData.targetCompletionDate
                // A draft starts as not deleted and not synced.
                isDeleted = 0
                isSync  = false
                status = scopeRequestData.status
                reasonForRejection = scopeRequestData.reasonForRejection
                // Each stage's approver fields are copied only when that stage's approver id was
                // set; otherwise the new object keeps its defaults.
                scopeRequestData.brandApprover?.let {
                    brandApprover = it
                    brandApproverName = scopeRequestData.brandApproverName
                    brandApproverStatus = scopeRequestData.brandApproverStatus
                }
                scopeRequestData.designDevelopment?.let {
                    designDevelopment = it
                    designDevelopmentName = scopeRequestData.designDevelopmentName
                    designDevelopmentStatus = scopeRequestData.designDevelopmentStatus
                }
                scopeRequestData.designApprover?.let {
                    designApprover = it
                    designApproverName = scopeRequestData.designApproverName
                    designApproverStatus = scopeRequestData.designApproverStatus
                }

                scopeRequestData.finalApprover?.let {
                    finalApprover = it
                    finalApproverName = scopeRequestData.finalApproverName
                    finalApproverStatus = scopeRequestData.finalApproverStatus
                }

                scopeRequestData.financialApprover?.let {
                    financialApprover = it
                    financialApproverName = scopeRequestData.financialApproverName
                    financialApproverStatus = scopeRequestData.financialApproverStatus
                }
                createdDate = scopeRequestData.createdDate
                createdBy = scopeRequestData.createdBy
                createdByName = scopeRequestData.createdByName
                syncDBTransaction.add(this)
            }
        }
        // Attachments are stored after the request in both branches, so new attachments end up
        // under the request id.
        handleUploadAttachmentOffline()
    }

    /**
     * Removes a stored attachment through the store's offline delete, using toBeDeletedFile set by
     * the confirmation, then drops it from the list and refreshes the strip.
     */
    private fun handleDeleteAttachmentOffline() {
        syncDBTransaction.deleteUploadFileOffline(
            Attachment::class.java,
            toBeDeletedFile.getId()!!
        )
        attachmentList.remove(toBeDeletedFile)
        adapterAttachment.notifyDataSetChanged()
    }

    /**
     * Stores every listed attachment. Entries whose path contains "/" are first passed to
     * ImageHelper.handleDownloadImage with their id. Their path is then renamed to
     * "<id>.<IMAGE_FILE_FORMAT>", so id "-1700" becomes "-1700." plus the format, and they are
     * re-parented to scopeRequestId. Entries that already hold a bare name are stored as they are.
     */
    private fun handleUploadAttachmentOffline() {
        for (attachment in attachmentList) {
            val filePath = attachment.getFilenamePath()!!
            if (filePath.contains("/")) {
                ImageHelper.handleDownloadImage(
                    applicationContext,
                    attachment.getId()!!,
                    filePath,
                    true
                )
                val imageFileName = String.format(
                    "%s.%s",
                    attachment.getId(),
                    CommonConstants.IMAGE_FILE_FORMAT
                )
                attachment.setFilenamePath(imageFileName)
                // After this, the attachment matches loadLocalAttachmentList's parentId lookup for
                // this request, and its path has no "/", so viewing it resolves under the
                // attachment folder.
                attachment.setParentId(scopeRequestId)
            }
            syncDBTransaction.add(attachment)
        }
    }

    /**
     * Short toast on the application context, used for the attachment download notice.
     */
    private fun showToastMessage(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
