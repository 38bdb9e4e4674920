/*
 * Wraps Realm's default instance in typed read, write and delete helpers for any RealmObject type,
 * with filters built from DatabaseConstants field names and caller-supplied keys. Most readers run
 * a query and pass the matches through copyRealmObject or copyRealmList, so callers get detached
 * objects rather than live managed ones. Writers run their change inside executeTransaction and
 * then close the Realm; add and update both go through copyToRealmOrUpdate, so the primary key
 * decides between insert and overwrite. The offline methods mark records with isDeleted and isSync
 * flags instead of removing them, and getUnsyncObjects, getUnsyncAttachments and getDeletedObjects
 * read those flags back. getDynamicRealmObjectForUpdate hands out a managed object, so its callers
 * change fields only inside a write transaction.
 */
package com.ralviria.new_scope_android.dao

import android.content.Context

import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.ScopeRequestData

import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort

// DBTransaction instance with isSync boolean field requirement
class SyncDBTransaction<T: RealmObject>(private val context: Context) : DBTransaction<T>() {
    /**
     * copyToRealmOrUpdate inserts when no stored row has the object's primary key and overwrites
     * that row when one does, so the true result does not tell an insert from an overwrite.
     */
    override fun add(obj: T): Boolean {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            it.copyToRealmOrUpdate(obj)
        }
        realm.close()
        return true
    }

    /**
     * The whole list is written in one transaction, so either every object is saved or, if the
     * transaction fails, none are.
     */
    override fun add(objects: List<T>): Boolean {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            it.copyToRealmOrUpdate(objects)
        }
        realm.close()
        return true
    }

    override fun delete(className: Class<out T>, obj: T): Boolean {
        return false
    }

    /**
     * Runs the same path as add(obj), so updating an object whose key is not stored yet inserts it
     * as a new row.
     */
    override fun update(obj: T): Boolean {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            it.copyToRealmOrUpdate(obj)
        }
        realm.close()
        return true
    }

    /**
     * Only a String id is matched against KEY_ID; for any other type no query runs and results
     * stays null, so isExisting(cls, 5) with an Int 5 returns false.
     */
    override fun isExisting(className: Class<out T>, id: Any): Boolean {
        val realm = Realm.getDefaultInstance()
        var results: RealmResults<out T>? = null
        if(id is String) {
            results = realm.where(className).equalTo(DatabaseConstants.KEY_ID, id).findAll()
        }
        val isExisting = results != null && results.size > 0
        realm.close()
        return isExisting
    }

    /**
     * The matches are detached through copyRealmList, so edits to the returned objects reach the
     * database only when they are passed back to add or update.
     */
    override fun getAll(className: Class<out T>): MutableList<T>? {
        val realm = Realm.getDefaultInstance()
        val realmObjects = realm.where(className).findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * Returns a detached copy of the first object the unsorted query finds, or null when the class
     * has no stored rows.
     */
    fun getFirstObject(className: Class<out T>): T? {
        val realmObject = Realm.getDefaultInstance().where(className).findFirst()
        return if(realmObject != null) copyRealmObject(realmObject) else null
    }

    /**
     * delete(className) clears every stored object of that class inside a single write
     * transaction.
     */
    override fun deleteAll(className: Class<out T>) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { realm.delete(className) }
        realm.close()
    }

    /**
     * Deletes every ScopeRequest row whose key field equals id, using the live results from
     * getDynamicRealmListObjectForDelete; an empty match skips the write transaction.
     */
    fun deleteOldScopeRequestList(className: Class<out T>, key: String, id: Int) {
        val realm = Realm.getDefaultInstance()
        val scopeListFromDb = getDynamicRealmListObjectForDelete(className, key, id) as RealmResults<ScopeRequest>
        if (!scopeListFromDb.isEmpty()) {
            realm.executeTransaction { scopeListFromDb.deleteAllFromRealm() }
        }
        realm.close()
    }

    /**
     * Deletes every stored object of className, since getAllItemsForDelete applies no filter;
     * isDeleted and isSync are not checked here.
     */
    fun deleteOldAttachments(className: Class<out T>) {
        val realm = Realm.getDefaultInstance()
        val allItems = getAllItemsForDelete(className) as RealmResults<Attachment>
        if (!allItems.isEmpty()) {
            realm.executeTransaction { allItems.deleteAllFromRealm() }
        }
        realm.close()
    }

    /**
     * Returns live managed results rather than copies, because deleteAllFromRealm in the delete
     * methods needs managed objects; key is compared as an Int.
     */
    fun getDynamicRealmListObjectForDelete(className: Class<out T>, key: String, id: Int): List<T>? {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(className)
        query.equalTo(key, id)
        return query.findAll()
    }

    /**
     * No filter is applied, so the live results hold every stored object of className, ready for
     * deleteAllFromRealm.
     */
    fun getAllItemsForDelete(className: Class<out T>): List<T>? {
        val query = Realm.getDefaultInstance().where(className)

        return query.findAll()
    }

    /**
     * Adds an equality filter only for String, Int and Boolean values; any other type adds none,
     * so passing a Long 7 returns a copy of the first row of the class rather than the row with 7.
     */
    fun getDynamicRealmObject(className: Class<out T>, key: String, value: Any): T? {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(className)
        if (value is String) {
            query.equalTo(key, value)
        }else if(value is Int) {
            query.equalTo(key, value)
        }else if (value is Boolean) {
            query.equalTo(key, value)
        }
        val realmObj = query.findFirst()
        return  if(realmObj != null) copyRealmObject(realmObj) else null
    }

    /**
     * Uses the same filter as getDynamicRealmObject but returns the managed object itself, so
     * deleteUploadFileOffline, deleteScopeRequestOffline and updateScopeRequestOffline can set its
     * fields, which Realm allows only inside a write transaction.
     */
    private fun getDynamicRealmObjectForUpdate(className: Class<out T>, key: String, value: Any): T? {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(className)
        if (value is String) {
            query.equalTo(key, value)
        }else if(value is Boolean) {
            query.equalTo(key, value)
        }else if (value is Int) {
            query.equalTo(key, value)
        }
        return query.findFirst()
    }

    /**
     * Both conditions must hold, and each is an exact, case-sensitive string match.
     */
    fun getDynamicRealmObject(className: Class<out T>, key: String, id: String, key2: String, value2: String): T? {
        val query = Realm.getDefaultInstance().where(className)

        query.equalTo(key, id)
        query.equalTo(key2, value2)
        val realmObj = query.findFirst()
        return if(realmObj != null) copyRealmObject(realmObj) else null
    }

    /**
     * An empty id drops the filter and returns every object; otherwise the match ignores case, so
     * "ab" finds a stored "AB".
     */
    fun getDynamicRealmListObject(className: Class<out T>, key: String, id: String): MutableList<T>? {
        val realm = Realm.getDefaultInstance()

        val query = realm.where(className)
        if (id != "") query.equalTo(key, id, Case.INSENSITIVE)
        val realmObjects = query.findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * Exact boolean match on key, returned as detached copies.
     */
    fun getDynamicRealmListObject(className: Class<out T>, key: String, value: Boolean): MutableList<T>? {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(className).equalTo(key, value)
        val realmObjects = query.findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * Each empty filter value is skipped, so empty id and value2 leave only the status filter;
     * both set values must match, ignoring case.
     */
    fun getRoomValues(className: Class<out T>, key: String, id: String, key2: String, value2: String, isWithDefault: Boolean): MutableList<T>? {
        val realm = Realm.getDefaultInstance()

        val query = realm.where(className)
        if (id.isNotEmpty()) query.equalTo(key, id, Case.INSENSITIVE)
        if (value2.isNotEmpty()) query.equalTo(key2, value2, Case.INSENSITIVE)
        // With isWithDefault false, rows whose KEY_STATUS_TEXT is "0" (in any case) are excluded;
        // with true they are kept.
        if(!isWithDefault) {
            query.notEqualTo(DatabaseConstants.KEY_STATUS_TEXT, "0", Case.INSENSITIVE)
        }
        // Sorting before copyRealmList keeps the ascending KEY_COL_NAME order in the detached
        // list.
        val realmObjects = query.findAll().sort(DatabaseConstants.KEY_COL_NAME, Sort.ASCENDING)
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * Applies the same optional case-insensitive filters as getRoomValues and keeps only rows
     * whose boolean KEY_IS_DELETED is false, hiding attachments flagged by
     * deleteUploadFileOffline.
     */
    fun getAttachmentList(className: Class<out T>, key: String, id: String, key2: String, value2: String): List<T>? {
        val realm = Realm.getDefaultInstance()

        val query = realm.where(className)
        if (id.isNotEmpty()) query.equalTo(key, id, Case.INSENSITIVE)
        if (value2.isNotEmpty()) query.equalTo(key2, value2, Case.INSENSITIVE)
        query.equalTo(DatabaseConstants.KEY_IS_DELETED,false)
        val realmObjects = query.findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * KEY_IS_DELETED is compared with the Int 0, the value deleteScopeRequestOffline replaces with
     * 1; ids sort descending, so stored ids 12, 5, -1 and -3 come back in that order, with
     * negative local ids last.
     */
    fun getScopeRequestList(className: Class<out T>, key: String, id: Int): List<T>? {
        val realm = Realm.getDefaultInstance()

        val query = realm.where(className)
        query.equalTo(key, id)
        query.equalTo(DatabaseConstants.KEY_IS_DELETED,0)
        val realmObjects = query.findAll().sort(DatabaseConstants.KEY_ID, Sort.DESCENDING)
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * The project filter always applies, even when projectId is null; each text field adds a
     * case-insensitive match only when non-empty, and learned only when non-null, so data with
     * just venue and priority set filters on project, venue, priority and the not-deleted flag.
     */
    fun getScopeRequestListFiltered(className: Class<out T>, scopeRequestData: ScopeRequestData, projectId: Int?): List<T>? {
        val realm = Realm.getDefaultInstance()

        val query = realm.where(className)
        query.equalTo(DatabaseConstants.KEY_PROJECT_ID,projectId)
        if(!scopeRequestData.submittalType.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_SUBMITTAL_TYPE, scopeRequestData.submittalType, Case.INSENSITIVE)
        }
        if(!scopeRequestData.venue.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_VENUE, scopeRequestData.venue, Case.INSENSITIVE)
        }
        if(!scopeRequestData.deck.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_DECK, scopeRequestData.deck, Case.INSENSITIVE)
        }
        if(!scopeRequestData.discipline.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_DISCIPLINE, scopeRequestData.discipline, Case.INSENSITIVE)
        }
        if(!scopeRequestData.deficiency.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_DEFICIENCY, scopeRequestData.deficiency, Case.INSENSITIVE)
        }
        if(!scopeRequestData.action.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_ACTION, scopeRequestData.action, Case.INSENSITIVE)
        }
        if(!scopeRequestData.implementationType.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_IMPLEMENTATION_TYPE, scopeRequestData.implementationType, Case.INSENSITIVE)
        }
        if(!scopeRequestData.priority.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_PRIORITY, scopeRequestData.priority, Case.INSENSITIVE)
        }
        if(!scopeRequestData.executionComplexity.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_EXECUTION_COMPLEXITY, scopeRequestData.executionComplexity, Case.INSENSITIVE)
        }
        if(!scopeRequestData.designComplexity.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_DESIGN_COMPLEXITY, scopeRequestData.designComplexity, Case.INSENSITIVE)
        }
        if(scopeRequestData.learned != null) {
            query.equalTo(DatabaseConstants.KEY_LESSON_LEARNED, scopeRequestData.learned)
        }
        // Rows soft-deleted by deleteScopeRequestOffline are always left out, whatever the other
        // filters.
        query.equalTo(DatabaseConstants.KEY_IS_DELETED,0)
        val realmObjects = query.findAll().sort(DatabaseConstants.KEY_ID, Sort.DESCENDING)
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * Every filter is optional: null or empty projectId, status and supplierId each drop their
     * condition, so all three empty returns every row; supplierId is compared with the KEY_VENDOR
     * field, ignoring case.
     */
    fun getCeilingListBySupplier(className: Class<out T>, projectId: String?, status: String?, supplierId: String?): List<T>? {
        val realm = Realm.getDefaultInstance()

        val query = realm.where(className)
        if (projectId?.isNotEmpty() == true) query.equalTo(DatabaseConstants.KEY_PROJECT_ID, projectId, Case.INSENSITIVE)
        if(!status.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_STATUS, status, Case.INSENSITIVE)
        }
        if(!supplierId.isNullOrEmpty()) {
            query.equalTo(DatabaseConstants.KEY_VENDOR, supplierId, Case.INSENSITIVE)
        }

        val realmObjects = query.findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * An empty id returns every row; otherwise the match is exact and case-sensitive.
     */
    fun getSectionColumnList(className: Class<out T>, key: String, id: String): List<T>? {
        val realm = Realm.getDefaultInstance()

        val query = realm.where(className)
        if (id.isNotEmpty()) query.equalTo(key, id)
        val realmObjects = query.findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * copyFromRealm gives an unmanaged copy that stays readable after the Realm is closed and does
     * not follow later writes.
     */
    fun copyRealmObject(realmObject: T): T {
        val realm = Realm.getDefaultInstance()
        val copy = realm.copyFromRealm(realmObject)
        realm.close()
        return copy
    }
    /**
     * Each element is copied the same way, so the returned list can be changed without touching
     * the database.
     */
    fun copyRealmList(objects: List<T>): MutableList<T> {
        val realm = Realm.getDefaultInstance()
        val copy = realm.copyFromRealm(objects)
        realm.close()
        return copy
    }

    // ================SYNC===================
    fun getUnsyncObjects(className: Class<out T>): MutableList<T>? {
        // Picks up every row with isSync false, the state the offline update and delete methods
        // leave behind.
        val realm = Realm.getDefaultInstance()
        val query = realm.where(className).equalTo(DatabaseConstants.KEY_IS_SYNC, false)
        val realmObjects = query.findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * Also leaves out attachments with KEY_IS_DELETED true, so removed attachments show up through
     * getDeletedObjects instead of this list.
     */
    fun getUnsyncAttachments(className: Class<out T>): MutableList<T>? {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(className).equalTo(DatabaseConstants.KEY_IS_SYNC, false).equalTo(DatabaseConstants.KEY_IS_DELETED,false)
        val realmObjects = query.findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * Unlike the five-argument overload, the id match here is case-sensitive and there is no
     * second key; an empty id keeps every non-deleted row.
     */
    fun getAttachmentList(className: Class<out T>, key: String, id: String): MutableList<T>? {
        val realm = Realm.getDefaultInstance()

        val query = realm.where(className)
        if (id.isNotEmpty()) query.equalTo(key, id)
        query.equalTo(DatabaseConstants.KEY_IS_DELETED,false)
        val realmObjects = query.findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * Unlike the attachment lookups, no KEY_IS_DELETED filter is applied, so every row matching id
     * is returned.
     */
    fun getSignatureList(className: Class<out T>, key: String, id: String): MutableList<T>? {
        val realm = Realm.getDefaultInstance()

        val query = realm.where(className)
        if (id.isNotEmpty()) query.equalTo(key, id)
        val realmObjects = query.findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * Returns a copy of the first non-deleted row whose key equals id, or null when none matches.
     */
    fun getAttachmentItem(className: Class<out T>, key: String, id: String): T? {
        val query = Realm.getDefaultInstance().where(className).equalTo(key, id).equalTo(DatabaseConstants.KEY_IS_DELETED,false)
        val realmObj = query.findFirst()
        return if(realmObj != null) copyRealmObject(realmObj) else null
    }

    /**
     * The lookup runs inside the transaction so the found object is deleted in the same write; an
     * id with no match leaves the database unchanged.
     */
    fun deleteRealmObject(className: Class<out T>, id: String, key: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            val realmObject = realm.where(className).equalTo(key, id).findFirst()
            if (realmObject != null) {
                realmObject.deleteFromRealm()
            }
        }
        realm.close()
    }

    /**
     * Every element of the list is deleted from Realm in one write transaction.
     */
    fun deleteRealmList(className: Class<out T>, list: RealmList<T>) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            list.deleteAllFromRealm()
        }
        realm.close()
    }

    /**
     * A key and id that match a stored row are required: with no match obj!! throws a
     * NullPointerException instead of returning null.
     */
    fun getObjectCopy(className: Class<out T>, key: String, id: Int): T? {
        val realm = Realm.getDefaultInstance()
        val obj = realm.where(className)
                .equalTo(key, id)
                .findFirst()
        return realm.copyFromRealm(obj!!)
    }

    /**
     * Returns detached copies of rows with boolean KEY_IS_DELETED true, the rows
     * getUnsyncAttachments leaves out.
     */
    fun getDeletedObjects(className: Class<out T>): MutableList<T>? {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(className).equalTo(DatabaseConstants.KEY_IS_DELETED, true)
        val realmObjects = query.findAll()
        return if(realmObjects != null) copyRealmList(realmObjects) else null
    }

    /**
     * Soft delete: the managed attachment with KEY_ID uploadedId is flagged deleted and unsynced
     * so getDeletedObjects reports it; if no row matches, the cast of null to Attachment throws
     * before the transaction starts.
     */
    fun deleteUploadFileOffline(className: Class<out T>, uploadedId: String) {
        val realm = Realm.getDefaultInstance()
        val attachment = getDynamicRealmObjectForUpdate(className, DatabaseConstants.KEY_ID, uploadedId) as Attachment
        realm.executeTransaction {
            attachment.setDeleted(true)
            attachment.setSync(false)
        }
        realm.close()
    }

    /**
     * For example, id -4 is removed outright, while id 12 stays stored with isDeleted 1 and isSync
     * false, hidden from getScopeRequestList and returned by getUnsyncObjects.
     */
    fun deleteScopeRequestOffline(className: Class<out T>, id: Int) {
        val realm = Realm.getDefaultInstance()
        // negative ids are local-only records and are removed outright; others are flagged for sync
        if(id <0) {
            realm.executeTransaction {
                val realmObject = realm.where(className).equalTo(DatabaseConstants.KEY_ID, id).findFirst()
                if (realmObject != null) {
                    realmObject.deleteFromRealm()
                }
            }
        } else {
            realm.executeTransaction {
                // The managed object is fetched inside the transaction so its fields can be set
                // there; an id with no stored row is skipped.
                val scopeRequest = getDynamicRealmObjectForUpdate(className, DatabaseConstants.KEY_ID, id) as ScopeRequest?
                if (scopeRequest != null) {
                    scopeRequest.isDeleted = 1
                    scopeRequest.isSync = false
                }
            }
        }
        realm.close()
    }


    /**
     * scopeRequestData.id must be non-null and match a stored row, or the !! or the cast throws
     * inside the transaction; plain fields are copied unconditionally, so a null in the data
     * overwrites the stored value.
     */
    fun updateScopeRequestOffline(className: Class<out T>, scopeRequestData: ScopeRequestData) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            val scopeRequest: ScopeRequest = getDynamicRealmObjectForUpdate(className, DatabaseConstants.KEY_ID, scopeRequestData.id!!) as ScopeRequest
            scopeRequest.submittalType = scopeRequestData.submittalType
            scopeRequest.venue = scopeRequestData.venue
            scopeRequest.deck = scopeRequestData.deck
            scopeRequest.discipline = scopeRequestData.discipline
            scopeRequest.deficiency = scopeRequestData.deficiency
            scopeRequest.action = scopeRequestData.action
            scopeRequest.implementationType = scopeRequestData.implementationType
            scopeRequest.priority = scopeRequestData.priority
            scopeRequest.executionComplexity = scopeRequestData.executionComplexity
            scopeRequest.designComplexity = scopeRequestData.designComplexity
            scopeRequest.forecastCost = scopeRequestData.forecastCost
            scopeRequest.learned = scopeRequestData.learned
            scopeRequest.description = scopeRequestData.description
            scopeRequest.comments = scopeRequestData.comments
            scopeRequest.resourceNeeded = scopeRequestData.resourceNeeded
            scopeRequest.noOfCabin = scopeRequestData.noOfCabin
            scopeRequest.embarkationDates = scopeRequestData.embarkationDates
            scopeRequest.disebarkationDates = scopeRequestData.disebarkationDates
            scopeRequest.contractorAssigned = scopeRequestData.contractorAssigned
            scopeRequest.targetCompletionDate = scopeRequestData.targetCompletionDate
            scopeRequest.isSync = false
            scopeRequest.status = scopeRequestData.status
            scopeRequest.reasonForRejection = scopeRequestData.reasonForRejection
            // Each approver group is written only when its approver field is non-null, so a null
            // finalApprover leaves the stored final approver, name and status unchanged.
            scopeRequestData.brandApprover?.let { brandApprover ->
                scopeRequest.brandApprover = brandApprover
                scopeRequest.brandApproverName = scopeRequestData.brandApproverName
                scopeRequest.brandApproverStatus = scopeRequestData.brandApproverStatus
            }
            scopeRequestData.designDevelopment?.let { designDevelopment ->
                scopeRequest.designDevelopment = designDevelopment
                scopeRequest.designDevelopmentName = scopeRequestData.designDevelopmentName
                scopeRequest.designDevelopmentStatus = scopeRequestData.designDevelopmentStatus
            }

            scopeRequestData.designApprover?.let { designApprover ->
                scopeRequest.designApprover = designApprover
                scopeRequest.designApproverName = scopeRequestData.designApproverName
                scopeRequest.designApproverStatus = scopeRequestData.designApproverStatus
            }

            scopeRequestData.finalApprover?.let { finalApprover ->
                scopeRequest.finalApprover = finalApprover
                scopeRequest.finalApproverName = scopeRequestData.finalApproverName
                scopeRequest.finalApproverStatus = scopeRequestData.finalApproverStatus
            }

            scopeRequestData.financialApprover?.let { financialApprover ->
                scopeRequest.financialApprover = financialApprover
                scopeRequest.financialApproverName = scopeRequestData.financialApproverName
                scopeRequest.financialApproverStatus = scopeRequestData.financialApproverStatus
            }
            scopeRequest.modifiedBy = scopeRequestData.modifiedBy
            scopeRequest.modifiedByName = scopeRequestData.modifiedByName
            scopeRequest.modifiedDate = scopeRequestData.modifiedDate
            scopeRequest.isSync = false
        }
        realm.close()
    }
}
