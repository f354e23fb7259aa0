package translate.fragment

import app.catalog.UiUtils
import com.zalrino.dogtranslate.ui.translate.TranslateFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Seconds counter of a resumed playback (PlayClickHandler): counts TranslateFragment.currentPosition
 * up from the second where it was paused and shows it in tvCountTime, until it is cancelled.
 */
class ResumeTimerCoroutine(private val played: Int, private val fragment: TranslateFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.currentPosition = played
        fragment.binding.tvCountTime.text = UiUtils.formatDuration(played * 1000L)
        while (true) {
            delay(1000L)
            fragment.currentPosition++
            fragment.binding.tvCountTime.text = UiUtils.formatDuration(fragment.currentPosition * 1000L)
        }
    }
}
