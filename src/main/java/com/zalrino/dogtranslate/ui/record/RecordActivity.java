/*
 * Hosts the recording flow, setting the nav_record graph on its nav host at setup. The back button
 * does not call the default handling. Instead it runs whatever backAction currently holds, so the
 * fragments can decide what back does.
 */
package com.zalrino.dogtranslate.ui.record;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zalrino.dogtranslate.base.BaseActivity;
import com.zalrino.dogtranslate.databinding.ActivityRecordBinding;

import kotlin.jvm.functions.Function0;

public final class RecordActivity extends BaseActivity<ActivityRecordBinding> {

    /**
     * Set from outside; while it is null, pressing back does nothing.
     */
    public Function0 backAction;

    @Override
    public final ActivityRecordBinding getViewBinding() {
        View view = getLayoutInflater().inflate(translate.dog.meaning.R.layout.activity_record, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return ActivityRecordBinding.bind(view);
    }

    @Override
    public final void setUpViews() {
        // The graph is set here rather than in the layout, with no start-destination arguments.
        NavController controller = Navigation.findNavController(this, translate.dog.meaning.R.id.nav_host_fragment_record);
        controller.setGraph(controller.getNavInflater().inflate(translate.dog.meaning.R.navigation.nav_record), null);
    }

    @Override
    public final void setUpObserver() {

    }

    @Override
    public final void setUpAds() {

    }

    @Override
    public final void onBackPressed() {
        Function0 action = backAction;
        if (action != null) {
            action.invoke();
        }
    }

}
