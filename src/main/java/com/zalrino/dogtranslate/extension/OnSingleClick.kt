/*
 * Click listener that ignores taps during a cooldown. The first click disables the view and runs
 * the subclass handler. Clicks are allowed again after timeDelay milliseconds.
 */
package com.zalrino.dogtranslate.extension

import android.os.Handler
import android.os.Looper
import android.view.View

abstract class OnSingleClick(private var canClick: Boolean = true, var timeDelay: Long = 500) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (canClick) {
            canClick = false
            view.isEnabled = false
            onClickNoDoubleClick(view)
            val click = this
            // Example: with timeDelay 500, a second tap 200 ms after the first finds canClick
            // false and is dropped; this reset runs on the main looper 500 ms after the first tap.
            Handler(Looper.getMainLooper()).postDelayed({
                click.canClick = true
                try {
                    view.isEnabled = true
                } catch (_: Exception) {
                }
            }, timeDelay)
        }
    }

    abstract fun onClickNoDoubleClick(view: View)
}
