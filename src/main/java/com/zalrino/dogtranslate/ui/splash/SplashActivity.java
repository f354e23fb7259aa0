/*
 * Drives the splash screen, which first asks for ad consent and then, depending on two stored
 * preference flags, loads ads and schedules whichever task leaves the splash. getViewBinding
 * inflates the layout and checks its required views. setUpViews prepares startup helpers, builds
 * the consent listeners around one AfterConsentAction and sends the consent information request.
 * When consent settles, AfterConsentAction either preloads ads with a 12 s task, races an open ad
 * against a 15 s timeout, or loads an interstitial with a 10 s task. setUpAds separately preloads
 * native slots and interstitials.
 */
package com.zalrino.dogtranslate.ui.splash;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ads.AdManager;
import ads.CmpDialogListener;
import ads.ConsentActionListener;
import ads.ConsentErrorListener;
import ads.ConsentFormListener;
import ads.ConsentLoadListener;
import ads.AdsSdk;
import ads.ConsentManager;
import ads.SplashAdCallback;
import ads.SplashTimeoutTask;

import ads2.OpenAd;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.zalrino.dogtranslate.MyApplication;
import com.zalrino.dogtranslate.base.BaseActivity;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import com.zalrino.dogtranslate.databinding.ActivitySplashBinding;

import core.SplashFlow;
import core.SplashOnboardTask;
import core.SplashLanguageTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import startup.StartupHelper;

import translate.dog.meaning.R;

