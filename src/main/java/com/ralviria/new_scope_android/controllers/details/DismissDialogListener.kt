/*
 * Closes whatever dialog it is attached to, whichever button was pressed.
 */
package com.ralviria.new_scope_android.controllers.details

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
