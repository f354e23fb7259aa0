/*
 * Builds the premium purchase screen. setUpViews takes a lazily created PremiumViewModel, connects
 * a Play Billing client to it, attaches click handlers and styles the headline, and setUpObserver
 * subscribes to the view model's purchase and error states. getViewBinding inflates the layout,
 * checks that every required child exists and then builds a PremiumBinding; setUpViews casts the
 * base activity's binding field to that type. Each click and state change goes to
 * PremiumClickListener or PremiumStateListener, and an integer flag passed with this activity
 * tells the listener which action to run. What the back button does depends on whether the screen
 * was opened from onboarding.
 */
package com.zalrino.dogtranslate.ui.premium;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelLazy;

import com.zalrino.dogtranslate.base.BaseActivity;

import common.BillingSetupListener;

import com.android.billingclient.api.BillingClient;

import premium.PremiumBillingListener;
import premium.PremiumClickListener;
import premium.PremiumStateListener;
import premium.PremiumViewModel;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.databinding.PremiumBinding;

import android.app.Application;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.ui.main.MainActivity;
import com.zalrino.dogtranslate.ui.main.ViewModelCreationExtrasProvider;
import com.zalrino.dogtranslate.ui.main.ViewModelFactoryProvider;
import com.zalrino.dogtranslate.ui.main.ViewModelStoreProvider;

import java.util.ArrayList;
import java.util.Locale;

public final class PremiumActivity extends BaseActivity {
    public static final int NO_FLAG = 0;
    /**
     * Created on the first getValue() call from this activity's store, factory and creation
     * extras. ViewModelLazy caches the result, so every later getValue() in this activity returns
     * the same PremiumViewModel.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new ViewModelCreationExtrasProvider(this));
    /**
     * Set from the "from_onboarding" intent extra in setUpViews and read in onBackPressed to
     * decide whether the main screen opens before this one closes.
     */
    public boolean fromOnboarding = false;
    public int selectedPlan = 2;
    public final String iapTag = "SAMPLEDEV_IAP";
    public final ArrayList benefits = new ArrayList();

    @Override
    public final void setUpViews() {
        // The view model supplies the Application for the billing client and receives both billing
        // callbacks. This makes it the shared owner of the purchase flow, not the activity.
        final PremiumViewModel purchaseViewModel = (PremiumViewModel) this.viewModel.getValue();
        Application app = purchaseViewModel.app;
        BillingClient.Builder builder = BillingClient.newBuilder(app);
        // Purchase updates from this client go to PremiumBillingListener, which holds the view
        // model rather than this activity.
        builder.setListener(new PremiumBillingListener(purchaseViewModel));
        // Play Billing requires pending purchases to be enabled on the builder before build() is
        // called.
        builder.enablePendingPurchases();
        (purchaseViewModel.billingClient = builder.build()).startConnection(new BillingSetupListener(purchaseViewModel));

        // A missing extra reads as false, so a screen opened from anywhere except onboarding only
        // closes on back.
        this.fromOnboarding = getIntent().getBooleanExtra("from_onboarding", false);
        PremiumBinding binding = (PremiumBinding) this.binding;
        // One click-listener class serves all four views, and the second argument selects its
        // action: 0 for close, 1 and 2 for the two policy_privacy layouts, 3 for txtSave. Each
        // binding read is null-checked, so no listener is attached while the base field is null.
        if (binding != null) binding.btnClose.setOnClickListener(new PremiumClickListener(this, NO_FLAG));

        PremiumBinding binding2 = (PremiumBinding) this.binding;
        if (binding2 != null) binding2.policyPrivacyColumn.setOnClickListener(new PremiumClickListener(this, 1));

        PremiumBinding binding3 = (PremiumBinding) this.binding;
        if (binding3 != null) binding3.policyPrivacyYear.setOnClickListener(new PremiumClickListener(this, 2));

        PremiumBinding binding4 = (PremiumBinding) this.binding;
        if (binding4 != null) binding4.txtSave.setOnClickListener(new PremiumClickListener(this, 3));
        // The headline is the detect string, a space, and the dog string in upper case.
        // Locale.ROOT keeps the casing independent of device locale rules, such as the Turkish
        // dotted i.
        String s1 = getString(R.string.detect);
        String s2 = getString(R.string.dog);
        String dogUpper = s2.toUpperCase(Locale.ROOT);
        String fullText = s1 + " " + dogUpper;
        SpannableString spannable = new SpannableString(fullText);
        int colorDetect = ContextCompat.getColor(this, R.color.white_979797);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For a six-character s1, the grey span
        // covers indices 0 to 6 and leaves the space at index 6 uncoloured. The primary-colour
        // span then runs from 7 to the end, over the upper-cased dog text.
        spannable.setSpan(new ForegroundColorSpan(colorDetect), 0, s1.length(), 33);
        int colorDog = ContextCompat.getColor(this, R.color.primary);
        spannable.setSpan(new ForegroundColorSpan(colorDog), s1.length() + 1, spannable.length(), 33);
        PremiumBinding binding5 = (PremiumBinding) this.binding;
        if (binding5 != null) binding5.txtRegister.setText(spannable);
    }

