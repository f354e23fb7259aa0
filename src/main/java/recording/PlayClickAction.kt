package recording

import android.view.View
import app.catalog.UiUtils
import com.zalrino.dogtranslate.databinding.ActivityDetailTranslateBinding
import com.zalrino.dogtranslate.ui.record.DetailTranslateActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * imPlay of DetailTranslateActivity: plays the looping sound and counts the seconds up from where it
 * was paused; at recordTime the sound pauses and the counter starts over on the next play.
 */
class PlayClickAction(private val activity: DetailTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = activity.viewBinding as ActivityDetailTranslateBinding
        binding.imPlay.visibility = View.GONE
        binding.imPause.visibility = View.VISIBLE
        activity.mediaPlayer?.start()
        activity.job = activity.scope.launch {
            while (activity.playProgress < activity.recordTime) {
                delay(1000L)
                activity.playProgress++
                binding.tvCountTime.text = UiUtils.formatDuration(activity.playProgress * 1000L)
            }
            activity.mediaPlayer?.pause()
            activity.playProgress = 0
            binding.imPlay.visibility = View.VISIBLE
            binding.imPause.visibility = View.GONE
        }
    }
}
