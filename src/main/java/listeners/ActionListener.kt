/*
 * Each instance is both a click listener and a NativeAd callback, but it reacts only on the
 * channel that matches its action code; any other code does nothing.
 */
package listeners

import android.view.View
import ads.BaseNativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.zalrino.dogtranslate.R
import com.zalrino.dogtranslate.ui.detailsound.DetailSoundActivity

/**
 * DetailSoundActivity's actions: 0 = back (premium rule), 1 = play/stop toggle,
 * 2 = native ad loaded (shown in ad_view).
 */
class ActionListener(private val activity: DetailSoundActivity, private val action: Int) :
    View.OnClickListener, (NativeAd) -> Unit {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.exitOrShowPremium()
            1 -> if (activity.isPlaying) {
                activity.stopSound()
            } else {
                // When soundData is null, nothing plays and the click is ignored.
                activity.soundData?.let { activity.playSound(it.rawRes) }
            }
        }
    }

    override fun invoke(nativeAd: NativeAd) {
        if (action == 2) {
            // If the current layout has no ad_view, the loaded ad is dropped.
            activity.findViewById<BaseNativeAdView>(R.id.ad_view)?.setNativeAd(nativeAd)
        }
    }
}
