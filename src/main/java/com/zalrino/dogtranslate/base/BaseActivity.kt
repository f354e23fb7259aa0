/*
 * Base for view-binding activities. onCreate injects, applies the locale, inflates and shows the
 * binding, then calls setUpViews, setUpObserver and setUpAds in that order, so binding is already
 * set inside those hooks. From onCreate to onDestroy it listens for connectivity broadcasts on the
 * application context. It keeps the last known state in isInternetConnected and shows a lost or
 * restored toast while resumed. It also offers a lazily built progress dialog and a loadingDialog
 * that each showLoading call replaces.
 */
package com.zalrino.dogtranslate.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActivityNavigator
import androidx.viewbinding.ViewBinding
import com.zalrino.dogtranslate.R
import com.zalrino.dogtranslate.utils.LocaleUtils
import com.zalrino.dogtranslate.di.AppInjector
import com.zalrino.dogtranslate.utils.Constants
import com.zalrino.dogtranslate.utils.getDialogWaiting
import com.zalrino.dogtranslate.utils.hideKeyword
import com.zalrino.dogtranslate.utils.hideLoadingDialog
import com.zalrino.dogtranslate.utils.showLoadingDialog
import kotlinx.coroutines.launch

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    @JvmField
    var binding: VB? = null
    private var loadingDialog: Dialog? = null
    /**
     * Starts true, so the restored toast can only appear after a broadcast has first recorded the
     * connection as lost.
     */
    private var isInternetConnected = true
    private var toastNoInternet: Toast? = null
    private var toastHasInternet: Toast? = null
    protected abstract fun getViewBinding(): VB

    private var networkStateChangeReceiver: BroadcastReceiver? = null
    /**
     * Returning true suppresses only the no-internet toast; the restored toast is decided
     * separately.
     */
    open fun preventShowToastNoInternet(): Boolean {
        return false
    }
    open fun onActivityStarted() {
    }
    open fun toastPaddingBottom(): Int?{
        return null
    }
    /**
     * Built on first use by showProgressDialog or hideProgressDialog, so an activity that never
     * uses it never creates it.
     */
    private val progressDialog: Dialog by lazy {
        getDialogWaiting(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are already filled when the
        // framework restores state there.
        AppInjector.inject(this, this)
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        binding = getViewBinding()
        setContentView(binding?.root)
        // Calls onActivityStarted every time the activity reaches STARTED, for example on each
        // return from the background, not only once.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                onActivityStarted()
            }
        }
        hideKeyword(binding?.root, this)
        // Both toasts are created once and reused, so cancel on the no-internet toast can hide the
        // instance still on screen.
        toastNoInternet = Toast.makeText(
            this, getString(R.string.no_connection), Toast.LENGTH_SHORT
        )
        toastHasInternet = Toast.makeText(
            this, getString(R.string.already_connection), Toast.LENGTH_SHORT
        )
        networkStateChangeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    if (context != null) {
                        /**
                         * The callback can be called immediately after registering,
                         * so the first one is skipped.
                         */
                        if (isFirstTimeLaunch) {
                            isFirstTimeLaunch = false
                            return
                        }
                        // wasConnected keeps the previous state so the restored toast fires only
                        // on an offline-to-online change. For example, two connected broadcasts in
                        // a row show nothing.
                        val wasConnected = isInternetConnected
                        isInternetConnected = Constants.isOnline(context)
                        onNetworkStateChanged(isInternetConnected)
                        // The offline toast shows only when offline, not suppressed and at least
                        // RESUMED. In every other case it is cancelled, including when offline but
                        // suppressed or in the background.
                        if ((!isInternetConnected) && !preventShowToastNoInternet() && lifecycle.currentState.isAtLeast(
                                Lifecycle.State.RESUMED
                            )
                        ) {
                            toastNoInternet?.show()
                        } else {
                            toastNoInternet?.cancel()
                            // A connection that comes back shows the restored toast on the screen
                            // in front.
                            if (isInternetConnected && !wasConnected && lifecycle.currentState.isAtLeast(
                                    Lifecycle.State.RESUMED
                                )
                            ) {
                                toastHasInternet?.show()
                            }
                        }
                    }
                }
            }
        }
        // Registered on the application context rather than the activity, so onDestroy must
        // unregister it on that same context.
        applicationContext.registerReceiver(
            networkStateChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        setUpViews()
        setUpObserver()
        setUpAds()
    }
    abstract fun setUpViews()
    protected open fun onNetworkStateChanged(isConnected: Boolean) {
    }

    abstract fun setUpObserver()

    abstract fun setUpAds()

    /**
     * Pops the fragment back stack first; the activity only goes back once no entries remain.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        applicationContext.unregisterReceiver(networkStateChangeReceiver)
        networkStateChangeReceiver = null
        super.onDestroy()
    }

    fun showProgressDialog() {
        // post runs the check on the root view's message queue, so show and hide calls are handled
        // one after another; nothing happens while binding is null.
        binding?.root?.post{
            if (!progressDialog.isShowing){
                progressDialog.show()
            }
        }
    }
    /**
     * Read and cleared by the receiver in onCreate, so only the first broadcast after registration
     * sees true and is skipped.
     */
    var isFirstTimeLaunch = true

    fun hideProgressDialog() {
        binding?.root?.post{
            if (progressDialog.isShowing){
                progressDialog.dismiss()
            }
        }
    }

    fun showLoading() {
        // The previous loadingDialog is handed to hideLoadingDialog before its reference is
        // overwritten, so an earlier dialog is not lost while still open.
        hideLoading()
        loadingDialog = showLoadingDialog(this, null)
    }

    fun showLoading(hint: String) {
        hideLoading()
        loadingDialog = showLoadingDialog(this, hint)
    }

    fun hideLoading() {
        hideLoadingDialog(loadingDialog, this)
    }

    override fun finish() {
        super.finish()
        // This must come after super.finish(), because it sets the finishing activity's pending
        // transition from the pop animations ActivityNavigator stored in its intent.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

}
