/*
 * Extension functions that wrap either a lambda or an existing listener in OnSingleClick, so the
 * view gets the debounced click behaviour.
 */
package com.zalrino.dogtranslate.extension

import android.view.View

object ViewExtention {
    /**
     * timeDelay is passed straight to OnSingleClick as the cooldown in milliseconds.
     */
    fun View.setOnSingleClick(timeDelay: Long = 500, onClick: (View) -> Unit) {
        this.setOnClickListener(object : OnSingleClick(true, timeDelay) {

            override fun onClickNoDoubleClick(view: View) {
                onClick(view)
            }
        })
    }

    /**
     * Uses the default 500 ms delay, and the given listener is only invoked through the debounce.
     */
    fun View.setOnSingleClick(onClick: View.OnClickListener) {
        this.setOnClickListener(object : OnSingleClick() {

            override fun onClickNoDoubleClick(view: View) {
                onClick.onClick(view)
            }
        })
    }
}
