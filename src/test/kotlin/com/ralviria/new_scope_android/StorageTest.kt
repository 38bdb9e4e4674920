/*
 * Tests SyncDBTransaction directly on the Robolectric application, with no screens involved. It
 * covers adding, listing, offline update, case-insensitive filtering, offline delete and id lookup
 * of ScopeRequest and Attachment rows. Each test writes rows with one call and reads them back
 * through other calls on the same transaction object, checking the isSync and isDeleted flags the
 * screens rely on.
 */
package com.ralviria.new_scope_android

import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.ScopeRequestData
import io.realm.RealmObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val db = SyncDBTransaction<RealmObject>(RuntimeEnvironment.getApplication())

    /**
     * Rows default to synced, like downloaded ones; synced = false makes an offline one.
     */
    private fun request(id: Int, venue: String, synced: Boolean = true) = ScopeRequest().apply {
        this.id = id
        projectId = 11
        this.venue = venue
        isDeleted = 0
        isSync = synced
    }

    private fun ids(list: List<RealmObject>?) = list!!.map { (it as ScopeRequest).id }

    @Test
    fun scopeRequestsAreStoredSyncedAndDeletedAsTheScreensExpect() {
        db.add(listOf(request(3, "Spa"), request(7, "Theatre"), request(-5, "Galley", synced = false)))
        // Only the unsynced row, -5, counts as unsynced.
        assertEquals(listOf(-5), ids(db.getUnsyncObjects(ScopeRequest::class.java)))
        // The project list comes back in descending id order: 7, 3, -5.
        assertEquals(listOf(7, 3, -5), ids(db.getScopeRequestList(ScopeRequest::class.java, "projectId", 11)))

        // The offline update copies the given fields onto row 3 and marks it unsynced.
        db.updateScopeRequestOffline(ScopeRequest::class.java, ScopeRequestData().apply { id = 3; venue = "Pool"; status = 2 })
        val updated = db.getObjectCopy(ScopeRequest::class.java, "id", 3) as ScopeRequest
        assertEquals("Pool", updated.venue)
        assertFalse(updated.isSync)
        // getObjectCopy returns a detached copy, so changing it leaves the stored venue as Pool.
        updated.venue = "changed on the copy only"
        assertEquals("Pool", (db.getObjectCopy(ScopeRequest::class.java, "id", 3) as ScopeRequest).venue)

        // The venue filter ignores case: POOL finds Pool.
        val filtered = db.getScopeRequestListFiltered(ScopeRequest::class.java, ScopeRequestData().apply { venue = "POOL" }, 11)
        assertEquals(listOf(3), ids(filtered))

        // Row -5, never synced, is removed at once, while server row 7 is only flagged deleted and
        // unsynced, and the flag keeps it out of the project list.
        db.deleteScopeRequestOffline(ScopeRequest::class.java, -5)
        db.deleteScopeRequestOffline(ScopeRequest::class.java, 7)
        val softDeleted = db.getObjectCopy(ScopeRequest::class.java, "id", 7) as ScopeRequest
        assertEquals(1, softDeleted.isDeleted)
        assertFalse(softDeleted.isSync)
        assertNull(db.getDynamicRealmObject(ScopeRequest::class.java, "id", -5))
        assertEquals(listOf(3), ids(db.getScopeRequestList(ScopeRequest::class.java, "projectId", 11)))

        db.deleteAll(ScopeRequest::class.java)
        assertTrue(db.getAll(ScopeRequest::class.java)!!.isEmpty())
    }

    @Test
    fun deletedAttachmentsLeaveTheListAndWaitForSync() {
        db.add(listOf(Attachment().apply { setId("1"); setParentId("3") }, Attachment().apply { setId("2"); setParentId("3") }))
        // An offline delete hides attachment 2 from its parent's list but keeps it among the
        // deleted objects, waiting for a sync.
        db.deleteUploadFileOffline(Attachment::class.java, "2")
        val listed = db.getAttachmentList(Attachment::class.java, "parentId", "3")!!.map { (it as Attachment).getId() }
        assertEquals(listOf("1"), listed)
        assertEquals(listOf("2"), db.getDeletedObjects(Attachment::class.java)!!.map { (it as Attachment).getId() })
    }

    @Test
    fun isExistingFindsOnlyAStoredId() {
        db.add(Attachment().apply { setId("4") })
        assertTrue(db.isExisting(Attachment::class.java, "4"))
        assertFalse(db.isExisting(Attachment::class.java, "5"))
    }
}
