/*
 * Shows a dialog with a zoomable preview of the image file whose path arrives under the "png"
 * argument key, plus a close button. initMain, initData and initViews override BaseDialogFragment.
 * They set the layout, store the path, and wire the slide animations and views. The image is
 * loaded in onViewCreated, after the base call.
 */
package com.ralviria.new_scope_android.controllers.commonViews

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseDialogFragment
import com.ralviria.new_scope_android.customviews.CustomZoomImageView
import com.ralviria.new_scope_android.helpers.ImageHelper

import java.io.File

class DialogFragmentZoomImage : BaseDialogFragment() {

    private var imagePath: String? = null
    private var ivPreview: CustomZoomImageView? = null
    private var btnClose: Button? = null

    companion object {
        fun createInstance(bundle: Bundle?): DialogFragmentZoomImage {
            val fragment = DialogFragmentZoomImage()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initMain() {
        setLayoutId(R.layout.dialog_fragment_zoom)
    }

    override fun initData(bundle: Bundle?) {
        // Arguments must be present, and setViews needs the stored path to be non-null.
        imagePath = bundle!!.getString("png")
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        setViewToAnimate(view.findViewById(R.id.rlParent))
        setAnimationEnter(R.anim.anim_slide_up_enter)
        setAnimationExit(R.anim.anim_slide_down_exit)
        ivPreview = view.findViewById<View>(R.id.ivPreview) as CustomZoomImageView
        btnClose = view.findViewById<View>(R.id.btnClose) as Button

        btnClose!!.setOnClickListener { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
    }

    private fun setViews() {

        val file = File(imagePath!!)
        // Only an existing regular file is loaded, otherwise the preview stays empty. The bitmap
        // comes from ImageHelper.rotateImage, not straight from the file.
        if (file.isFile) {
            ivPreview!!.setImageBitmap(ImageHelper.rotateImage(imagePath!!))
        }

    }

    /**
     * These overrides do nothing, since this dialog makes no API calls of its own.
     */
    override fun handleRefreshToken() {

    }

    override fun handleCommonAPI(requestCode: Int) {

    }

    /**
     * Tells BaseDialogFragment that this is a custom dialog with no toolbar.
     */
    override fun isCustomDialog(): Boolean {
        return true
    }

    override fun hasToolbar(): Boolean {
        return false
    }

}
