/*
 * Wraps the translation result layout in a non-cancelable AlertDialog and exposes its result text,
 * close button and dog image for the caller to fill in and wire up.
 */
package com.zalrino.dogtranslate.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zalrino.dogtranslate.R
import com.zalrino.dogtranslate.base.BaseDialogHelper

class TranslateResultDialog(val context: Context): BaseDialogHelper() {
    override var cancelable: Boolean = false

    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_transale_person,null)
    }

    /**
     * Reading dialogView here forces the lazy inflation during construction, so the builder holds
     * the inflated layout.
     */
    override val builder: AlertDialog.Builder = AlertDialog.Builder(context).setView(dialogView)

    val tvResult: TextView by lazy {
        // Each view is looked up on first access, and the !! throws if the layout lacks that id.
        dialogView.findViewById<TextView>(R.id.tvResult)!!
    }
    val btnClose: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.btnClose)!!
    }
    val imDogRandom: ImageView by lazy {
        dialogView.findViewById<ImageView>(R.id.imDogRandom)!!
    }
}
