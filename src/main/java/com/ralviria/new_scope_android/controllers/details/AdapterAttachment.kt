/*
 * Shows a list of attachment images in a RecyclerView, where each row takes its picture from a
 * local file or, failing that, from the server. Binding turns the attachment's file name into a
 * local path. If a regular file exists there, it is shown directly. Otherwise a download URL
 * carrying the attachment id and the access token is requested through the app-wide Volley
 * ImageLoader, and each received bitmap is handed to ImageHelper with the file name before it is
 * displayed. Each holder keeps its pending request so that the next bind can cancel it.
 * Delete-icon taps go to the listener with position -1, and other taps go to the base holder's
 * handling.
 */
package com.ralviria.new_scope_android.controllers.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseViewHolder
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.helpers.ImageHelper
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.Attachment

import java.io.File

/**
 * The list is held by reference: getItemCount and every bind read it directly, so any change to it
 * needs a matching notify call on this adapter.
 */
class AdapterAttachment(
    val context: Context,
    private val attachmentList: List<Attachment>,
    private val listener: RecyclerViewClickListener<Any>
) : RecyclerView.Adapter<AdapterAttachment.AttachmentViewHolder>() {

    /**
     * A shared loader comes from the application instance; the !! throws when the adapter is built
     * if getInstance returns null.
     */
    private val imageLoader: ImageLoader = ApplicationClass.getInstance()!!.getImageLoader()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_attachment_item,
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.setViews(attachmentList[position])
    }

    override fun getItemCount(): Int {
        return attachmentList.size
    }

    inner class AttachmentViewHolder(
        itemView: View,
        listener: RecyclerViewClickListener<Any>
    ) : BaseViewHolder<Any>(itemView, listener) {

        val ivAttachment: ImageView
        private val ivDelete: ImageView
        private val applicationClass: ApplicationClass
        /**
         * Handle of the last download started by this holder; it is cancelled at the start of
         * every bind and replaced on each remote bind.
         */
        private var imageRequest: ImageLoader.ImageContainer? = null

        init {
            ivAttachment = itemView.findViewById(R.id.nivAttachment)
            ivDelete = itemView.findViewById(R.id.ivDeletedAttachments)

            applicationClass = ApplicationClass.getInstance()!!
            // One holder listens on the image, the whole row and the delete icon; onClick tells
            // them apart by view id.
            ivAttachment.setOnClickListener(this)
            itemView.setOnClickListener(this)
            ivDelete.setOnClickListener(this)
        }


        /**
         * Reads the list at the current adapter position; onClick returns on NO_POSITION before
         * this can be reached with an invalid index.
         */
        override fun getObject(): Any {
            return attachmentList[adapterPosition]
        }

        override fun setViews(item: Any) {
            val attachment = item as Attachment
            // A download still running for the attachment this holder showed before is dropped.
            imageRequest?.cancelRequest()
            // A bare file name is resolved against the app's local attachment folder
            val localPath =
                if (!attachment.getFilenamePath()!!.contains("/")) {
                    "${applicationClass.filesDir}" +
                            "/${context.getString(R.string.attachment_path)}/${attachment.getFilenamePath()!!}"
                } else {
                    attachment.getFilenamePath()
                }
            // For example, a name such as photo.jpg becomes filesDir/<attachment_path>/photo.jpg,
            // while a name containing a slash is used unchanged; only an existing regular file is
            // read locally, and a missing path or a directory falls through to the download.
            val file = File(localPath!!)

            if (file.isFile) {
                ivAttachment.setImageBitmap(ImageHelper.rotateImage(localPath))
            } else {
                // For attachment id 42, this yields DOWNLOAD_IMAGE_URL/42?<token
                // parameter>=<current access token>.
                val imageURL = String.format(
                    "%s/%s?%s=%s",
                    APIConstants.DOWNLOAD_IMAGE_URL,
                    attachment.getId(),
                    APIConstants.LOGIN_PARAM_ACCESS_TOKEN,
                    applicationClass.accessToken
                )
                imageRequest = imageLoader.get(imageURL, object : ImageLoader.ImageListener {
                    override fun onResponse(response: ImageLoader.ImageContainer, isImmediate: Boolean) {
                        // The loader can answer with a null bitmap, as in the immediate call when
                        // nothing is cached; such calls change nothing.
                        if (response.bitmap != null) {
                            ImageHelper.handleDownloadImage(context, response.bitmap, attachment.getFilenamePath()!!, false)
                            ivAttachment.setImageBitmap(response.bitmap)
                            // A download that arrives later rebinds this row, which then shows
                            // the saved file. A bitmap from the loader's memory cache comes during
                            // the bind itself, when the row may not be changed.
                            if (!isImmediate) notifyItemChanged(adapterPosition)
                        }
                    }

                    // A failed download leaves the image view as it was.
                    override fun onErrorResponse(error: VolleyError) {}
                })
            }
        }

        override fun onClick(view: View) {
            // A row that is being removed or rebound has no position and nothing to report.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            when(view.id) {
                // A -1 in place of a row index marks a delete tap; the attachment itself travels
                // as the item.
                R.id.ivDeletedAttachments -> this@AdapterAttachment.listener.onRecyclerItemClick(-1, getObject())
                else -> super.onClick(view)
            }
        }
    }

}
