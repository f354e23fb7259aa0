/*
 * Android UI helpers with no shared state: they hide the soft keyboard when a view tree is
 * touched, build or show blocking loading dialogs, format millisecond durations as clock strings,
 * and wrap a PermissionX request into two callbacks. The dialog returned by showLoadingDialog is
 * meant to be passed back to hideLoadingDialog together with the same activity.
 */
package com.zalrino.dogtranslate.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.zalrino.dogtranslate.R
import java.util.concurrent.TimeUnit

/**
 * Walks the view tree depth-first and gives every non-EditText view a listener, so touching
 * anywhere outside a text field hides the keyboard while touching a field still opens it.
 */
fun hideKeyword(view: View?, activity: Activity?) {
    // Add touch listener to this layout
    if (view !is EditText && view != null) {
        view.setOnTouchListener { v, event ->
            // hide KeyBoard.
            hideSoftKeyboard(activity)
            // Returning false leaves the touch unconsumed, so the view's own clicks and scrolling
            // still happen.
            false
        }
    }

    // If a layout container, iterate over children and add item touch listeners to call hideSoftKeyboard.
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val innerView = view.getChildAt(i)
            // Recursive call.
            hideKeyword(innerView, activity)
        }
    }
}

fun hideSoftKeyboard(activity: Activity?) {
    if (activity == null) return
    val inputMethodManager =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden through the focused view's window token, so with no focused view
    // there is nothing to hide.
    if (activity.currentFocus != null) {
        inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
    }
}

/**
 * Builds a non-cancelable dialog with a transparent window but does not show it, so the caller
 * must call show(); a null context throws here.
 */
fun getDialogWaiting(context: Context?): Dialog {
    val dialog = Dialog(context!!)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(R.layout.dialog_post_loading)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    return dialog
}

fun showLoadingDialog(activity: Activity?, hint: String?): Dialog? {
    // For a null or finishing activity nothing is shown and null is returned, so callers must
    // handle a missing dialog.
    if (activity != null && !activity.isFinishing) {
        var mProgressDialog: Dialog? = null
        mProgressDialog =
            Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        mProgressDialog.setContentView(R.layout.progress_dialog)
        val tvHint = mProgressDialog.findViewById<TextView>(R.id.tv_hint)
        tvHint?.text = hint
        mProgressDialog.setCancelable(false)
        mProgressDialog.setCanceledOnTouchOutside(false)
        mProgressDialog.show()
        return mProgressDialog
    } else {
        return null
    }
}

fun hideLoadingDialog(
    mProgressDialog: Dialog?,
    activity: Activity?
) {
    // Dismissal is skipped once the activity is destroyed and its windows are gone.
    if (activity != null && !activity.isDestroyed && mProgressDialog != null) {
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }
}

fun formatDuration(duration: Long): String {
    val hours = TimeUnit.HOURS.convert(duration, TimeUnit.MILLISECONDS)
    // Whole minutes minus 60 per whole hour; for 3,725,000 ms this gives 1 hour and 62 - 60 = 2
    // minutes.
    val minutes = TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS) - TimeUnit.MINUTES.convert(1, TimeUnit.HOURS) * hours
    // Total seconds minus 60 per whole minute; for 3,725,000 ms this gives 3725 - 62 * 60 = 5, so
    // the result is "01:02:05".
    val seconds = TimeUnit.SECONDS.convert(duration, TimeUnit.MILLISECONDS) - TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS) * TimeUnit.SECONDS.convert(1, TimeUnit.MINUTES)
    // The hours field appears only from one hour up, so 65,000 ms formats as "01:05".
    return if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds) else String.format("%02d:%02d", minutes, seconds)
}

fun requestPermissionX(listPermission: List<String>,
                       fragmentActivity: FragmentActivity,
                       requestFail: () -> Unit,
                       requestSuccess: () -> Unit) {
    PermissionX.init(fragmentActivity)
        .permissions(listPermission)
        .request { allGranted, grantedList, deniedList ->
            if (allGranted){
                requestSuccess()
            } else {
                requestFail()
            }
        }
}
