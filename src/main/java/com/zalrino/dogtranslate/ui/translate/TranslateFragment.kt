/*
 * Runs inside RecordActivity and plays a looping dog sound chosen at random from
 * CompanionClass.dataDog. The choice avoids the id that DataInfo saved last time and then saves
 * the new one. The play, pause, menu, dog and cat buttons are debounced; their handler objects
 * receive the fragment and work through its public fields: mediaPlayer, timerJob, handler,
 * currentPosition and recordListener. onPause pauses playback and stops the timer job.
 * onDestroyView releases the player and cancels the whole coroutine scope. The host activity must
 * be a RecordActivity, because setupViews casts to it to set backAction.
 */
package com.zalrino.dogtranslate.ui.translate

import ads.AdManager
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import app.catalog.UiUtils
import com.zalrino.dogtranslate.ui.record.RecordActivity
import com.zalrino.dogtranslate.data.local.AppSharedPreferences
import com.zalrino.dogtranslate.databinding.FragmentTranslateBinding
import com.zalrino.dogtranslate.utils.CompanionClass
import com.zalrino.dogtranslate.utils.DataInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import translate.fragment.CatClickHandler
import translate.fragment.CountdownRunnable
import translate.fragment.DogClickHandler
import translate.fragment.FinishClickListener
import translate.fragment.HiltBindingFragment
import translate.fragment.LaunchFinishAction
import translate.fragment.OpenRecordingHandler
import translate.fragment.PauseClickHandler
import translate.fragment.PlayClickHandler

class TranslateFragment : HiltBindingFragment<FragmentTranslateBinding>() {
    /**
     * Stays DEFAULT_TIME (0) without arguments; with arguments but no "time_record" key it becomes
     * 2.
     */
    @JvmField
    var duration = DEFAULT_TIME
    @JvmField
    var selectedSongId: Int? = null
    @JvmField
    var randomSound: Int? = null
    @JvmField
    var needRandomSound = true
    /**
     * Uses the Main dispatcher so coroutines can touch views. After onDestroyView cancels it, any
     * coroutine launched here starts already cancelled.
     */
    @JvmField
    val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    // Empty coroutine; cancelled in onPause while still active
    @JvmField
    var timerJob: Job = coroutineScope.launch {}
    /**
     * The no-argument constructor binds to the looper of the thread that constructs the fragment.
     */
    @JvmField
    val handler = Handler()
    /**
     * Reset to 0 whenever loadSound swaps the player, so it always refers to the current sound.
     */
    @JvmField
    var currentPosition = 0
    companion object {
        const val DEFAULT_TIME = 0
    }
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * The player is stopped before release and then nulled, so later null-safe calls such as the
     * one in onPause do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        coroutineScope.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Pause rather than stop, so the player keeps its position.
        mediaPlayer?.pause()
        if (timerJob.isActive) {
            timerJob.cancel()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTranslateBinding {
        return FragmentTranslateBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        val bundle = arguments
        if (bundle != null) {
            // The default 2 applies only when the bundle lacks the key.
            duration = bundle.getInt("time_record", 2)
        }
        val dataInfo = DataInfo.getInstance()
        val saveId = dataInfo.getSavedId()
        // A saved id of -1 means nothing was saved. For example, if the saved id matches one dog's
        // audio, the pick comes only from the others. If every entry has that audio, the filtered
        // list is empty and random() throws NoSuchElementException.
        val randomDog = if (saveId != -1) {
            val allDogs = CompanionClass.dataDog
            val filteredDogs = allDogs.filter { it.audio != saveId }
            filteredDogs.random()
        } else {
            CompanionClass.dataDog.random()
        }
        dataInfo.saveId(randomDog.audio)
        // Read back from DataInfo, so this equals randomDog.audio only as long as saveId stores
        // the value unchanged.
        selectedSongId = dataInfo.getSavedId()
        // A sound is loaded only when the id is non-null.
        selectedSongId?.let { loadSound(it) }
        binding.imPlay.setOnClickListener(
            DebouncedClickListener(
                debouncePeriod = 500,
                PlayClickHandler(this)
            )
        )
        binding.imPause.setOnClickListener(
            DebouncedClickListener(
                debouncePeriod = 500,
                PauseClickHandler(this)
            )
        )
        binding.imvMenu.setOnClickListener(
            DebouncedClickListener(
                debouncePeriod = 500,
                OpenRecordingHandler(this)
            )
        )
        binding.imDog.setOnClickListener(
            DebouncedClickListener(
                debouncePeriod = 500,
                DogClickHandler(this)
            )
        )
        binding.imCat.setOnClickListener(
            DebouncedClickListener(
                debouncePeriod = 500,
                CatClickHandler(this)
            )
        )
        (activity as RecordActivity).backAction = LaunchFinishAction(this)
        // Unlike the other buttons, the home button has no debounce wrapper.
        binding.imHome.setOnClickListener(FinishClickListener(this))
    }
    /**
     * Built once with this instance at construction, before any view exists.
     */
    @JvmField
    var recordListener = CountdownRunnable(this)
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    override fun setupListeners() {
        if (isAdded) {
            AdManager.showNativeAd(AdManager.Helper.getInstance(),
                requireActivity(), binding.layoutAds,
                "ca-app-pub-0000000000000000/0000000000", null
            )
        }
    }

    override fun initData() {
    }
    /**
     * Releases any previous player before creating the next, so only one player is held at a time.
     * MediaPlayer.create returns null on failure; mediaPlayer then stays null and the looping flag
     * is not set. The elapsed-time label and currentPosition both return to 0.
     */
    fun loadSound(soundResId: Int) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        mediaPlayer = MediaPlayer.create(activity, soundResId)
        // Looping keeps the sound repeating until it is paused or released.
        mediaPlayer?.isLooping = true
        binding.tvCountTime.text = UiUtils.formatDuration(0)
        currentPosition = 0
    }
}
