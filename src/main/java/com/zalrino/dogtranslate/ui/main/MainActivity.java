/*
 * Builds the main screen's view binding by hand, then sets up ads, bottom and drawer navigation,
 * the notification permission request and a session client held in the view model. getViewBinding
 * looks up each required view in activity_main and throws on the first one it cannot find, naming
 * it. setUpViews stores a client in the view model only if it has none yet, and onStop later stops
 * that client and detaches the view model's listener from it. If onStop runs before any client is
 * stored, it skips both steps.
 */
package com.zalrino.dogtranslate.ui.main;

import viewmodel.MainViewModel;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.base.BaseActivity;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import com.zalrino.dogtranslate.utils.CommonUtilsKt;
import activitybase.FeedbackClickListener;
import activitybase.LanguageClickListener;
import activitybase.MenuClickListener;
import activitybase.PrivacyClickListener;
import activitybase.RateClickListener;
import activitybase.ShareClickListener;

import ads.AdManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.zalrino.dogtranslate.databinding.ActivityMainBinding;
import com.zalrino.dogtranslate.databinding.NavigationMainBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import session.SessionClient;
import session.SessionClientFactory;
import session.SessionClientImpl;

import java.util.List;

import translate.dog.meaning.R;

public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Resolved on the first getValue call from the three providers below and cached after that;
     * because it is backed by the activity's ViewModelStore, the same MainViewModel outlives
     * configuration changes.
     */
    public final ViewModelLazy viewModelLazy;

    public AppSharedPreferences appSharedPreferences;

    public static final int INITIAL_STATE = 0;

    public MainActivity() {
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new ViewModelCreationExtrasProvider(this));
    }

    @Override
    public final ActivityMainBinding getViewBinding() {
        // With no parent, the DrawerLayout at the top of the layout is returned as the root itself
        // rather than being attached to a container.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Starts as the bottom navigation id because if that first lookup fails, control falls
        // straight to the throw at the end.
        int missingId = R.id.activity_main_bottom_navigation_view;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(root, R.id.activity_main_bottom_navigation_view);
        if (bottomNavigationView != null) {
            // The same root is passed twice to the binding, once as its root view and once as its
            // drawer field.
            DrawerLayout rootView = (DrawerLayout) root;
            int menuId = R.id.imv_menu;
            ImageView imvMenu = (ImageView) ViewBindings.findChildViewById(root, R.id.imv_menu);
            if (imvMenu != null) {
                int navigationId = R.id.navigation_main;
                View navigationView = ViewBindings.findChildViewById(root, R.id.navigation_main);
                if (navigationView != null) {
                    int feedbackId = R.id.layout_feedback;
                    // The drawer rows are searched for inside the included navigation view, not
                    // from the root, so each id only has to be unique within that include.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(navigationView, R.id.layout_feedback);
                    if (linearLayout != null) {
                        int languageId = R.id.layout_language;
                        LinearLayout ln1 = (LinearLayout) ViewBindings.findChildViewById(navigationView, R.id.layout_language);
                        if (ln1 != null) {
                            int privacyId = R.id.layout_privacy;
                            LinearLayout lnPri = (LinearLayout) ViewBindings.findChildViewById(navigationView, R.id.layout_privacy);
                            if (lnPri != null) {
                                int rateId = R.id.layout_rate;
                                LinearLayout lnRate = (LinearLayout) ViewBindings.findChildViewById(navigationView, R.id.layout_rate);
                                if (lnRate != null) {
                                    int shareId = R.id.layout_share;
                                    LinearLayout lnShare = (LinearLayout) ViewBindings.findChildViewById(navigationView, R.id.layout_share);
                                    if (lnShare != null) {
                                        int settingId = R.id.tv_setting;
                                        // tv_setting is required even though it is not passed into
                                        // NavigationMainBinding; without it the whole binding
                                        // fails.
                                        TextView tvSetting = (TextView) ViewBindings.findChildViewById(navigationView, R.id.tv_setting);
                                        if (tvSetting != null) {
                                            // The included navigation root must be a LinearLayout,
                                            // or this cast throws ClassCastException.
                                            NavigationMainBinding navigationBinding = new NavigationMainBinding((LinearLayout) navigationView, linearLayout, ln1, lnPri, lnRate, lnShare);
                                            int toolbarId = R.id.toolbar_home;
                                            ConstraintLayout cnToolbar = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.toolbar_home);
                                            if (cnToolbar != null) {
                                                return new ActivityMainBinding(rootView, bottomNavigationView, rootView, imvMenu, navigationBinding, cnToolbar);
                                            }
                                            // Each failed branch records the id it looked for; for
                                            // example, if layout_rate is absent, missingId becomes
                                            // rateId and the message ends with that resource's
                                            // full name.
                                            missingId = toolbarId;
                                        } else {
                                            missingId = settingId;
                                        }
                                    } else {
                                        missingId = shareId;
                                    }
                                } else {
                                    missingId = rateId;
                                }
                            } else {
                                missingId = privacyId;
                            }
                        } else {
                            missingId = languageId;
                        }
                    } else {
                        missingId = feedbackId;
                    }
                } else {
                    missingId = navigationId;
                }
            } else {
                missingId = menuId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window stays awake only while this activity's window is showing; the flag goes away
        // with the window.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void setUpAds() {
        // Lazily create the shared ad manager
        if (AdManager.instance == null) {
            // Double-checked creation: the outer check skips locking once the manager exists, and
            // the inner check stops two threads that both saw null from each building one and
            // calling registerLayouts twice.
            synchronized (AdManager.class) {
                if (AdManager.instance == null) {
                    (AdManager.instance = new AdManager()).registerLayouts();
                }
            }
        }
        // By this point the field has been set, either by an earlier call or by the block above.
        AdManager adManager = AdManager.instance;
        // A native slot is requested for this activity on every setUpAds call, whether or not the
        // manager was just created.
        adManager.createNativeSlot(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", 42, 4);
    }

    @Override
    public final void setUpObserver() {
    }

    @Override
    public final void setUpViews() {
        // Throws if no view with this id exists or if it holds no NavController, so the content
        // view with the nav host must already be set.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationMainBinding navigationBinding;
        View item;
        BottomNavigationView bottomNav;
        ActivityMainBinding mainBinding = binding;
        // Each block that touches the binding checks it for null first, so calling this before the
        // binding exists skips the wiring instead of crashing.
        if (mainBinding != null && (bottomNav = mainBinding.bottomNavigationView) != null) {
            // Tapping a bottom item hands navigation to the controller.
            // Keep the selected item in sync with the current destination
            NavigationUI.setupWithNavController(bottomNav, navController);
        }

        if (mainBinding != null && (navigationBinding = mainBinding.navigationMain) != null && (item = navigationBinding.layoutLanguage) != null) {
            // Each drawer row gets its own listener built around this activity; the binding and
            // include are read again for each row, and a missing row only skips its own listener.
            item.setOnClickListener(new LanguageClickListener(this));
        }
        if (mainBinding != null && (navigationBinding = mainBinding.navigationMain) != null && (item = navigationBinding.layoutShare) != null) {
            item.setOnClickListener(new ShareClickListener(this));
        }
        if (mainBinding != null && (navigationBinding = mainBinding.navigationMain) != null && (item = navigationBinding.layoutRate) != null) {
            item.setOnClickListener(new RateClickListener(this));
        }
        if (mainBinding != null && (navigationBinding = mainBinding.navigationMain) != null && (item = navigationBinding.layoutFeedback) != null) {
            item.setOnClickListener(new FeedbackClickListener(this));
        }
        if (mainBinding != null && (navigationBinding = mainBinding.navigationMain) != null && (item = navigationBinding.layoutPrivacy) != null) {
            item.setOnClickListener(new PrivacyClickListener(this));
        }

        // A new client is built on every call but kept only when the view model has none; after a
        // configuration change, the one stored earlier stays and this one is dropped.
        SessionClientImpl requestHelper = new SessionClientFactory(this).create();
        MainViewModel viewModel = (MainViewModel) viewModelLazy.getValue();
        if (viewModel.client == null) {
            viewModel.client = requestHelper;
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            List<String> permissions = CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS");
            // Both outcome callbacks are shared stateless singletons.
            RequestFailHandler requestFail = RequestFailHandler.instance;
            RequestSuccessHandler requestSuccess = RequestSuccessHandler.instance;
            CommonUtilsKt.requestPermissionX(permissions, this, requestFail, requestSuccess);
        }

        ActivityMainBinding mainBinding1 = binding;
        View menu;
        if (mainBinding1 != null && (menu = mainBinding1.imvMenu) != null) {
            menu.setOnClickListener(new MenuClickListener(this));
        }
    }

    /**
     * GONE rather than INVISIBLE, so when hidden, the toolbar area takes no space and the views
     * around it can use that space; before the binding exists, this does nothing.
     */
    public final void setOverlayVisible(boolean visible) {
        View overlay;
        ActivityMainBinding mainBinding = binding;
        if (mainBinding != null && (overlay = mainBinding.toolbarHome) != null) {
            overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the client first and then detaches the listener; the client stays in the view
        // model, so a later setUpViews keeps it instead of replacing it.
        MainViewModel state = (MainViewModel) viewModelLazy.getValue();
        SessionClient client = state.client;
        if (client != null) {
            client.stop();
        }
        MainViewModel.Listener listener = state.listener;
        if (listener != null) {
            // The client is read from the view model again here; the listener is removed only when
            // both the listener and a client are present.
            SessionClient currentClient = state.client;
            if (currentClient != null) {
                currentClient.removeListener(listener);
            }
        }
    }
}
