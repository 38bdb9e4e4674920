/*
 * Moves scope requests between the local Realm store and upload payloads. The format methods read
 * unsynced requests, unsynced signatures or deleted attachments through SyncDBTransaction and copy
 * them into plain data objects. After the server answers, addOrUpdateScopeRequest flags the stored
 * request as synced. For a newly created request it also moves the record from its temporary id to
 * the server id, re-pointing attachments and signatures and renaming signature image files to
 * match.
 */
package com.ralviria.new_scope_android.helpers

import android.content.Context
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.BulkModel
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.ScopeRequestData
import com.ralviria.new_scope_android.models.Signature
import com.ralviria.new_scope_android.models.SignatureData
import io.realm.RealmObject

object BulkHelper {
    // region get all bulk data
    fun formatBulkRequestList(context: Context): List<ScopeRequestData> {
        // Fails fast with a bare NullPointerException when the application instance is missing,
        // before any database access.
        if (ApplicationClass.instance == null) {
            throw NullPointerException()
        } else {
            val dbTransaction = SyncDBTransaction<RealmObject>(context)
            // getUnsyncObjects is asked for ScopeRequest, so its rows are cast to that type.
            val results = dbTransaction.getUnsyncObjects(ScopeRequest::class.java) as Collection<ScopeRequest>
            val requestList: MutableList<ScopeRequestData> = ArrayList<ScopeRequestData>()
            // Each unsynced request becomes one ScopeRequestData with its fields copied one to
            // one; an empty result gives an empty list.
            for (requestModel in results) {
                val model = ScopeRequestData()

                model.id = requestModel.id
                model.projectId = requestModel.projectId

                model.submittalType = requestModel.submittalType

                model.venue = requestModel.venue


                model.deck = requestModel.deck

                model.discipline = requestModel.discipline

                model.deficiency = requestModel.deficiency

                model.action = requestModel.action

                model.implementationType = requestModel.implementationType

                model.priority = requestModel.priority

                model.executionComplexity = requestModel.executionComplexity

                model.designComplexity = requestModel.designComplexity

                model.forecastCost = requestModel.forecastCost

                model.learned = requestModel.learned
                model.description = requestModel.description

                model.comments = requestModel.comments

                model.resourceNeeded = requestModel.resourceNeeded

                model.noOfCabin = requestModel.noOfCabin

                model.embarkationDates = requestModel.embarkationDates

                model.disebarkationDates = requestModel.disebarkationDates

                model.contractorAssigned = requestModel.contractorAssigned

                model.targetCompletionDate = requestModel.targetCompletionDate

                model.reasonForRejection = requestModel.reasonForRejection

                model.status = requestModel.status

                model.brandApprover = requestModel.brandApprover
                model.brandApproverName = requestModel.brandApproverName
                model.brandApproverStatus = requestModel.brandApproverStatus
                model.designDevelopment = requestModel.designDevelopment
                model.designDevelopmentName = requestModel.designDevelopmentName
                model.designDevelopmentStatus = requestModel.designDevelopmentStatus
                model.designApprover = requestModel.designApprover
                model.designApproverName = requestModel.designApproverName
                model.designApproverStatus = requestModel.designApproverStatus
                model.finalApprover = requestModel.finalApprover
                model.finalApproverName = requestModel.finalApproverName
                model.finalApproverStatus = requestModel.finalApproverStatus
                model.financialApprover = requestModel.financialApprover
                model.financialApproverName = requestModel.financialApproverName
                model.financialApproverStatus = requestModel.financialApproverStatus
                model.createdDate = requestModel.createdDate
                model.createdBy = requestModel.createdBy
                model.createdByName = requestModel.createdByName
                model.isDeleted = requestModel.isDeleted

                // set request
                requestList.add(model)
            }
            return requestList
        }
    }

    fun formatBulkSignatures(context: Context): List<SignatureData> {
        if (ApplicationClass.instance == null) {
            throw NullPointerException()
        } else {
            val dbTransaction = SyncDBTransaction<RealmObject>(context)
            val results = dbTransaction.getUnsyncObjects(Signature::class.java) as Collection<Signature>
            val signatureList: MutableList<SignatureData> = ArrayList()
            // Only id, parent id, field name, signer name and id, and signature date are carried
            // into SignatureData.
            for (signature in results) {
                val model = SignatureData()

                model.id = signature.id

                model.parentId = signature.parentId

                model.fieldName = signature.fieldName

                model.signatureByName = signature.signatureByName

                model.signatureById = signature.signatureById
                model.signatureDate = signature.signatureDate

                // set signature
                signatureList.add(model)
            }
            return signatureList
        }
    }
    // endregion

