package recording

import android.view.View
import com.zalrino.dogtranslate.ui.record.DetailTranslateActivity

/** imv_menu of DetailTranslateActivity: back to the recording screen that opened it. */
class MenuClickAction(private val activity: DetailTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