public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read inside AfterConsentAction with no null check, so it must be assigned before the consent
     * request completes.
     */
    public AppSharedPreferences appSharedPreferences;

    @Override
    public final ViewBinding getViewBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Holds the ID of the view being checked, so the exception names the first one that is
        // absent; if load exists but tv_ads does not, the message names tv_ads.
        int missingId = R.id.load;
        if (((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.load)) != null) {
            missingId = R.id.tv_ads;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_ads)) != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root type
                // fails here with a ClassCastException.
                return ActivitySplashBinding.bind((ConstraintLayout) view);
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setUpViews() {
        // Any exception from startup preparation is swallowed so the splash still goes on to the
        // consent flow.
        try {
            StartupHelper.prepare(this);
        } catch (Exception ignored) {
        }
        MyApplication application = MyApplication.instance;
        // Kotlin lateinit check: a missing application instance throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        } else {
            // The ads SDK object supplies the consent manager and is also handed to the load
            // listener.
            AdsSdk adsLoader = application.appComponent.adsSdk;
            // Runs once consent has been gathered and decides which ads to load before leaving the splash.
            final class AfterConsentAction extends Lambda implements Function0 {
                public AfterConsentAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    SplashActivity activity = SplashActivity.this;
                    Class<AdManager> lockClass = AdManager.class;
                    Handler handler;
                    Runnable task;
                    long delay;
                    // The SELECT_LANGUAGE flag picks the branch: when false, ads are preloaded and
                    // SplashLanguageTask fires after 12 s.
                    if (!activity.appSharedPreferences.isSelectLanguage()) {
                        // This branch calls the Helper singleton accessor, while the other two
                        // branches create or reuse AdManager.instance directly under a class lock.
                        AdManager.Helper.getInstance().loadInterstitial(activity, "YOUR_AD_UNIT_ID_1", 1);
                        AdManager.Helper.getInstance().createNativeSlot(activity, "YOUR_AD_UNIT_ID_2", 1, 1);
                        handler = new Handler();
                        task = new SplashLanguageTask(activity);
                        delay = 12000L;
                        // The no-argument Handler binds to the looper of whichever thread runs
                        // invoke, so that thread must have one.
                        handler.postDelayed(task, delay);
                    } else if (activity.appSharedPreferences.isShowOnboard()) {
                        // Double-checked creation, so registerLayouts runs once, on the single
                        // instance built inside the lock.
                        if (AdManager.instance == null) {
                            synchronized(lockClass) {
                                if (AdManager.instance == null) {
                                    AdManager.instance = new AdManager();
                                    AdManager.instance.registerLayouts();
                                }

                                Unit unit = Unit.INSTANCE;
                            }
                        }

                        AdManager manager = AdManager.instance;
                        Intrinsics.checkNotNull(manager);
                        SplashFlow splashFlow = new SplashFlow(activity);
                        // The open ad sits in a Ref holder so the timeout task and the ad callback
                        // share, and can replace, the same reference.
                        Ref.ObjectRef<OpenAd> adRef = new Ref.ObjectRef<>();
                        adRef.element = new OpenAd(activity, "YOUR_AD_UNIT_ID_3", "AdmobInterstitialSplash");

                        // One mutable flag is given to both the timeout task and the ad callback,
                        // so each sees what the other writes.
                        Ref.BooleanRef timeoutState = new Ref.BooleanRef();
                        Handler timeoutHandler = new Handler(Looper.getMainLooper());
                        Runnable timeoutTask = new SplashTimeoutTask(timeoutState, adRef, activity, splashFlow);
                        // The 15000 ms timer starts before load(), so the splash still moves on if
                        // the ad never reports back.
                        timeoutHandler.postDelayed(timeoutTask, 15000L);
                        OpenAd splashAd = adRef.element;
                        if (splashAd != null) {
                            // The listener is attached before load() so no load result can arrive
                            // without a receiver.
                            splashAd.listener = new SplashAdCallback(adRef, timeoutState, timeoutHandler, activity, manager, splashFlow);
                            splashAd.load();
                        }
                    } else {
                        // Reached when a language has been selected and the onboarding flag is
                        // false.
                        if (AdManager.instance == null) {
                            synchronized(lockClass) {
                                if (AdManager.instance == null) {
                                    AdManager.instance = new AdManager();
                                    AdManager.instance.registerLayouts();
                                }

                                Unit unit = Unit.INSTANCE;
                            }
                        }

                        AdManager manager = AdManager.instance;
                        Intrinsics.checkNotNull(manager);
                        manager.loadInterstitial(activity, "YOUR_AD_UNIT_ID_1", 1);

                        // Posts SplashOnboardTask after 10 s, giving the interstitial load that head start.
                        handler = new Handler();
                        task = new SplashOnboardTask(activity);
                        delay = 10000L;
                        handler.postDelayed(task, delay);
                    }
                    return Unit.INSTANCE;
                }
            }
            // One action instance is given to both the load and action listeners, so either
            // consent path leads to the same ad decision.
            AfterConsentAction onConsentDone = new AfterConsentAction();
            ConsentManager consentManager = adsLoader.googleMobileAdsConsentManager;
            // The no-op callback is used, so nothing extra happens while the consent dialog is on
            // screen.
            CmpDialogListener dialogListener = new CmpDialogListener(CmpShowingCallback.instance);
            ConsentLoadListener loadListener = new ConsentLoadListener(adsLoader, onConsentDone);
            ConsentActionListener actionListener = new ConsentActionListener(onConsentDone);
            ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
            // Requests consent info without marking the user as under the age of consent.
            paramsBuilder.setTagForUnderAgeOfConsent(false);
            ConsentRequestParameters params = paramsBuilder.build();
            ConsentInformation consentInformation = consentManager.consentInformation;
            ConsentFormListener formListener = new ConsentFormListener(this, consentManager, loadListener, dialogListener, actionListener);
            // The error listener receives the same consent manager, load listener and action
            // listener as the form listener.
            ConsentErrorListener errorListener = new ConsentErrorListener(consentManager, loadListener, actionListener);

            // The consent request answers later, not inline on this thread.
            consentInformation.requestConsentInfoUpdate(this, params, formListener, errorListener);
        }
    }

    /**
     * No observers are registered for this screen.
     */
    @Override
    public final void setUpObserver() {
    }

    /**
     * Preloads four native slots and two interstitials each time this hook runs, separately from
     * the consent-driven loads in setUpViews.
     */
    @Override
    public final void setUpAds() {
        AdManager.Helper.getInstance().createNativeSlot(this, "YOUR_AD_UNIT_ID_4", 40, 3);
        AdManager.Helper.getInstance().createNativeSlot(this, "YOUR_AD_UNIT_ID_5", 42, 3);
        AdManager.Helper.getInstance().createNativeSlot(this, "YOUR_AD_UNIT_ID_6", 42, 5);
        AdManager.Helper.getInstance().createNativeSlot(this, "YOUR_AD_UNIT_ID_7", 42, 4);

        AdManager.Helper.getInstance().loadInterstitial(this, "YOUR_AD_UNIT_ID_8", 4);
        AdManager.Helper.getInstance().loadInterstitial(this, "YOUR_AD_UNIT_ID_9", 6);

    }
}