    fun addOrUpdateScopeRequest(context: Context, model: BulkModel, isAdd: Boolean) {
        // isAdd tells whether the server just created the request, which is stored locally under a
        // temporary id, or updated a row that already has its server id.
        val dbTransaction = SyncDBTransaction<RealmObject>(context)
        // Server ids arrive as number strings that may end in ".0", so "42.0" becomes "42" and
        // then the Int 42; a null id throws here.
        val rowId = model.getId()!!.replace(".0", "").toInt()
        // Update path: the row is reloaded by its server id, flagged as synced and written back
        // through add; if no row is found nothing changes.
        if (!isAdd) {
            val copiedObject: ScopeRequest? = dbTransaction.getObjectCopy(
                ScopeRequest::class.java, DatabaseConstants.KEY_ID, rowId
            ) as ScopeRequest?
            if (copiedObject != null) {
                copiedObject.isSync = true
                dbTransaction.add(copiedObject)
            }
        } else {
            // Create path: the local row is looked up by the temporary id, which must parse as an
            // Int.
            val copiedObject: ScopeRequest? = dbTransaction.getObjectCopy(
                ScopeRequest::class.java, DatabaseConstants.KEY_ID, model.getTempId()!!.toInt()
            ) as ScopeRequest?
            if (copiedObject != null) {
                copiedObject.id = rowId
                copiedObject.isSync = true
                // Children are re-pointed before the temporary row is deleted, while their parent
                // id still matches the temporary id string.
                updateUploadFileRowId(context, model.getTempId()!!, model.getId()!!, null)
                updateUploadSignatureParentId(context, model.getTempId()!!, model.getId()!!)
                // The copy is stored under the new id before the temporary-id row is deleted, so
                // the record exists under the new id before the old one is removed.
                dbTransaction.add(copiedObject)
                dbTransaction.deleteScopeRequestOffline(ScopeRequest::class.java, model.getTempId()!!.toInt())
            }
        }
    }

    /**
     * Moves every signature of a request from the temporary parent id to the server id, renaming
     * each signature image file to match; a null or empty list does nothing.
     */
    private fun updateUploadSignatureParentId(context: Context, oldRowId: String, newRowId: String) {
        val dbTransaction = SyncDBTransaction<Signature>(context)
        val copiedObjects: MutableList<Signature>? =
            dbTransaction.getSignatureList(Signature::class.java, DatabaseConstants.KEY_PARENT_ID, oldRowId)
        if (copiedObjects != null && !copiedObjects.isEmpty()) {
            for (signature in copiedObjects) {
                // Image files are named parentId--fieldName.format, so old id "1700", new id
                // "42.0" and field "owner" turn "1700--owner.<format>" into "42--owner.<format>";
                // only the new id is stripped of ".0".
                val oldPath = String.format(
                    "%s--%s.%s",
                    oldRowId,
                    signature.fieldName,
                    CommonConstants.IMAGE_FILE_FORMAT
                )
                val newPath = String.format(
                    "%s--%s.%s",
                    newRowId.replace(".0", ""),
                    signature.fieldName,
                    CommonConstants.IMAGE_FILE_FORMAT
                )
                ImageHelper.renameFile(context, oldPath, newPath)
                signature.parentId = newRowId.replace(".0", "")
                // The stored signature is removed by its id and the modified object is added
                // again, replacing the row so it carries the new parent id.
                dbTransaction.deleteRealmObject(
                    Signature::class.java,
                    signature.id!!,
                    DatabaseConstants.KEY_ID
                )
                dbTransaction.add(signature)
            }
        }
    }

    /**
     * Re-points every attachment of a request from the temporary parent id to the server id,
     * replacing each row by delete then add.
     */
    private fun updateUploadFileRowId(
        context: Context,
        oldRowId: String,
        newRowId: String,
        inspectionId: String?
    ) {
        val dbTransaction = SyncDBTransaction<Attachment>(context)
        val copiedObjects: MutableList<Attachment>? =
            dbTransaction.getAttachmentList(Attachment::class.java, DatabaseConstants.KEY_PARENT_ID, oldRowId)
        if (copiedObjects != null && !copiedObjects.isEmpty()) {
            for (attachment in copiedObjects) {
                attachment.setParentId(newRowId.replace(".0", ""))
                // A non-null inspectionId overrides the row id as the new parent;
                // addOrUpdateScopeRequest passes null, so there the stripped server id is used.
                if (inspectionId != null) {
                    attachment.setParentId(inspectionId)
                }
                dbTransaction.deleteRealmObject(
                    Attachment::class.java,
                    attachment.getId()!!,
                    DatabaseConstants.KEY_ID
                )
                dbTransaction.add(attachment)
            }
        }
    }

    /**
     * Builds the list of attachment deletions to report: each deleted attachment contributes a
     * ScopeRequestData that carries only its id.
     */
    fun formatBulkDeletedAttachment(context: Context): List<ScopeRequestData> {
        if (ApplicationClass.instance == null) {
            throw NullPointerException()
        } else {
            val dbTransaction = SyncDBTransaction<RealmObject>(context)
            val allResults = dbTransaction.getDeletedObjects(Attachment::class.java)
            var results: Collection<Attachment> = ArrayList<Attachment>()
            // A null result from getDeletedObjects is treated as no deletions, which gives an
            // empty list.
            if (allResults != null) {
                results = allResults as Collection<Attachment>
            }
            val deletedAttachmentList: MutableList<ScopeRequestData> = ArrayList()
            for (attachment in results) {
                val model = ScopeRequestData()
                // The attachment id is a string and must parse as an Int; a null id throws.
                model.id = attachment.getId()!!.toInt()
                deletedAttachmentList.add(model)
            }
            return deletedAttachmentList
        }
    }

}
