/*
 * Click listener tied to one DetailTranslateActivity; each tap finishes that activity, so the
 * screen beneath it returns.
 */
package recording

import android.view.View
import com.zalrino.dogtranslate.ui.record.DetailTranslateActivity

/** imHome of DetailTranslateActivity: closes the screen. */
class HomeClickListener(private val activity: DetailTranslateActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
