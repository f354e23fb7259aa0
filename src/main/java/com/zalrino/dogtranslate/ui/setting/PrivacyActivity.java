/*
 * Shows a static privacy screen whose only behaviour is a back icon that closes the activity.
 * getViewBinding inflates the layout and checks that both required views are present, throwing
 * before any binding exists if one is missing. setUpViews then calls bindAction, which reads the
 * binding held by the base class and wires the back icon.
 */
package com.zalrino.dogtranslate.ui.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.base.BaseActivity;

import com.zalrino.dogtranslate.databinding.ActivityPrivacyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import translate.dog.meaning.R;

import com.zalrino.dogtranslate.extension.ViewExtention;

public final class PrivacyActivity extends BaseActivity {
    @Override // BaseActivity
    public final ViewBinding getViewBinding() {
        // Inflated with a null parent and a false attach flag, so nothing is attached here and the
        // root's layout params are not resolved against any container.
        View inflate = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // id always holds the ID being checked, so the exception names the first view that was
        // not found.
        int id = R.id.imv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imv_back);
        if (imageView != null) {
            id = R.id.toolbar_privacy;
            // toolbar_privacy must exist for the binding to be built, yet only the root and the
            // back icon are passed to the binding.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar_privacy);
            if (constraintLayout != null) {
                return new ActivityPrivacyBinding((ConstraintLayout) inflate, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // BaseActivity
    public final void setUpViews() {
        bindAction();
    }

    @Override // BaseActivity
    public final void setUpObserver() {
    }

    @Override // BaseActivity
    public final void setUpAds() {
    }

    public final void bindAction() {
        // If the binding is null, no listener is attached and the back icon does nothing, with no
        // error raised.
        ActivityPrivacyBinding privacyBinding = (ActivityPrivacyBinding) this.binding;
        if (privacyBinding != null) {
            View view = privacyBinding.imvBack;
            if (view != null) {
                // super(1) marks the lambda as taking one argument; invoke checks the clicked view
                // is non-null, finishes this activity, and returns Unit as Kotlin function types
                // require.
                final class FinishClickAction extends Lambda implements Function1 {
                    @Override // Function1
                    public final Object invoke(Object obj) {
                        Intrinsics.checkNotNullParameter((View) obj, "it");
                        PrivacyActivity.this.finish();
                        return Unit.INSTANCE;
                    }

                    public FinishClickAction() {
                        super(1);
                    }
                }
                ViewExtention.INSTANCE.setOnSingleClick(view, 500L, new FinishClickAction());
            }
        }
    }
}