    @Override
    public final void onBackPressed() {
        // From onboarding, MainActivity is started before finishing, so leaving the paywall lands
        // on the main screen. Otherwise the activity only finishes. The base onBackPressed is
        // never called, so these two branches are the only back behaviour.
        if (this.fromOnboarding) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public final ViewBinding getViewBinding() {
        // Inflated without a parent and not attached. The root must be a ConstraintLayout, because
        // it is cast to one when the binding is built.
        View rootView = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // i always holds the ID of the view about to be looked up, so a null result makes the
        // exception name the first missing view. For example, if monthlyButton is absent, the
        // message gives its resource name and no later view is searched.
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
        if (imageView != null) {
            i = R.id.monthlyButton;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.monthlyButton);
            if (imageView2 != null) {
                i = R.id.yearlyButton;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.yearlyButton);
                if (imageView3 != null) {
                    i = R.id.feature_ai;
                    // feature_ai, feature_ads, premiumHeader, term_annoucement_layout and txtDes
                    // must exist for the check to pass, but none of them is stored in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.feature_ai) != null) {
                        i = R.id.feature_ads;
                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.feature_ads) != null) {
                            i = R.id.policy_privacy_column;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.policy_privacy_column);
                            if (constraintLayout != null) {
                                i = R.id.policy_privacy_year;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.policy_privacy_year);
                                if (constraintLayout2 != null) {
                                    i = R.id.premiumHeader;
                                    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.premiumHeader) != null) {
                                        i = R.id.term_annoucement_layout;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.term_annoucement_layout) != null) {
                                            i = R.id.txtDes;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.txtDes) != null) {
                                                i = R.id.txtMonthlyPrice;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMonthlyPrice);
                                                if (textView2 != null) {
                                                    i = R.id.txtMonthlyPricePerMonth;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMonthlyPricePerMonth);
                                                    if (textView3 != null) {
                                                        i = R.id.txtMonthlyTitle;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMonthlyTitle);
                                                        if (textView4 != null) {
                                                            i = R.id.txtRegister;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtRegister);
                                                            if (textView5 != null) {
                                                                i = R.id.txtSave;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSave);
                                                                if (textView6 != null) {
                                                                    i = R.id.txtTermPolicy;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTermPolicy);
                                                                    if (textView7 != null) {
                                                                        i = R.id.txtYearlyPrice;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtYearlyPrice);
                                                                        if (textView8 != null) {
                                                                            i = R.id.txtYearlyPricePerMonth;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtYearlyPricePerMonth);
                                                                            if (textView9 != null) {
                                                                                // Reached only when all eighteen lookups succeeded.
                                                                                // Thirteen of the found views, plus the root, go
                                                                                // into the binding.
                                                                                return new PremiumBinding((ConstraintLayout) rootView, imageView, imageView2, imageView3, constraintLayout, constraintLayout2, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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

    @Override
    public final void setUpAds() {
    }

    @Override
    public final void setUpObserver() {
        ((PremiumViewModel) this.viewModel.getValue()).purchaseState.observe(this, new PremiumStateListener(this, NO_FLAG));
        ((PremiumViewModel) this.viewModel.getValue()).errorState.observe(this, new PremiumStateListener(this, 1));
    }
}
