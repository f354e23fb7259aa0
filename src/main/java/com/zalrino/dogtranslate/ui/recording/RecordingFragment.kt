/*
 * Drives the recording screen. It inflates the fragment's binding, wires the mic and menu buttons
 * to debounced handlers, and installs a back action on the host RecordActivity. It also requests a
 * native ad into layoutAds and hides layoutCard once that ad is shown. The recording state lives
 * in public fields, and the timer is cancelled when the view is destroyed.
 */
package com.zalrino.dogtranslate.ui.recording

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.AdManager
import app.recording.helper.BaseBindingFragment
import app.recording.helper.FinishActivityHandler
import app.recording.helper.FinishActivityLauncher
import app.recording.helper.RecordingToggleHandler
import com.zalrino.dogtranslate.ui.record.RecordActivity
import com.zalrino.dogtranslate.data.local.AppSharedPreferences
import com.zalrino.dogtranslate.databinding.FragmentRecordingBinding
import com.zalrino.dogtranslate.ui.translate.DebouncedClickListener
import java.util.Timer
import listeners.AdCallback

class RecordingFragment : BaseBindingFragment<FragmentRecordingBinding>() {

    @JvmField
    var isRecording: Boolean = false
    @JvmField
    var elapsedSeconds = INITIAL_VALUE
    @JvmField
    var isPerson: Boolean? = null
    var helper: AppSharedPreferences? = null
    lateinit var appSharedPreferences: AppSharedPreferences
    /**
     * There is one Timer per fragment instance. After onDestroyView cancels it, a java.util.Timer
     * accepts no new tasks.
     */
    @JvmField
    var timer: Timer = Timer()
    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecordingBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return FragmentRecordingBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun setupViews() {
        // This is null when the activity has no intent, and false when the extra is absent.
        isPerson = requireActivity().intent?.getBooleanExtra("key_is_person", false)
        Log.d(logTag, "setUpViews222: " + isPerson)
        // Taps within 500 ms of the previous one are dropped, so a double tap cannot toggle
        // recording twice.
        binding.imMic.setOnClickListener(DebouncedClickListener(
            debounceTime = 500,
            action = RecordingToggleHandler(this)
        ))
        binding.imvMenu.setOnClickListener(
            DebouncedClickListener(
                debounceTime = 500,
                action = FinishActivityHandler(this)
            )
        )
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // RecordActivity.
        var activity = this.activity as RecordActivity

        activity.backAction = FinishActivityLauncher(this)
    }

    override fun setupListeners() {
        // This guard prevents requireActivity from throwing when the fragment is detached.
        if (isAdded) {
            val adManager = AdManager.Helper.getInstance()
            AdManager.showNativeAd(adManager,
                requireActivity(),
                binding.layoutAds,
                "YOUR_AD_UNIT_ID",
                object : AdCallback() {
                    override fun onAdShown() {
                        // layoutCard is nullable in the binding, so the card is hidden only where
                        // the layout has it.
                        binding.layoutCard?.visibility = View.GONE
                    }

                    override fun onAdClosed() {}
                    override fun onAdImpression() {}
                }
            )
        }
    }

    companion object {
        /**
         * Starting value of elapsedSeconds.
         */
        const val INITIAL_VALUE = 0
    }

}
