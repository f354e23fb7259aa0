package com.zalrino.dogtranslate.ui.translate

import android.view.View
import com.zalrino.dogtranslate.extension.OnSingleClick

/**
 * The concrete form of OnSingleClick that the translate and recording screens use: a tap runs
 * action, and further taps are ignored until debouncePeriod ms have passed.
 */
class DebouncedClickListener(debouncePeriod: Long, private val action: (View) -> Any?) :
    OnSingleClick(true, debouncePeriod) {

    /** RecordingFragment's argument names. */
    constructor(debounceTime: Int, action: (View) -> Any?) : this(debounceTime.toLong(), action)

    override fun onClickNoDoubleClick(view: View) {
        action(view)
    }
}
