/*
 * Runs passes of DashboardAPIRequestService against the test server and checks what each pass
 * leaves in the local database and the attachment folder. Offline work is seeded by helpers that
 * write rows and files the way the screens do. runPass starts the service once and waits until it
 * stops itself. The tests cover a full upload and download, a failing step and a stopped server,
 * token refresh after expiry, and a list longer than one page. tearDown stops the server after
 * every test, including those that did not start it.
 */
package com.ralviria.new_scope_android

import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.helpers.ImageHelper
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.Project
import com.ralviria.new_scope_android.models.References
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.Signature
import com.ralviria.new_scope_android.services.DashboardAPIRequestService
import io.realm.RealmObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SyncServiceTest {

    @After
    fun tearDown() {
        AppTestSupport.stopServer()
    }

    /**
     * Getters rather than stored values, so each use reads the current application instance and
     * builds a fresh transaction.
     */
    private val app get() = ApplicationClass.instance!!
    private val db get() = SyncDBTransaction<RealmObject>(app)
    private val folder get() = File(ImageHelper.getAttachmentPath(app))

    /** A request saved offline, as the details screen saves it: unsynced, a new one under a negative id. */
    private fun saveOffline(id: Int, description: String) = db.add(ScopeRequest().apply {
        // Status 1 and isSync false match what the details screen writes for a new request.
        this.id = id; projectId = 11; status = 1; this.description = description; isDeleted = 0; isSync = false })

    /** An attachment added offline: its file in the attachment folder, its row unsynced. */
    private fun attachOffline(id: String, parentId: String, bytes: ByteArray) {
        // The file is named after the id, as in -6.png, the same name the row records.
        File(folder, "$id.png").writeBytes(bytes)
        db.add(Attachment().apply { setId(id); setParentId(parentId); setFilenamePath("$id.png"); setSync(false) })
    }

    /** One pass of the service, run until it stops itself. */
    private fun runPass() {
        // startCommand passes no flags and start id 1. The pass is not finished when startCommand
        // returns, so the test polls for up to 20 000 ms until the service has stopped itself.
        val service = Robolectric.buildService(DashboardAPIRequestService::class.java).create().startCommand(0, 1).get()
        AppTestSupport.waitUntil(20_000) { shadowOf(service).isStoppedBySelf }
    }

    private fun requests() = db.getAll(ScopeRequest::class.java)!!.map { it as ScopeRequest }
    private fun attachments() = db.getAll(Attachment::class.java)!!.map { it as Attachment }

    @Test
    fun onePassSendsOfflineWorkUpAndStoresTheServersData() {
        AppTestSupport.startServer()
        AppTestSupport.signInWithProject("user@newscope.test", "user123")
        saveOffline(-5, "Spa lighting")
        val photo = byteArrayOf(1, 2, 3, 4)
        attachOffline("-6", "-5", photo)
        // A signature file is named parentId--fieldName.png, so here it is -5--sign.png.
        db.add(Signature().apply { id = "s1"; parentId = "-5"; fieldName = "sign" })
        File(folder, "-5--sign.png").writeBytes(photo)
        // Together with the lines below, this gives the pass each kind of work. Row 101 is edited
        // offline and 102 is deleted offline. A project 99 unknown to the server is added, and the
        // approvers are cleared.
        val edited = requests().first { it.id == 101 }.apply { description = "Edited offline"; isSync = false }
        db.add(edited)
        db.deleteScopeRequestOffline(ScopeRequest::class.java, 102)
        db.add(Project().apply { id = "99"; projectName = "Gone" })
        db.deleteAll(Approver::class.java)

        runPass()

        // The list is downloaded again after the upload, so the local rows are the server's.
        val added = requests().single { it.description == "Spa lighting" }
        // The new request now has a positive server id, and the download keeps it synced.
        assertTrue(added.id!! > 0 && added.isSync)
        assertEquals("Edited offline", requests().single { it.id == 101 }.description)
        // The offline id -5 and the deleted 102 are gone, and no row is left unsynced.
        assertTrue(requests().none { it.id == 102 || it.id == -5 } && requests().all { it.isSync })
        val signature = db.getFirstObject(Signature::class.java) as Signature
        // The signature's parent and its file name both follow the new id.
        assertEquals(added.id.toString(), signature.parentId)
        assertTrue(File(folder, "${added.id}--sign.png").exists())

        // The attachment receives a server id and its file is renamed to match. The old -6.png is
        // removed, and the server returns the same bytes at imageDomain/id with the access token.
        val attachment = attachments().single()
        assertEquals(added.id.toString(), attachment.getParentId())
        assertEquals("${attachment.getId()}.png", attachment.getFilenamePath())
        assertArrayEquals(photo, File(folder, attachment.getFilenamePath()!!).readBytes())
        assertFalse(File(folder, "-6.png").exists())
        assertArrayEquals(photo, URL("${ApplicationClass.imageDomain}/${attachment.getId()}?access_token=${app.accessToken}").readBytes())

        // The project list is replaced by the server's, so project 99 is dropped.
        assertEquals(listOf("11", "12"), db.getAll(Project::class.java)!!.map { (it as Project).id })
        assertEquals("11", (db.getFirstObject(References::class.java) as References).id)
        assertEquals(11, (db.getFirstObject(Approver::class.java) as Approver).getProjectId())
        assertEquals(false, app.isAdmin)

        // The next pass deletes on the server the attachment deleted offline.
        db.deleteUploadFileOffline(Attachment::class.java, attachment.getId()!!)
        runPass()
        assertTrue(attachments().isEmpty())
    }

    @Test
    fun aFailedStepMovesOnAndAStoppedServerLeavesOfflineWorkKept() {
        AppTestSupport.startServer()
        AppTestSupport.signInWithProject("user@newscope.test", "user123")
        attachOffline("-7", "999", byteArrayOf(7))
        attachOffline("-8", "101", byteArrayOf(8))
        runPass()
        // Only the attachment under 101 remains, so the step that failed for parent 999 did not
        // stop the rest of the pass.
        assertEquals("101", attachments().single().getParentId())

        saveOffline(-9, "Made offline")
        // With the server stopped, the pass still ends, and the offline request stays unsynced for
        // a later pass.
        AppTestSupport.stopServer()
        runPass()
        assertFalse(requests().single { it.id == -9 }.isSync)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheFailedStepSentAgain() {
        // Tokens from this server live 6 seconds. Sleeping that long makes sure the pass's first
        // call meets an expired token.
        val ttl = 6_000L
        AppTestSupport.startServer(ttl)
        AppTestSupport.signInWithProject("user@newscope.test", "user123")
        val oldToken = app.accessToken
        saveOffline(-5, "After expiry")
        Thread.sleep(ttl)

        runPass()

        // A new token was fetched, and the request sent with the expired token was sent again and
        // stored under a server id.
        assertNotEquals(oldToken, app.accessToken)
        assertTrue(requests().single { it.description == "After expiry" }.id!! > 0)
        assertNull(requests().firstOrNull { !it.isSync })
    }

    @Test
    fun aListOfMoreThanOnePageIsFetchedWhole() {
        AppTestSupport.startServer()
        AppTestSupport.signInWithProject("user@newscope.test", "user123")
        // 500 offline requests make the downloaded list run past one page. Finding both 101 and
        // all 500 needs every page to have been fetched.
        for (id in 1..500) saveOffline(-id, "Offline $id")
        runPass()
        assertTrue(requests().any { it.id == 101 })
        assertEquals(500, requests().count { it.description!!.startsWith("Offline") })
    }
}
