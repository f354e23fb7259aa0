/*
 * Activity extension helpers for starting screens, showing toasts, opening a Play Store listing
 * and building a TranslateResultDialog, each calling platform APIs on the receiving activity.
 */
package com.zalrino.dogtranslate.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.zalrino.dogtranslate.ui.dialog.TranslateResultDialog

inline fun <reified A : Activity> Activity.openActivityAndClearStack(activity: Class<A>) {
    val intent = Intent(this, activity)
    // NEW_TASK combined with CLEAR_TASK starts the target as the root of a fresh task and removes
    // the existing back stack.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    this.finish()
}

inline fun <reified A : Activity> Activity.openActivity(activity: Class<A>) {
    startActivity(Intent(this, activity))
}

fun Activity.showMessage(message: String?) {
    // Posting to the main looper lets callers on background threads show a toast, because the
    // toast itself is shown on the main thread.
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

fun Activity.redirectToPlayStore(appId: String) {
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$appId")
        )
    )
}

/**
 * The lambda configures the dialog builder before create() builds the AlertDialog, which is
 * returned without being shown.
 */
inline fun Activity.createTranslateResultDialog(
    func: TranslateResultDialog.() -> Unit
): AlertDialog {
    val dialog = TranslateResultDialog(this)
    func(dialog)
    return dialog.create()
}
