/*
 * Callback that receives a finished signature's field name, signee name and optional bitmap.
 */
package com.ralviria.new_scope_android.interfaces

import android.graphics.Bitmap

interface SignatureViewClickListener {
    fun onSignatureFinished(fieldName: String, signeeName: String, bmp: Bitmap?)
}
