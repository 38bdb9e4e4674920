/*
 * Checks what the For Approval screen lists for different users, each time opening it from the
 * dashboard and waiting until its loader is hidden. openForApproval takes a hook that runs after
 * sign-in but before the screen opens, which lets a test change stored data the screen then acts
 * on.
 */
package com.ralviria.new_scope_android

import android.view.View
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.controllers.forApproval.ActivityForApproval
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.models.ScopeRequest
import io.realm.RealmObject
import kotlinx.android.synthetic.main.activity_for_approval.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForApprovalTest {

    @get:Rule
    val server = ServerRule()

    /** Opens For Approval from the dashboard and waits until its list has been downloaded. */
    private fun openForApproval(email: String, beforeOpening: () -> Unit = {}): ActivityForApproval {
        val dashboard = AppTestSupport.signInWithProject(email, email.substringBefore('@') + "123")
        // The hook runs after signInWithProject has stored the project's data and before the
        // screen starts its own download.
        beforeOpening()
        val screen = AppTestSupport.openTool(dashboard, "For Approval") as ActivityForApproval
        // The loader hiding marks the list download as finished, whatever its outcome.
        AppTestSupport.waitUntil { screen.llLoaderContainer.visibility == View.GONE }
        return screen
    }

    @Test
    fun designApproverSeesOnlyTheRequestsWaitingForHim() {
        val screen = openForApproval("design@newscope.test")
        assertEquals(listOf("Dining room air handlers"), AppTestSupport.shownRequests(screen.rvItems))
    }

    /**
     * Request 104, edited offline and marked unsynced, is sent before the list is fetched. The
     * list then shows the edited description among every request but closed ones, and the stored
     * record is marked synced.
     */
    @Test
    fun adminsPendingEditIsUploadedThenAllButClosedRequestsAreListed() {
        val screen = openForApproval("admin@newscope.test") {
            val db = SyncDBTransaction<RealmObject>(ApplicationClass.instance!!)
            // Scope requests are keyed by an Int id, unlike References, which DashboardTest reads
            // with a String.
            val edited = db.getDynamicRealmObject(ScopeRequest::class.java, "id", 104) as ScopeRequest
            edited.description = "Dining room air handlers, edited offline"
            edited.isSync = false
            db.update(edited)
        }
        assertEquals(listOf("Theater seating", "Atrium feature lights", "Dining room air handlers, edited offline",
                "Pool drain valves", "Stage lighting dimmers", "Replace atrium carpet"), AppTestSupport.shownRequests(screen.rvItems))
        // Read back after the screen finished loading, to check the stored flag set by the upload.
        val stored = SyncDBTransaction<RealmObject>(screen).getDynamicRealmObject(ScopeRequest::class.java, "id", 104) as ScopeRequest
        assertTrue(stored.isSync)
    }
}
