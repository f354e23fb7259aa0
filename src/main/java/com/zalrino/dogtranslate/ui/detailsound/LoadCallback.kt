package com.zalrino.dogtranslate.ui.detailsound

import android.view.View
import com.zalrino.dogtranslate.R

/**
 * Native ad failed to load: the ad slot is hidden.
 */
class LoadCallback(private val activity: DetailSoundActivity) : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        activity.findViewById<View>(R.id.ad_view).visibility = View.GONE
    }
}
