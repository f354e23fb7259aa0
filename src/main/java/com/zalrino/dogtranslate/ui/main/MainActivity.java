package com.zalrino.dogtranslate.ui.main;

import permission.FifthRequestStep;
import permission.FirstRequestStep;
import permission.FourthRequestStep;
import permission.PermissionRequest;
import permission.RequestChain;
import permission.SecondRequestStep;
import permission.SeventhRequestStep;
import permission.SixthRequestStep;
import permission.ThirdRequestStep;

import viewmodel.MainViewModel;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.y_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelLazy;

import activitybase.BaseActivity;
import activitybase.FeedbackClickListener;
import activitybase.MenuClickListener;
import activitybase.PrivacyClickListener;
import activitybase.RateClickListener;
import activitybase.ShareClickListener;

import ads.AdManager;

import binding.Binding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.datepicker.r;

import databinding.ActivityMainBinding;
import databinding.NavigationMainBinding;

import lists.ListFactory;

import tasks.NativeShowTask;

import runtime.ClassReferences;

import session.SessionClient;
import session.SessionClientFactory;
import session.SessionClientImpl;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.List;

import navhost.NavControllers;

import navigation.BackStackEntry;
import navigation.Destination;
import navigation.NavigationController;

import navlisteners.BottomNavDestinationListener;

import navselection.NavItemSelectedListener;

import permissionlist.SpecialPermissions;

import translate.dog.meaning.R;

/**
 * Main screen. The inflated root must be a DrawerLayout holding bottom navigation, a home toolbar,
 * a menu icon and a drawer of settings entries.
 */
public final class MainActivity extends BaseActivity {
    public final ViewModelLazy viewModel$delegate;

    public static final int INITIAL_STATE = 0;

    public MainActivity() {
        // Resolves the view model lazily from this activity's own store, default factory and
        // default creation extras. The same instance is returned across configuration changes.
        viewModel$delegate = new ViewModelLazy(ClassReferences.of(MainViewModel.class), new ViewModelFactoryProvider(this), new ViewModelStoreProvider(this), new ViewModelCreationExtrasProvider(this));
    }

