/*
 * Subclasses supply a view and a builder. create builds the AlertDialog with the current
 * cancelable flag, sends every dismissal to onClose and clears the window background when
 * isBackGroundTransparent is set. Both flags are read only inside create.
 */
package com.zalrino.dogtranslate.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog

abstract class BaseDialogHelper {
    open var dialog: AlertDialog? = null
    open var isBackGroundTransparent = true
    abstract val dialogView: View
    abstract val builder: AlertDialog.Builder
    open var cancelable = true
    open fun create(): AlertDialog{
        dialog = builder
            .setCancelable(cancelable)
            .create()
        dialog?.setOnDismissListener {
            onClose()
        }
        if(isBackGroundTransparent){
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog!!
    }
    /**
     * Adds the listener to the shared builder, so it only affects dialogs created after this call.
     */
    open fun onCancelListener(func: () -> Unit): AlertDialog.Builder {
        return builder
            .setOnCancelListener {
                func.invoke()
            }
    }

    open fun onClose() {
    }
}
