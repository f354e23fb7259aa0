/*
 * Runs the human-to-dog translate screen, with back and close buttons and a native ad slot, and on
 * exit decides whether to show the premium screen first. setUpViews copies the base binding into
 * this class's own field, which setUpAds then reads. A premium flag in shared preferences decides
 * whether setUpAds starts a consent check with ad loading or hides the ad view. Back presses go
 * through finishWithPremiumCheck, which may open PremiumActivity before this screen closes.
 */
package com.zalrino.dogtranslate.ui.record;

import ads.ConsentManager;

import prefs.AppPrefs;

import com.zalrino.dogtranslate.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.zalrino.dogtranslate.databinding.HumanToDogBinding;

import com.zalrino.dogtranslate.extension.ViewExtention;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import translate.HumanToDogListener;

import com.google.android.ump.ConsentRequestParameters;
import com.zalrino.dogtranslate.utils.Constants;
import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.ui.premium.PremiumActivity;
import com.zalrino.libads.NativeAdsMediumView;

import java.util.Timer;

public final class HumanToDogTranslateActivity extends BaseActivity {
    public static final int NO_FLAG = 0;
    /**
     * Cancelled in onDestroy so that nothing scheduled on it outlives the activity; a cancelled
     * Timer cannot be scheduled again.
     */
    public Timer autoCloseTimer = new Timer();
    public boolean adShown = false;
    /** This screen's name for the base's binding (set in setUpViews). */
    public ViewBinding viewBinding;

    @Override
    public final void setUpViews() {
        // setUpAds reads this field, not the base one, so it sees a binding only after this line
        // has run. Every later use is null-checked.
        viewBinding = binding;
        HumanToDogBinding binding = (HumanToDogBinding) viewBinding;
        if (binding != null) {
            // The back and close buttons each get a HumanToDogListener for this activity, so both
            // lead to the same handler.
            ViewExtention.INSTANCE.setOnSingleClick(binding.backButton, new HumanToDogListener(this));
        }
        HumanToDogBinding binding2 = (HumanToDogBinding) viewBinding;
        if (binding2 != null) {
            ViewExtention.INSTANCE.setOnSingleClick(binding2.closeButton, new HumanToDogListener(this));
        }
    }

    @Override
    public final void setUpObserver() {
    }

    @Override
    public final void setUpAds() {
        String prefsName = "SAMPLEDEV_PURCHASE_DOG";
        String keyName = "KEY_PREMIUM";
        // Mode 0 is Context.MODE_PRIVATE. A missing key reads as false, so a user with no stored
        // flag counts as non-premium and takes the ad path.
        boolean isPro = getSharedPreferences(prefsName, 0).getBoolean(keyName, false);
        if (!isPro) {
            ConsentManager consentManager = new ConsentManager(this);
            HumanToDogBinding binding = (HumanToDogBinding) viewBinding;
            if (binding != null) {
                // The loading state is shown before the consent request starts. Success goes to
                // HumanToDogListener, while the failure lambda does nothing, so after a consent
                // error this code leaves the ad view as it was.
                binding.nativeAdsMedium.showLoading(true);
            }
            consentManager.consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(), new HumanToDogListener(this), formError -> { });
        } else {
            HumanToDogBinding binding = (HumanToDogBinding) viewBinding;
            if (binding != null) {
                // 8 is View.GONE, which hides the ad view and frees its layout space for premium
                // users.
                binding.nativeAdsMedium.setVisibility(8);
            }
        }
    }

    /**
     * The online check runs first, so the preference is read only when online; offline or premium
     * users always just finish. For a user already shown the screen, a show count of 20 passes the
     * modulo test and opens it, while 13 does not. A user never shown it gets it whatever the
     * count.
     */
    public final void finishWithPremiumCheck() {
        String prefsName = "SAMPLEDEV_PURCHASE_DOG";
        String keyName = "KEY_PREMIUM";
        // Shows the premium screen on the first exit and then on every tenth one
        if (Constants.INSTANCE.isOnline(this) && !getSharedPreferences(prefsName, 0).getBoolean(keyName, false) && (!AppPrefs.hasShownPremium() || AppPrefs.getPremiumShowCount() % 10 == NO_FLAG)) {
            AppPrefs.markPremiumShown();
            Intent intent = new Intent(this, PremiumActivity.class);
            startActivity(intent);
            // Finishing after startActivity removes this screen from the back stack, so leaving
            // the premium screen does not return here.
            finish();
            return;
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back presses take the same premium check as any other exit rather than closing directly.
        finishWithPremiumCheck();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        autoCloseTimer.cancel();
    }

    @Override
    public final ViewBinding getViewBinding() {
        // The lookup works as in the other screens: i holds the ID being checked, so the exception
        // names the first missing view. actionBarContainer, both actionBarImage views, btnStore
        // and title_action_bar_layout must exist but are not kept in the binding. The root must be
        // a ConstraintLayout.
        View rootView = getLayoutInflater().inflate(R.layout.activity_human_to_dog_translate, null, false);
        int i = R.id.actionBarContainer;
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.actionBarContainer) != null) {
            i = R.id.actionBarImage1;
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.actionBarImage1) != null) {
                i = R.id.actionBarImage2;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.actionBarImage2) != null) {
                    i = R.id.backButton;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backButton);
                    if (imageView3 != null) {
                        i = R.id.btnStore;
                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.btnStore) != null) {
                            i = R.id.closeButton;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeButton);
                            if (imageView5 != null) {
                                i = R.id.layout_ads;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_ads);
                                if (frameLayout != null) {
                                    i = R.id.native_ads_medium;
                                    NativeAdsMediumView nativeAdsMediumView = (NativeAdsMediumView) ViewBindings.findChildViewById(rootView, R.id.native_ads_medium);
                                    if (nativeAdsMediumView != null) {
                                        i = R.id.title_action_bar_layout;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.title_action_bar_layout) != null) {
                                            i = R.id.txtStatus;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtStatus);
                                            if (textView != null) {
                                                return new HumanToDogBinding((ConstraintLayout) rootView, imageView3, imageView5, frameLayout, nativeAdsMediumView, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
