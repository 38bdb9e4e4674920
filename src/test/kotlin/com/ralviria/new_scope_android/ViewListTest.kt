/*
 * Drives the request list screen. It covers ordering, the filter dialog and search, the status
 * dialog, opening a request, swipe-to-delete with confirmation, pull to refresh, and the
 * permission and missing-project paths on start. Gestures are replayed as MotionEvent sequences
 * dispatched straight to the views. The main looper is then idled so the animations and callbacks
 * they trigger run before the assertions. Rows are found by their text through AppTestSupport, and
 * each test signs in first while ServerRule runs around it.
 */
package com.ralviria.new_scope_android

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentStatus
import com.ralviria.new_scope_android.controllers.details.ActivityScopeDetails
import com.ralviria.new_scope_android.controllers.viewList.ActivityViewList
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.ScopeRequest
import io.realm.RealmObject
import kotlinx.android.synthetic.main.activity_view_list.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewListTest {

    @get:Rule
    val server = ServerRule()

    private fun openViewList(email: String, beforeOpening: () -> Unit = {}): ActivityViewList {
        val dashboard = AppTestSupport.signInWithProject(email, email.substringBefore('@') + "123")
        beforeOpening()
        return AppTestSupport.openTool(dashboard, "View List") as ActivityViewList
    }

    /**
     * A viewId of 0 clicks the whole row; any other id clicks that child view inside the row.
     */
    private fun tapRow(list: RecyclerView, text: String, viewId: Int = 0) {
        val row = AppTestSupport.rowWith(list, text)
        (if (viewId == 0) row else row.findViewById(viewId)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Drags the row with the given text to the right, as a finger does. */
    private fun swipe(list: RecyclerView, text: String) {
        // The finger lands at the row's vertical middle and moves right from x 10 to 700. The five
        // events are 100 ms apart, 400 ms in all.
        val row = AppTestSupport.rowWith(list, text)
        val y = (row.top + row.bottom) / 2f
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 300f,
                MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_UP to 700f).forEachIndexed { i, (action, x) ->
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 100L, action, x, y, 0))
        }
        // Two seconds lets the row's swipe animation and the callback it triggers run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Pulls the list down from its top, as a finger does. */
    private fun pullDown(layout: View) {
        // The touch stays at x 100 and moves down from y 10 to 400, far enough that the layout
        // starts refreshing.
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 200f,
                MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f).forEachIndexed { i, (action, y) ->
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 100L, action, 100f, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Lets the dialogs' closing animations run out. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun listsNewestFirstAndFilterAndSearchNarrowIt() {
        // The list shows newest first. The project's eight stored requests are expected in exactly
        // this order.
        val viewList = openViewList("user@newscope.test")
        assertEquals("MS Aurora Refit", viewList.tvProject.text.toString())
        assertEquals(listOf("Theater seating", "Atrium feature lights", "Dining room air handlers", "Pool drain valves",
                "Stage lighting dimmers", "Replace atrium carpet", "Extra hand sinks", "Sun loungers"), AppTestSupport.shownRequests(viewList.rvItems))
        assertEquals(View.VISIBLE, viewList.tvAnnouncement.visibility)
        assertEquals("Admin Message: Dry dock starts 03/01/2025.", viewList.tvAnnouncement.text.toString())

        viewList.llFilterContainer.performClick()
        // The filter dialog gets its view only after the fragment is attached, so the test waits
        // for that view before using it.
        AppTestSupport.waitUntil { viewList.supportFragmentManager.findFragmentByTag("create dialog")?.view != null }
        val filter = viewList.supportFragmentManager.findFragmentByTag("create dialog") as DialogFragment
        filter.requireView().findViewById<View>(R.id.layoutVenue).performClick()
        AppTestSupport.pick(viewList, "Atrium")
        // The venue picker has its own apply button, pressed here. The filter's apply button is
        // pressed separately below.
        AppTestSupport.picker(viewList).requireView().findViewById<View>(R.id.btnApplyFilter).performClick()
        assertEquals("Atrium", filter.requireView().findViewById<View>(R.id.layoutVenue).findViewById<TextView>(R.id.tvInputField).text.toString())
        filter.requireView().findViewById<View>(R.id.btnApplyFilter).performClick()
        assertEquals(listOf("Atrium feature lights", "Replace atrium carpet"), AppTestSupport.shownRequests(viewList.rvItems))

        // Search narrows the filtered list on each text change. Clearing it brings back the two
        // filtered rows, not all eight.
        viewList.etSearch.setText("carpet")
        assertEquals(listOf("Replace atrium carpet"), AppTestSupport.shownRequests(viewList.rvItems))
        viewList.etSearch.setText("")
        assertEquals(2, AppTestSupport.shownRequests(viewList.rvItems).size)

        // Lets the closed dialogs finish before the info icon is tapped.
        settle()
        tapRow(viewList.rvItems, "Atrium feature lights", R.id.ivInfo)
        val status = viewList.supportFragmentManager.findFragmentByTag("create dialog") as DialogFragmentStatus
        assertEquals("Approved", status.requireView().findViewById<TextView>(R.id.tvDesignApproverStatus).text.toString())
        assertEquals("In Queue", status.requireView().findViewById<TextView>(R.id.tvFinalApproverStatus).text.toString())
        assertEquals("Fiona Final", status.requireView().findViewById<TextView>(R.id.tvFinalApproverValue).text.toString())

        tapRow(viewList.rvItems, "Replace atrium carpet")
        // A row tap starts the details screen with the request's id as a string under key-id.
        val details = shadowOf(viewList).nextStartedActivity
        assertEquals(ActivityScopeDetails::class.java.name, details.component!!.className)
        assertEquals("101", details.getStringExtra("key-id"))
    }

    @Test
    fun swipeDeletesOwnRequestOnYesPutsItBackOnNoAndSparesOthers() {
        val viewList = openViewList("user@newscope.test")
        swipe(viewList.rvItems, "Theater seating")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Delete request \"NSR-11-00106\"?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // While the confirm dialog is open, the swiped row is already out of the list: seven of
        // eight remain.
        assertEquals(7, AppTestSupport.shownRequests(viewList.rvItems).size)
        // No puts the row back in its first place.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Theater seating", AppTestSupport.shownRequests(viewList.rvItems)[0])
        assertEquals(8, AppTestSupport.shownRequests(viewList.rvItems).size)

        swipe(viewList.rvItems, "Theater seating")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Yes removes it from view. Stored row 106 is flagged deleted and unsynced rather than
        // removed.
        assertEquals("Atrium feature lights", AppTestSupport.shownRequests(viewList.rvItems)[0])
        val db = SyncDBTransaction<RealmObject>(viewList)
        val deleted = db.getDynamicRealmObject(ScopeRequest::class.java, "id", 106) as ScopeRequest
        assertEquals(1, deleted.isDeleted)
        assertTrue(!deleted.isSync)

        // 104 was created by the admin, not by this user.
        val lastDialog = ShadowDialog.getLatestDialog()
        swipe(viewList.rvItems, "Dining room air handlers")
        assertEquals(7, AppTestSupport.shownRequests(viewList.rvItems).size)
        assertTrue(lastDialog === ShadowDialog.getLatestDialog())
    }

    @Test
    fun pullToRefreshStoresTheServersListAndApproverSetting() {
        // Requests and approvers are cleared before the list opens, so it starts empty and with no
        // announcement.
        val viewList = openViewList("user@newscope.test") {
            val db = SyncDBTransaction<RealmObject>(ApplicationClass.instance!!)
            db.deleteAll(ScopeRequest::class.java)
            db.deleteAll(Approver::class.java)
        }
        assertEquals(0, AppTestSupport.shownRequests(viewList.rvItems).size)
        assertEquals(View.GONE, viewList.tvAnnouncement.visibility)

        pullDown(viewList.swipeRefreshList)
        assertTrue(viewList.swipeRefreshList.isRefreshing)
        // Robolectric draws nothing, so the spinner's settling animation, whose end calls the
        // layout's listener, never ends; the listener is called as that end would call it.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(viewList.swipeRefreshList) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The announcement reappearing is taken as the sign that the refresh has finished.
        AppTestSupport.waitUntil { viewList.tvAnnouncement.visibility == View.VISIBLE }
        assertTrue(!viewList.swipeRefreshList.isRefreshing)
        assertEquals(8, AppTestSupport.shownRequests(viewList.rvItems).size)
        val db = SyncDBTransaction<RealmObject>(viewList)
        // The refresh stores the server's eight requests for project 11, together with approver
        // setting allowBroadcast 1.
        assertEquals(8, db.getScopeRequestList(ScopeRequest::class.java, "projectId", 11)!!.size)
        assertEquals(1, (db.getFirstObject(Approver::class.java) as Approver).getAllowBroadcast())
    }

    @Test
    fun deniedPermissionsAreAskedOnceAndAProjectNoLongerStoredClosesTheList() {
        AppTestSupport.signInWithProject("user@newscope.test", "user123")
        val app = ApplicationClass.instance!!
        // With the camera denied, setup asks for permission. Pausing and resuming asks nothing
        // new, so the last request stays the very same object.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // The permission dialog pauses and resumes the screen.
        val screen = Robolectric.buildActivity(ActivityViewList::class.java).setup()
        val asked = shadowOf(screen.get()).lastRequestedPermission
        assertNotNull(asked)
        screen.pause().resume()
        assertSame(asked, shadowOf(screen.get()).lastRequestedPermission)

        // Project 99 is chosen although it is not stored, so creating the list finishes it at once
        // and shows the toast.
        app.saveProjectId("Gone", "99")
        val closed = Robolectric.buildActivity(ActivityViewList::class.java).create().get()
        assertTrue(closed.isFinishing)
        assertEquals("Please select a project.", ShadowToast.getTextOfLatestToast())
    }
}
