package recording

import android.view.View
import com.zalrino.dogtranslate.databinding.ActivityDetailTranslateBinding
import com.zalrino.dogtranslate.ui.record.DetailTranslateActivity

/** imPause of DetailTranslateActivity: pauses the sound and its counter, keeping the position. */
class PauseClickAction(private val activity: DetailTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = activity.viewBinding as ActivityDetailTranslateBinding
        binding.imPlay.visibility = View.VISIBLE
        binding.imPause.visibility = View.GONE
        activity.mediaPlayer?.pause()
        activity.job.cancel()
    }
}
