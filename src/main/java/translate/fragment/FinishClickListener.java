/*
 * Click listener that finishes the fragment's host activity, and does nothing when the fragment
 * has no activity.
 */
package translate.fragment;

import android.app.Activity;
import android.view.View;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

public final class FinishClickListener implements View.OnClickListener {
    public final TranslateFragment fragment;

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public FinishClickListener(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }
}
