/*
 * Handles a tap on imDog: marks imDog selected and imCat unselected, shows play instead of pause,
 * cancels the activity's counter job, then reloads the sound held in selectedIndex.
 */
package recording

import android.view.View
import com.zalrino.dogtranslate.databinding.ActivityDetailTranslateBinding
import com.zalrino.dogtranslate.ui.record.DetailTranslateActivity
import translate.dog.meaning.R

/** imDog of DetailTranslateActivity: stops the counter and loads the first sound again. */
class DogClickAction(private val activity: DetailTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = activity.viewBinding as ActivityDetailTranslateBinding
        binding.imDog.setBackgroundResource(R.drawable.bg_circle_selected)
        binding.imCat.setBackgroundResource(R.drawable.bg_circle_unselected)
        binding.imPlay.visibility = View.VISIBLE
        binding.imPause.visibility = View.GONE
        activity.job.cancel()
        // With a null selectedIndex nothing is reloaded, though the buttons still switch and the
        // counter stays stopped.
        activity.selectedIndex?.let { activity.startPlayback(it) }
    }
}
