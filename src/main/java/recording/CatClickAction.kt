package recording

import android.view.View
import com.zalrino.dogtranslate.databinding.ActivityDetailTranslateBinding
import com.zalrino.dogtranslate.ui.record.DetailTranslateActivity
import com.zalrino.dogtranslate.utils.CompanionClass
import com.zalrino.dogtranslate.utils.DataInfo
import translate.dog.meaning.R

/**
 * imCat of DetailTranslateActivity: stops the counter and loads another random dog sound, not the
 * last one stored in DataInfo; it is picked on the first tap and kept for later taps.
 */
class CatClickAction(private val activity: DetailTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = activity.viewBinding as ActivityDetailTranslateBinding
        binding.imCat.setBackgroundResource(R.drawable.bg_circle_selected)
        binding.imDog.setBackgroundResource(R.drawable.bg_circle_unselected)
        binding.imPlay.visibility = View.VISIBLE
        binding.imPause.visibility = View.GONE
        activity.job.cancel()
        if (activity.shouldRefresh) {
            val last = DataInfo.selectedSoundId
            DataInfo.selectedSoundId = CompanionClass.dataDog.filter { it.audio != last }.random().audio
            activity.previousIndex = DataInfo.selectedSoundId
            activity.shouldRefresh = false
        }
        activity.previousIndex?.let { activity.startPlayback(it) }
    }
}
