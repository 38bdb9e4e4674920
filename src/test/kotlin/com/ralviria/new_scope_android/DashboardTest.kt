/*
 * Drives the main dashboard under Robolectric with a ServerRule around each test, checking the
 * tool grid, project switching, the navigation drawer, logout and the error dialogs. The small
 * helpers turn views into values that can be checked. tools lays out the grid and reads its
 * labels. settle steps the main looper and the drawer's scroll until a condition holds.
 * startedActivity and startedService pop the next intent Robolectric recorded. Each test signs in
 * first, acts through views, then checks both the screen and the state read back through
 * ApplicationClass and SyncDBTransaction.
 */
package com.ralviria.new_scope_android

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.google.android.material.navigation.NavigationView
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.controllers.forApproval.ActivityForApproval
import com.ralviria.new_scope_android.controllers.login.ActivityLogin
import com.ralviria.new_scope_android.controllers.mainDashboard.ActivityMainDashboard
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.References
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.User
import com.ralviria.new_scope_android.services.DashboardAPIRequestService
import io.realm.RealmObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * JUnit 4 only accepts public rule members; the get: target puts the annotation on the Kotlin
     * property's getter, which is where JUnit finds it.
     */
    @get:Rule
    val server = ServerRule()

    /**
     * This is read on every use rather than cached, so each call sees the current application
     * instance; the !! fails the test at once if there is none.
     */
    private val app get() = ApplicationClass.instance!!
    /**
     * A new SyncDBTransaction is built on every read, so each query in a test goes through a fresh
     * transaction over the application.
     */
    private val db get() = SyncDBTransaction<RealmObject>(app)

    /**
     * Runs every task already due on the main looper, so work posted by a click has happened
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The names in the tool grid, in their order. */
    private fun tools(dashboard: ActivityMainDashboard): List<String> {
        // Nothing draws the activity, so the grid is measured and laid out by hand in a 1000 by
        // 4000 box; without a layout pass childCount stays 0 and the list comes back empty.
        val grid = dashboard.findViewById<RecyclerView>(R.id.rvTools)
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 4000)
        // Each laid-out tile adds its visible texts in child order, so with one label per tile the
        // result is the tool names in grid order.
        return (0 until grid.childCount).flatMap { AppTestSupport.visibleTexts(grid.getChildAt(it)) }
    }

    private fun tapTool(dashboard: ActivityMainDashboard, name: String) {
        // The index comes from a fresh layout of the same grid. A name that is not shown gives -1,
        // getChildAt(-1) returns null, and the click then fails with a NullPointerException
        // instead of tapping another tile.
        val index = tools(dashboard).indexOf(name)
        dashboard.findViewById<RecyclerView>(R.id.rvTools).getChildAt(index).performClick()
        idle()
    }

    /**
     * Reads the standard message view of an alert dialog; a dialog without one makes findViewById
     * return null and the call fail.
     */
    private fun message(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * Searches every dialog shown so far, not just the latest, matching on the title view's text;
     * the result is null when none matches.
     */
    private fun shownDialog(title: String) =
            ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(R.id.alertTitle)?.text == title }

    /**
     * Pops the next recorded start, so each call consumes one intent; it is null when nothing has
     * been started since the last read.
     */
    private fun startedActivity(dashboard: ActivityMainDashboard) = shadowOf(dashboard).nextStartedActivity?.component?.className
    /**
     * Works the same way for services, read from the application, since the dashboard's sync
     * service is started through it.
     */
    private fun startedService() = shadowOf(app).nextStartedService?.component?.className
    private val service = DashboardAPIRequestService::class.java.name

    /** Lets the drawer's slide run until the condition holds, a frame drawn every 100 ms. */
    private fun settle(dashboard: ActivityMainDashboard, condition: () -> Boolean) {
        // Gives up after at most 50 steps, about five seconds of looper time.
        repeat(50) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // DrawerLayout.computeScroll is what moves the drawer's settling animation on by one
            // step; idleFor on its own only runs posted tasks.
            dashboard.findViewById<DrawerLayout>(R.id.drawer_layout).computeScroll()
        }
        // One last check after the final step, so a condition met on the 50th frame still passes.
        check(condition()) { "did not settle" }
    }

    private fun drawerOpen(dashboard: ActivityMainDashboard) =
            dashboard.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)

    /** Opens the drawer with the toolbar's menu button. */
    private fun openDrawer(dashboard: ActivityMainDashboard): NavigationView {
        // android.R.id.home is the id of the toolbar's navigation button, so this runs the
        // activity's menu handling as a tap on that button would.
        shadowOf(dashboard).clickMenuItem(android.R.id.home)
        settle(dashboard) { drawerOpen(dashboard) }
        return dashboard.findViewById(R.id.nav_view)
    }

    private fun snackbarText(dashboard: ActivityMainDashboard): String {
        // The snackbar is posted, so the looper is idled first; otherwise its text view may not be
        // in the layout yet.
        idle()
        return dashboard.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }

    /**
     * In project 11 the stored Approver names 4 as design approver and For Approval is offered;
     * after switching to project 12 the same user no longer gets that tile.
     */
    @Test
    fun pickingAProjectStoresItsDataAndAnApproverGetsForApproval() {
        val dashboard = AppTestSupport.signInWithProject("design@newscope.test", "design123")

        assertEquals("MS Aurora Refit", dashboard.findViewById<TextView>(R.id.tvProject).text.toString())
        assertEquals("11", app.projectId)
        // References are looked up by a String id "11", while the scope request query just below
        // uses the number 11 for projectId.
        val references = db.getDynamicRealmObject(References::class.java, "id", "11") as References
        assertEquals(listOf("3", "4", "5", "10"), references.deck!!.map { it!!.value })
        assertEquals(8, db.getScopeRequestList(ScopeRequest::class.java, "projectId", 11)!!.size)
        assertEquals(4, (db.getFirstObject(Approver::class.java) as Approver).getDesignApprover())
        assertEquals(false, app.isAdmin)
        assertEquals(listOf("View List", "For Approval", "Add New", "Graphs"), tools(dashboard))

        tapTool(dashboard, "For Approval")
        assertEquals(ActivityForApproval::class.java.name, startedActivity(dashboard))

        // In the other project he approves nothing.
        dashboard.findViewById<TextView>(R.id.tvProject).performClick()
        AppTestSupport.pick(dashboard, "MS Borealis New Build")
        val loader = dashboard.findViewById<View>(R.id.llLoaderContainer)
        // Waits for two things: the approver record to switch to project 12 and the loader to
        // hide. Only then has the new project's data been applied and the grid is worth reading.
        AppTestSupport.waitUntil { (db.getFirstObject(Approver::class.java) as Approver?)?.getProjectId() == 12 && loader.visibility == View.GONE }
        assertEquals(listOf("View List", "Add New", "Graphs"), tools(dashboard))
    }

    /**
     * Confirming logout must stop the sync service, clear login, project and stored records, and
     * open login. A later sign-in as the plain user shows no For Approval, so none of the previous
     * approver state remains.
     */
    @Test
    fun logoutAsksThenClearsDataAndThePlainUserAfterGetsNoForApproval() {
        val dashboard = AppTestSupport.signInWithProject("design@newscope.test", "design123")
        openDrawer(dashboard).findViewById<TextView>(R.id.tvLogout).performClick()
        idle()
        // The latest dialog is cast to the platform AlertDialog; BUTTON_POSITIVE comes from
        // DialogInterface and is shared by both dialog classes.
        val confirm = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("Are you sure you want to logout? All of your data will be deleted.", message(confirm))
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // nextStoppedService is null unless a service was stopped, so the !! turns a missing stop
        // into a test failure.
        assertEquals(service, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(app.isLoggedIn)
        assertNull(app.projectId)
        assertNull(db.getFirstObject(User::class.java))
        assertNull(db.getFirstObject(ScopeRequest::class.java))
        assertEquals(ActivityLogin::class.java.name, startedActivity(dashboard))

        val next = AppTestSupport.signInWithProject("user@newscope.test", "user123")
        assertEquals(listOf("View List", "Add New", "Graphs"), tools(next))
    }

    @Test
    fun toolsSayWhenNoProjectOrNoApproversAreThereAndResumeStartsTheSync() {
        // Permissions are granted before sign-in so that no permission request interrupts the flow
        // that follows.
        AppTestSupport.grantPermissions()
        val dashboard = AppTestSupport.signIn("user@newscope.test", "user123") as ActivityMainDashboard
        val picker = AppTestSupport.picker(dashboard)
        // 200 ms lets the project picker, shown because no project is chosen yet, appear before
        // its toolbar is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val toolbar = picker.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // After the picker is left through the first ImageButton in its toolbar, 400 ms lets the
        // dismissal finish; no project is picked and no create dialog may remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertNull(dashboard.supportFragmentManager.findFragmentByTag("create dialog"))
        tapTool(dashboard, "View List")
        assertEquals("Please select a project.", ShadowToast.getTextOfLatestToast())
        assertNull(startedActivity(dashboard))

        dashboard.findViewById<TextView>(R.id.tvProject).performClick()
        AppTestSupport.pick(dashboard, "MS Borealis New Build")
        val loader = dashboard.findViewById<View>(R.id.llLoaderContainer)
        // Any stored approver plus a hidden loader shows that the project's download has finished.
        AppTestSupport.waitUntil { db.getFirstObject(Approver::class.java) != null && loader.visibility == View.GONE }

        // Opened again with the project saved but no approver setting stored.
        db.deleteAll(Approver::class.java)
        // A new dashboard shows the saved project name and starts the sync service. Graphs then
        // reports that no approvers are set and opens nothing.
        val again = AppTestSupport.launch(Intent(app, ActivityMainDashboard::class.java)) as ActivityMainDashboard
        assertEquals("MS Borealis New Build", again.findViewById<TextView>(R.id.tvProject).text.toString())
        assertEquals(service, startedService())
        tapTool(again, "Graphs")
        assertEquals("No approvers assigned for this project.", message(ShadowDialog.getLatestDialog()))
        assertNull(startedActivity(again))

        // A saved project that is no longer stored crashes nothing on resume.
        app.saveProjectId("Gone", "99")
        val gone = AppTestSupport.launch(Intent(app, ActivityMainDashboard::class.java)) as ActivityMainDashboard
        // Project 99 has no stored data, and the grid still lists the three tools without For
        // Approval.
        assertEquals(listOf("View List", "Add New", "Graphs"), tools(gone))

        // A denied permission is asked for once; the request's dialog pauses and resumes the screen.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // setup runs create, start, resume and makes the activity visible; the camera request is
        // recorded along the way.
        val screen = Robolectric.buildActivity(ActivityMainDashboard::class.java).setup()
        val asked = shadowOf(screen.get()).lastRequestedPermission
        screen.pause().resume()
        // assertSame checks identity. A second request would have recorded a new object, so the
        // pause and resume must not have asked again.
        assertSame(asked, shadowOf(screen.get()).lastRequestedPermission)
    }

    /**
     * The drawer shows the signed-in user, the app build line and two unsynced counters. A sync
     * tap with nothing pending shows a snackbar, closes the drawer and starts no service. After
     * one unsynced request and its attachment are stored, the counters read 1 and the sync starts.
     */
    @Test
    fun drawerShowsTheUserAndUnsyncedCountsAndAMenuTapSyncs() {
        val dashboard = AppTestSupport.signInWithProject("design@newscope.test", "design123")
        var drawer = openDrawer(dashboard)
        val texts = AppTestSupport.visibleTexts(drawer)
        assertTrue(texts.containsAll(listOf("Diego Design", "design@newscope.test", "BUILD 7 VERSION 1.1.6 - RELEASE")))
        // The counters are the action views of two menu items. These variables keep the same
        // TextViews, so after the drawer is reopened they show the refreshed values.
        val requests = drawer.menu.findItem(R.id.navActionItemSync).actionView as TextView
        val attachments = drawer.menu.findItem(R.id.navAttachment).actionView as TextView
        assertEquals(listOf("0", "0"), listOf(requests.text.toString(), attachments.text.toString()))
        // performIdentifierAction runs the item as a tap would, through the navigation view's
        // selection listener.
        drawer.menu.performIdentifierAction(R.id.navActionItemSync, 0)
        assertEquals("No items to sync.", snackbarText(dashboard))
        settle(dashboard) { !drawerOpen(dashboard) }
        assertNull(startedService())

        // Request -5 with isSync false, and an unsynced attachment whose parent id is the same -5,
        // make one unsynced item of each kind. Reopening the drawer refreshes both counts.
        db.add(ScopeRequest().apply { id = -5; projectId = 11; isDeleted = 0; isSync = false })
        db.add(Attachment().apply { setId("-6"); setParentId("-5"); setFilenamePath("-6.png"); setSync(false) })
        drawer = openDrawer(dashboard)
        assertEquals(listOf("1", "1"), listOf(requests.text.toString(), attachments.text.toString()))
        // The attachment entry starts the sync as well, not only the request entry.
        drawer.menu.performIdentifierAction(R.id.navAttachment, 0)
        assertEquals("Syncing…", snackbarText(dashboard))
        assertEquals(service, startedService())

        // The drawer is reopened so the header's close control has an open drawer to shut.
        openDrawer(dashboard)
        drawer.getHeaderView(0).findViewById<View>(R.id.ivClose).performClick()
        settle(dashboard) { !drawerOpen(dashboard) }
    }

    /**
     * A stopped server yields only the connection message, never the session dialog. A direct 403
     * yields ERR_FORBIDDEN under an ERR_ERROR title. A restarted server rejects the old token with
     * 401, which leads to a session dialog whose only way out logs the user off.
     */
    @Test
    fun unknownTokenShowsSessionExpiredWhoseOnlyButtonLogsOutAndForbiddenIsReported() {
        val dashboard = AppTestSupport.signInWithProject("user@newscope.test", "user123")
        val tvProject = dashboard.findViewById<TextView>(R.id.tvProject)

        // A stopped server is no session answer.
        AppTestSupport.stopServer()
        tvProject.performClick()
        AppTestSupport.pick(dashboard, "MS Borealis New Build")
        // Waits until the latest dialog is showing with the connection message. Every dialog shown
        // so far is then checked for a session-expired title.
        AppTestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true &&
                message(ShadowDialog.getLatestDialog()) == APIConstants.ERR_CONNECTION_PROBLEM }
        assertNull(shownDialog(APIConstants.ERR_SESSION_EXPIRED))

        // The handler is called directly with an empty 403 response and no request behind it, to
        // reach the forbidden case.
        ErrorResponseHandler(dashboard).onErrorResponse(VolleyError(NetworkResponse(403, ByteArray(0), false, 0, emptyList())))
        idle()
        assertEquals(APIConstants.ERR_FORBIDDEN, message(shownDialog(APIConstants.ERR_ERROR)!!))

        // A fresh server knows no token issued before: it answers 401.
        AppTestSupport.startServer()
        tvProject.performClick()
        AppTestSupport.pick(dashboard, "MS Aurora Refit")
        AppTestSupport.waitUntil { shownDialog(APIConstants.ERR_SESSION_EXPIRED) != null }
        val expired = shownDialog(APIConstants.ERR_SESSION_EXPIRED) as AlertDialog
        // The session dialog cannot be cancelled and its negative button is hidden, so the
        // positive button is the only way to leave it.
        assertFalse(shadowOf(expired).isCancelable)
        assertEquals(View.GONE, expired.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Same cleanup as a confirmed logout: service stopped, login cleared, user record removed,
        // login screen started.
        assertEquals(service, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(app.isLoggedIn)
        assertNull(db.getFirstObject(User::class.java))
        assertEquals(ActivityLogin::class.java.name, startedActivity(dashboard))
    }
}