    /**
     * Binds activity_main by hand. Every view looked up is required, including tv_setting. The
     * first one missing aborts with a NullPointerException that names its resource.
     */
    @Override
    public final Binding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // This holds the ID of the view being checked. Each else branch overwrites it with the
        // lookup that failed, so the message names exactly that view.
        int bottomNavigationId = R.id.activity_main_bottom_navigation_view;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) y_2.c(root, R.id.activity_main_bottom_navigation_view);
        if (bottomNavigationView != null) {
            // Any root other than a DrawerLayout throws ClassCastException here.
            DrawerLayout rootView = (DrawerLayout) root;
            int navView = R.id.imv_menu;
            ImageView imvMenu = (ImageView) y_2.c(root, R.id.imv_menu);
            if (imvMenu != null) {
                int navLay = R.id.navigation_main;
                View navigationView = y_2.c(root, R.id.navigation_main);
                if (navigationView != null) {
                    int feedbackId = R.id.layout_feedback;
                    // The drawer entries are searched inside navigation_main, not from the root.
                    LinearLayout linearLayout = (LinearLayout) y_2.c(navigationView, R.id.layout_feedback);
                    if (linearLayout != null) {
                        int navLay1 = R.id.layout_language;
                        LinearLayout ln1 = (LinearLayout) y_2.c(navigationView, R.id.layout_language);
                        if (ln1 != null) {
                            int laPri = R.id.layout_privacy;
                            LinearLayout lnPri = (LinearLayout) y_2.c(navigationView, R.id.layout_privacy);
                            if (lnPri != null) {
                                int rateId = R.id.layout_rate;
                                LinearLayout lnRate = (LinearLayout) y_2.c(navigationView, R.id.layout_rate);
                                if (lnRate != null) {
                                    int layShare = R.id.layout_share;
                                    LinearLayout lnShare = (LinearLayout) y_2.c(navigationView, R.id.layout_share);
                                    if (lnShare != null) {
                                        int sett = R.id.tv_setting;
                                        TextView tvSetting = (TextView) y_2.c(navigationView, R.id.tv_setting);
                                        if (tvSetting != null) {
                                            NavigationMainBinding navigationBinding = new NavigationMainBinding((LinearLayout) navigationView, linearLayout, ln1, lnPri, lnRate, lnShare);
                                            int toolbar = R.id.toolbar_home;
                                            ConstraintLayout cnToolbar = (ConstraintLayout) y_2.c(root, R.id.toolbar_home);
                                            if (cnToolbar != null) {
                                                // The drawer root is passed twice, once as the
                                                // binding root and once as the drawer.
                                                return new ActivityMainBinding(rootView, bottomNavigationView, rootView, imvMenu, navigationBinding, cnToolbar);
                                            }
                                            bottomNavigationId = toolbar;
                                        } else {
                                            bottomNavigationId = sett;
                                        }
                                    } else {
                                        bottomNavigationId = layShare;
                                    }
                                } else {
                                    bottomNavigationId = rateId;
                                }
                            } else {
                                bottomNavigationId = laPri;
                            }
                        } else {
                            bottomNavigationId = navLay1;
                        }
                    } else {
                        bottomNavigationId = feedbackId;
                    }
                } else {
                    bottomNavigationId = navLay;
                }
            } else {
                bottomNavigationId = navView;
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(bottomNavigationId)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void loadInterstitialAd() {
        // Lazily create the shared ad manager
        if (AdManager.instance == null) {
            synchronized (AdManager.class) {
                // Checked again under the lock so that two threads racing past the outer check
                // create only one manager.
                if (AdManager.instance == null) {
                    (AdManager.instance = new AdManager()).init();
                }
            }
        }
        AdManager adManager = AdManager.instance;
        adManager.createNativeSlot(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", 42, 4);
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupListeners() {
        NavigationController navController = NavControllers.find(this, R.id.nav_host_fragment_content_main);
        NavigationMainBinding navigationBinding;
        View item;
        BottomNavigationView bottomNav;
        ActivityMainBinding mainBinding = (ActivityMainBinding) viewBinding;
        if (mainBinding != null && (bottomNav = mainBinding.bottomNavigationView) != null) {
            // Tapping a bottom item hands navigation to the controller.
            bottomNav.setOnItemSelectedListener(new NavItemSelectedListener(navController));
            // Keep the selected item in sync with the current destination
            WeakReference weakNavigationView = new WeakReference(bottomNav);
            // The bar is held only weakly, so registering on the longer-lived controller does not
            // keep the view reachable.
            BottomNavDestinationListener listener = new BottomNavDestinationListener(weakNavigationView, navController);
            navController.destinationListeners.add(listener);
            // Registering does not report the current destination, so it is pushed now to make the
            // selection match on first show. With an empty back stack, nothing is selected until
            // the first navigation.
            if (!navController.backStack.isEmpty()) {
                BackStackEntry last = navController.backStack.last();
                Destination destination = last.destination;
                last.getArguments();
                listener.onDestinationChanged(navController, destination);
            }
        }

        // Each drawer entry gets a listener only if the binding and that view exist. A missing one
        // is skipped silently.
        mainBinding = (ActivityMainBinding) viewBinding;
        if (mainBinding != null && (navigationBinding = mainBinding.navigationMain) != null && (item = navigationBinding.layoutLanguage) != null) {
            item.setOnClickListener(new r(1, this));
        }
        mainBinding = (ActivityMainBinding) viewBinding;
        if (mainBinding != null && (navigationBinding = mainBinding.navigationMain) != null && (item = navigationBinding.layoutShare) != null) {
            item.setOnClickListener(new ShareClickListener(this));
        }
        mainBinding = (ActivityMainBinding) viewBinding;
        if (mainBinding != null && (navigationBinding = mainBinding.navigationMain) != null && (item = navigationBinding.layoutRate) != null) {
            item.setOnClickListener(new RateClickListener(this));
        }
        mainBinding = (ActivityMainBinding) viewBinding;
        if (mainBinding != null && (navigationBinding = mainBinding.navigationMain) != null && (item = navigationBinding.layoutFeedback) != null) {
            item.setOnClickListener(new FeedbackClickListener(this));
        }
        mainBinding = (ActivityMainBinding) viewBinding;
        if (mainBinding != null && (navigationBinding = mainBinding.navigationMain) != null && (item = navigationBinding.layoutPrivacy) != null) {
            item.setOnClickListener(new PrivacyClickListener(this));
        }

        // A new client is built on every call, but only the first is kept in the view model. Later
        // ones are dropped.
        SessionClientImpl requestHelper = new SessionClientFactory(this).create();
        MainViewModel viewModel = (MainViewModel) viewModel$delegate.getValue();
        if (viewModel.client == null) {
            viewModel.client = requestHelper;
        }

        // Notifications are requested only on API 33 and above.
        if (Build.VERSION.SDK_INT >= 33) {
            List<String> permissions = ListFactory.of("android.permission.POST_NOTIFICATIONS");
            RequestFailHandler requestFail = RequestFailHandler.instance;
            RequestSuccessHandler requestSuccess = RequestSuccessHandler.instance;
            // Insertion-ordered sets, so duplicates collapse and the listed order is kept.
            LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
            LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
            for (String permission : permissions) {
                if (SpecialPermissions.permissions.contains(permission)) {
                    specialPermissions.add(permission);
                } else {
                    normalPermissions.add(permission);
                }
            }
            // Background location is moved to the normal set on API 29, and on API 30 only when
            // targeting below 30. Note that && binds tighter than ||.
            if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                    && (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 30 && targetSdkVersion < 30)) {
                specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
            // The device check already holds inside this block, so only a target SDK of 33 or
            // higher decides the move.
            if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS")
                    && Build.VERSION.SDK_INT >= 33 && targetSdkVersion >= 33) {
                specialPermissions.remove("android.permission.POST_NOTIFICATIONS");
                normalPermissions.add("android.permission.POST_NOTIFICATIONS");
            }
            PermissionRequest permissionBuilder = new PermissionRequest(this, null, normalPermissions, specialPermissions);
            // Both outcomes run no-op handlers, so the result is not acted on here.
            permissionBuilder.callback = new NativeShowTask(requestSuccess, requestFail);
            // Lock the orientation while the request is running
            if (Build.VERSION.SDK_INT != 26) {
                // The prior requested orientation is recorded before being overridden. The whole
                // lock is skipped on API 26.
                permissionBuilder.originalOrientation = permissionBuilder.getActivity().getRequestedOrientation();
                // Orientations other than portrait or landscape leave the request unchanged.
                switch (permissionBuilder.getActivity().getResources().getConfiguration().orientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        permissionBuilder.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                        break;

                    case Configuration.ORIENTATION_LANDSCAPE:
                        permissionBuilder.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        break;
                }
            }
            // Each assignment yields the step it stored, so the nested expression links First
            // through Seventh in order behind the head.
            RequestChain permissionChainTask = new RequestChain(permissionBuilder);
            ((((((permissionChainTask.next = new FirstRequestStep(permissionBuilder)).next = new SecondRequestStep(permissionBuilder)).next = new ThirdRequestStep(permissionBuilder)).next = new FourthRequestStep(permissionBuilder)).next = new FifthRequestStep(permissionBuilder)).next = new SixthRequestStep(permissionBuilder)).next = new SeventhRequestStep(permissionBuilder);
            // Runs the chain from its head.
            permissionChainTask.start();
        }

        ActivityMainBinding mainBinding1 = (ActivityMainBinding) viewBinding;
        View menu;
        if (mainBinding1 != null && (menu = mainBinding1.imvMenu) != null) {
            menu.setOnClickListener(new MenuClickListener(this));
        }
    }

    /**
     * Shows or hides the home toolbar. GONE also frees its layout space. Does nothing before the
     * binding exists.
     */
    public final void setOverlayVisible(boolean visible) {
        View overlay;
        ActivityMainBinding mainBinding = (ActivityMainBinding) viewBinding;
        if (mainBinding != null && (overlay = mainBinding.toolbarHome) != null) {
            overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The client is stopped but left in the view model, so the next setupListeners keeps it
        // instead of the newly built one.
        MainViewModel state = (MainViewModel) viewModel$delegate.getValue();
        SessionClient client = state.client;
        if (client != null) {
            client.stop();
        }
        // The listener is detached only while a client is present. Both fields stay set
        // afterwards.
        MainViewModel.Listener listener = state.listener;
        if (listener != null) {
            SessionClient currentClient = state.client;
            if (currentClient != null) {
                currentClient.removeListener(listener);
            }
        }
    }
}
