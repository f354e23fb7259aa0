/*
 * Shows a title-less dialog built from the dialog_download layout on a transparent window
 * background, sized to most of the screen width. Tapping tv_download dismisses it first and then
 * runs the optional onDownload callback, if one was given.
 */
package com.zalrino.dogtranslate.ui.home

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.zalrino.dogtranslate.R

class DownloadDialog(context: Context, val onDownload: (() -> Unit)? = null) : Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_download)
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // A 1080-pixel-wide screen gives 1026 pixels; toInt drops any fraction.
        val width = (context.resources.displayMetrics.widthPixels * 0.95).toInt()
        window!!.setLayout(width,ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tv_download)!!.setOnClickListener {
            dismiss()
            onDownload?.invoke()
        }
    }
}
