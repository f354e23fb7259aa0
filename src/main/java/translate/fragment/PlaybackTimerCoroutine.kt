package translate.fragment

import com.zalrino.dogtranslate.ui.translate.TranslateFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Seconds counter of a fresh playback (PlayClickHandler): counts TranslateFragment.currentPosition up
 * from 0 once a second and shows it in tvCountTime, until CountdownRunnable or a pause cancels it.
 */
class PlaybackTimerCoroutine(private val fragment: TranslateFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResumeTimerCoroutine(0, fragment).invoke(scope)
    }
}
