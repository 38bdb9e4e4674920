/*
 * Robolectric tests of the scope-request details screen, covering an offline create, an edit, an
 * approve at each role's step, a reject, admin planning and locked forms, and picture attachments.
 * Each test signs in through AppTestSupport and opens ActivityScopeDetails, either from the
 * dashboard's "Add New" tool or by an Intent with a "key-id" extra. It then drives the views by
 * clicks and picker choices. Afterwards it reads the stored ScopeRequest or Attachment rows back
 * through a fresh SyncDBTransaction to check status, approver fields and the sync flag. The main
 * looper is idled after actions that post work, so dialogs and fragments exist before they are
 * looked up.
 */
package com.ralviria.new_scope_android

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.controllers.commonViews.DatePickerFragment
import com.ralviria.new_scope_android.controllers.details.ActivityScopeDetails
import com.ralviria.new_scope_android.controllers.details.AdapterAttachment
import com.ralviria.new_scope_android.controllers.mainDashboard.ActivityMainDashboard
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.helpers.ImageHelper
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.ScopeRequest
import io.realm.RealmObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The phone's media provider as far as Android asks it when a camera intent carries a file Uri:
 * scanning the file answers with the file's Uri.
 */
class MediaProvider : ContentProvider() {
    override fun call(method: String, arg: String?, extras: Bundle?) =
            Bundle().apply { putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(File(arg!!))) }
    /**
     * Returning true lets Robolectric treat the provider as started when the test sets it up.
     */
    override fun onCreate() = true
    /**
     * The remaining operations are inert. Queries give no cursor, type and insert give null, and
     * delete and update report zero rows.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ScopeDetailsTest {

    @get:Rule
    val server = ServerRule()

    /**
     * Moves the main looper's clock 500 ms ahead, so posted and delayed tasks that fall due in
     * that time run. Use it after any click whose result is read from a dialog, a fragment or
     * activity state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * A new transaction object on each call. It throws if ApplicationClass.instance has not been
     * set.
     */
    private fun db() = SyncDBTransaction<RealmObject>(ApplicationClass.instance!!)

    /**
     * Reads all stored requests fresh on every call, so a test sees what the screen wrote after
     * its last action.
     */
    private fun requests() = db().getAll(ScopeRequest::class.java)!!.map { it as ScopeRequest }

    /**
     * Each form field is an included layout with the same child ids, so the field's container is
     * found first and its own tvInputField is found inside it.
     */
    private fun field(activity: Activity, id: Int): TextView =
            activity.findViewById<View>(id).findViewById(R.id.tvInputField)

    /**
     * The same lookup as field(), but for the editable etInputField.
     */
    private fun input(activity: Activity, id: Int): EditText =
            activity.findViewById<View>(id).findViewById(R.id.etInputField)

    /**
     * Idling after the pick lets the chosen value reach the field before the next field is opened.
     */
    private fun pickField(activity: ActivityScopeDetails, id: Int, value: String) {
        activity.findViewById<View>(id).performClick()
        AppTestSupport.pick(activity, value)
        idle()
    }

    /**
     * Throws ClassCastException if the latest dialog is not an androidx AlertDialog, so call it
     * only right after an action that shows one.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The !! fails for a dialog with no message view, such as a list-only alert.
     */
    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun newRequestIsSavedOfflineAsUnsynced() {
        val dashboard = AppTestSupport.signInWithProject("user@newscope.test", "user123")
        val details = AppTestSupport.openTool(dashboard, "Add New") as ActivityScopeDetails
        assertEquals("Submittal Type*", details.findViewById<View>(R.id.layoutSubmittalType)
                .findViewById<TextView>(R.id.tvFieldLabel).text.toString())
        // Counted before saving, so the rejected save can be shown to add no row.
        val before = requests().size

        pickField(details, R.id.layoutSubmittalType, "New Scope")
        pickField(details, R.id.layoutVenue, "Atrium")
        pickField(details, R.id.layoutDeck, "5")
        pickField(details, R.id.layoutDiscipline, "Interior")
        pickField(details, R.id.layoutDeficiency, "Worn Out")
        pickField(details, R.id.layoutAction, "Repair")
        pickField(details, R.id.layoutImplementationType, "Shipyard")
        pickField(details, R.id.layoutPriority, "High")
        pickField(details, R.id.layoutExecutionComplexity, "Medium")
        pickField(details, R.id.layoutDesignComplexity, "Low")
        // On a request not yet stored, tapping download adds no attachment rows.
        details.findViewById<View>(R.id.ivDownload).performClick()
        assertEquals(0, details.findViewById<RecyclerView>(R.id.rvAttachments).adapter!!.itemCount)

        // The description is still empty: nothing is saved.
        details.findViewById<View>(R.id.btnSave).performClick()
        // The error text is searched for anywhere in the dialog's view tree, not only in its
        // message view.
        assertTrue(details.getString(R.string.error_invalid_inputs) in AppTestSupport.visibleTexts(latestAlert().window!!.decorView))
        assertEquals(before, requests().size)

        input(details, R.id.layoutDescription).setText("Replace atrium railings")
        details.findViewById<View>(R.id.btnSave).performClick()
        val saved = latestAlert()
        assertEquals(details.getString(R.string.successfully_saved), message(saved))
        // Confirming the success alert closes the screen. The idle lets the click's posted work
        // run before isFinishing is read.
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(details.isFinishing)

        // single fails if no row, or more than one row, has this description.
        val request = requests().single { it.description == "Replace atrium railings" }
        // A request created offline keeps an id of zero or below; SyncServiceTest shows a sync
        // replacing it with a positive one.
        assertTrue(request.id!! <= 0)
        assertEquals(1, request.status)
        assertFalse(request.isSync)
        // The form has no creator or project field, so these values come from the signed-in
        // account and the project chosen at sign-in, here 7 and 11.
        assertEquals(7, request.createdBy)
        assertEquals(11, request.projectId)
        assertEquals("Atrium", request.venue)
    }

    /** Opens a stored request the way the list opens it. */
    private fun open(id: Int): ActivityScopeDetails = AppTestSupport.launch(Intent(ApplicationClass.instance!!,
            ActivityScopeDetails::class.java).putExtra("key-id", id.toString())) as ActivityScopeDetails

    /**
     * Fails unless exactly one stored request has this id.
     */
    private fun request(id: Int) = requests().single { it.id == id }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE read as hidden.
     */
    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** Logs out as the drawer does, so that another user can sign in. */
    private fun logout(dashboard: ActivityMainDashboard) {
        dashboard.deleteDB()
        dashboard.logout()
    }

    @Test
    fun editShowsTheRequestAndSavesChangesUnsynced() {
        AppTestSupport.signInWithProject("brand@newscope.test", "brand123")
        val details = open(101)
        assertEquals("Atrium", field(details, R.id.layoutVenue).text.toString())
        assertEquals("Replace atrium carpet", input(details, R.id.layoutDescription).text.toString())
        // The creator line is the fixed prefix "Created By : " followed by the creator's name.
        assertEquals("Created By : Una User", details.findViewById<TextView>(R.id.tvCreatedBy).text.toString())
        assertEquals("Bruno Brand", field(details, R.id.layoutAssignedTo).text.toString())

        input(details, R.id.layoutDescription).setText("Replace atrium carpet and rails")
        details.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(details.getString(R.string.successfully_updated), message(latestAlert()))
        val stored = request(101)
        assertEquals("Replace atrium carpet and rails", stored.description)
        // An edit leaves the status at 1 and sets the modifier fields to the editing user, id 2.
        // It also clears isSync, so the next sync pass uploads the row.
        assertEquals(1, stored.status)
        assertFalse(stored.isSync)
        assertEquals(2, stored.modifiedBy)
        assertEquals("Bruno Brand", stored.modifiedByName)
    }

    @Test
    fun approveAtEachRolesStepMovesTheStatusOn() {
        // Role, its request (at the role's step), and the role's recorded approver and status.
        val steps = listOf<Triple<String, Int, (ScopeRequest) -> Pair<Int?, Int?>>>(
                Triple("brand", 101) { Pair(it.brandApprover, it.brandApproverStatus) },
                Triple("develop", 103) { Pair(it.designDevelopment, it.designDevelopmentStatus) },
                Triple("design", 104) { Pair(it.designApprover, it.designApproverStatus) },
                Triple("final", 105) { Pair(it.finalApprover, it.finalApproverStatus) },
                Triple("finance", 106) { Pair(it.financialApprover, it.financialApproverStatus) })
        // Every pass signs in fresh and logs out at its end, so each role sees the requests with
        // only its own rights.
        steps.forEachIndexed { index, (role, id, recorded) ->
            val dashboard = AppTestSupport.signInWithProject("$role@newscope.test", "${role}123")
            // This is the id that the approve click must record as the role's approver.
            val userId = ApplicationClass.instance!!.userId!!.toInt()
            // Another role's step shows no admin buttons.
            assertFalse(role, shown(open(steps[(index + 1) % steps.size].second), R.id.llAdminOption))

            val details = open(id)
            assertTrue(role, shown(details, R.id.llAdminOption))
            // Read before approving so the step can be checked: approving at status s must store s
            // + 1.
            val status = request(id).status!!
            details.findViewById<View>(R.id.btnApprove).performClick()
            assertEquals(details.getString(R.string.successfully_approved), message(latestAlert()))
            val stored = request(id)
            assertEquals(role, status + 1, stored.status)
            // Approval writes the user's id and status 1 into this role's own pair of fields, and
            // leaves the row unsynced.
            assertEquals(role, Pair(userId, 1), recorded(stored))
            assertFalse(stored.isSync)
            logout(dashboard)
        }
    }

    @Test
    fun rejectRecordsTheReasonAndStepsBack() {
        var dashboard = AppTestSupport.signInWithProject("brand@newscope.test", "brand123")
        var details = open(102)
        // The reject button opens a reason picker, and picking a reason completes the rejection.
        details.findViewById<View>(R.id.btnReject).performClick()
        AppTestSupport.pick(details, "Over budget")
        assertEquals(details.getString(R.string.successfully_rejected), message(latestAlert()))
        var stored = request(102)
        // A brand rejection sets the request's status to 9 and the brand status to 2, and keeps
        // the chosen reason on the request.
        assertEquals(9, stored.status)
        assertEquals(2, stored.brandApproverStatus)
        assertEquals("Over budget", stored.reasonForRejection)

        // Rejected is final: the form is locked, and the status dialog shows the brand rejection.
        details = open(102)
        assertFalse(shown(details, R.id.btnSave))
        assertFalse(shown(details, R.id.llAdminOption))
        details.findViewById<View>(R.id.ivInfo).performClick()
        idle()
        // The status dialog is found by the tag "create dialog", which other dialogs in these
        // tests also use.
        val status = details.supportFragmentManager.findFragmentByTag("create dialog")!!.requireView()
        assertEquals(details.getString(R.string.status_rejected),
                status.findViewById<TextView>(R.id.tvBrandApproverStatus).text.toString())
        logout(dashboard)

        dashboard = AppTestSupport.signInWithProject("design@newscope.test", "design123")
        // The reason field rejects as the button does, and only where the button shows.
        val notTheirStep = open(103)
        notTheirStep.findViewById<View>(R.id.layoutReasonForRejection).performClick()
        idle()
        assertNull(notTheirStep.supportFragmentManager.findFragmentByTag("create dialog"))
        details = open(104)
        details.findViewById<View>(R.id.layoutReasonForRejection).performClick()
        AppTestSupport.pick(details, "Out of scope")
        stored = request(104)
        // A design rejection of 104 stores status 2, not the 9 that the brand rejection stored.
        assertEquals(2, stored.status)
        assertEquals(2, stored.designApproverStatus)
        assertEquals("Out of scope", stored.reasonForRejection)
        assertFalse(stored.isSync)
    }

    @Test
    fun adminPlansWhileLockedStatusesAndOtherUsersCannotChange() {
        val dashboard = AppTestSupport.signInWithProject("admin@newscope.test", "admin123")
        var details = open(101)
        // All three sections must show together for the admin.
        assertTrue(shown(details, R.id.btnSave) && shown(details, R.id.llAdminOption) && shown(details, R.id.llOnboardPlanning))
        // The date picker starts at the field's date and writes the picked one as MM/dd/yyyy.
        details.findViewById<View>(R.id.layoutEmbarkationDates).performClick()
        idle()
        // The picker fragment uses the tag "timePicker", and its dialog is the platform
        // DatePickerDialog.
        val picker = (details.supportFragmentManager.findFragmentByTag("timePicker") as DatePickerFragment).dialog as DatePickerDialog
        // DatePicker months count from zero, so 2025, 2, 1 is March 1st, the date the field held.
        assertEquals(listOf(2025, 2, 1), picker.datePicker.run { listOf(year, month, dayOfMonth) })
        // Picking month index 2, day 15 must show as 03/15/2025, with the month written counting
        // from one.
        picker.datePicker.updateDate(2025, 2, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("03/15/2025", field(details, R.id.layoutEmbarkationDates).text.toString())
        // Requests 107 and 108 are in locked statuses, so even the admin gets neither save nor
        // admin options on them.
        for (locked in listOf(107, 108)) {
            details = open(locked)
            assertFalse(shown(details, R.id.btnSave) || shown(details, R.id.llAdminOption))
        }
        logout(dashboard)

        AppTestSupport.signInWithProject("user@newscope.test", "user123")
        details = open(101)
        // For a plain user, 101 shows no actions and the venue field is disabled, so the form
        // cannot be changed.
        assertFalse(shown(details, R.id.btnSave) || shown(details, R.id.llAdminOption))
        assertFalse(details.findViewById<View>(R.id.layoutVenue).isEnabled)
    }

    @Test
    fun pictureIsAddedSavedAsPngAndDeleted() {
        AppTestSupport.signInWithProject("brand@newscope.test", "brand123")
        val app = ApplicationClass.instance!!
        var details = open(101)
        // A lambda rather than a value because details is reassigned below; each call finds the
        // list of the screen open at that time.
        val attachments = { details.findViewById<RecyclerView>(R.id.rvAttachments) }

        // Choose from Library: the gallery answers with a file Uri of a picture.
        val picture = File(app.cacheDir, "picked.png")
        // An 8 by 8 ARGB bitmap, compressed as PNG at quality 100, gives both picker paths a real
        // image file to read.
        FileOutputStream(picture).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        details.findViewById<View>(R.id.ivUpload).performClick()
        // In the upload choices, position 1 is the library option and position 0 is the camera
        // option.
        latestAlert().listView.performItemClick(null, 1, 1)
        // The started intent is taken from Robolectric's queue and answered with RESULT_OK and the
        // picture's file Uri, which the screen adds as one attachment.
        var started = shadowOf(details).nextStartedActivityForResult
        shadowOf(details).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertEquals(1, attachments().adapter!!.itemCount)

        // Take Photo: the camera writes to the Uri it was given and returns no data.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        details.findViewById<View>(R.id.ivUpload).performClick()
        latestAlert().listView.performItemClick(null, 0, 0)
        started = shadowOf(details).nextStartedActivityForResult
        // The camera's target comes from EXTRA_OUTPUT. Copying the picture to that path does what
        // the camera would do, and the result then carries no data.
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        picture.copyTo(File(output.path!!), overwrite = true)
        shadowOf(details).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals(2, attachments().adapter!!.itemCount)

        // A tap previews the picture.
        attachments().measure(0, 0)
        attachments().layout(0, 0, 1000, 300)
        attachments().getChildAt(0).performClick()
        idle()
        val zoom = details.supportFragmentManager.findFragmentByTag("create dialog")!!.requireView()
        // A drawable in the preview shows that the picture was decoded.
        assertTrue(zoom.findViewById<ImageView>(R.id.ivPreview).drawable != null)

        details.findViewById<View>(R.id.btnSave).performClick()
        val saved = db().getAttachmentList(Attachment::class.java, "parentId", "101")!!.map { it as Attachment }
        assertEquals(2, saved.size)
        for (attachment in saved) {
            // Saving names each attachment file after its id, as in 12.png, in the attachment
            // folder, and both files must exist there.
            assertEquals("${attachment.getId()}.png", attachment.getFilenamePath())
            assertTrue(File(ImageHelper.getAttachmentPath(app), attachment.getFilenamePath()!!).isFile)
        }

        // One synced attachment besides: deleting it waits for the sync, a local one goes at once.
        db().add(Attachment().apply { setId("55"); setParentId("101"); setFilenamePath("55.png"); setSync(true) })
        details = open(101)
        assertEquals(3, attachments().adapter!!.itemCount)
        // Deletes one local attachment and the synced 55. Each row is found by the id in its view
        // holder, because positions shift after every delete.
        for (id in listOf(saved[0].getId()!!, "55")) {
            // Layout is run again each round because the previous delete changed the rows.
            attachments().measure(0, 0)
            attachments().layout(0, 0, 1000, 300)
            val row = (0 until attachments().childCount).map { attachments().getChildAt(it) }
                    .first { (attachments().getChildViewHolder(it) as AdapterAttachment.AttachmentViewHolder).getObject().let { a -> (a as Attachment).getId() == id } }
            row.findViewById<View>(R.id.ivDeletedAttachments).performClick()
            latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        // Both rows leave the list. The local one is removed from the database, but 55 stays as a
        // row marked deleted and unsynced until a sync deletes it on the server.
        assertEquals(1, attachments().adapter!!.itemCount)
        val all = db().getAll(Attachment::class.java)!!.map { it as Attachment }
        assertFalse(all.any { it.getId() == saved[0].getId() })
        val synced = all.single { it.getId() == "55" }
        assertTrue(synced.isDeleted() && !synced.isSync())
    }
}
