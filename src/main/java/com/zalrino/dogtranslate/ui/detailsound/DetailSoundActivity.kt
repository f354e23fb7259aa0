/*
 * Shows one sound passed in the intent, loops it with ExoPlayer, pulses its image while playing
 * and ties a seek bar to the music stream volume. setUpViews reads the SoundData, wires the
 * controls, starts playback and bumps a usage counter in AppPrefs. onPause stops the sound and
 * unregisters the volume receiver that onResume registers. Every exit goes through
 * exitOrShowPremium, and ads load only while the premium flag is unset.
 */
package com.zalrino.dogtranslate.ui.detailsound

import com.zalrino.dogtranslate.R
import com.zalrino.dogtranslate.base.BaseActivity
import base.VolumeChangeReceiver

import model.SoundData

import com.zalrino.dogtranslate.databinding.DetailSoundBinding

import com.google.android.exoplayer2.upstream.RawResourceDataSource

import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.core.content.edit

import com.zalrino.dogtranslate.utils.Constants
import com.zalrino.dogtranslate.ui.premium.PremiumActivity

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import ads.NativeAdLoader
import callbacks.LoadCallback
import prefs.AppPrefs
import com.zalrino.dogtranslate.extension.ViewExtention.setOnSingleClick as bind
import listeners.ActionListener
import listeners.SeekBarChangeListener

class DetailSoundActivity : BaseActivity<DetailSoundBinding>() {
    val volumeReceiver = VolumeChangeReceiver(this)
    var audioManager: AudioManager? = null
    var player: SimpleExoPlayer? = null

    var isPlaying = false
    var soundData: SoundData? = null

    var pulseAnimation: ScaleAnimation? = null

    override fun setUpViews() {
        soundData = intent.getParcelableExtra("data_sound")
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The seek bar works in raw stream steps: its max becomes the stream's maximum volume and
        // its progress the current volume, not a percentage.
        binding?.volumeSeekBar?.progress = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        binding?.volumeSeekBar?.max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 100
        binding?.volumeSeekBar?.setOnSeekBarChangeListener(SeekBarChangeListener(this))
        binding?.backButton?.bind(ActionListener(this, 0))
        binding?.playButton?.bind(ActionListener(this, 1))
        startPulse()
        soundData?.let { playSound(it.rawRes) }
        binding?.titleText?.text = soundData?.let { getString(it.titleRes) }
        soundData?.let { binding?.soundImage?.setImageResource(it.iconRes) }
        // The stored counter starts at 0 when absent, so the first opening writes 1.
        val count = AppPrefs.preferences.getInt("COUNT_USING_APP_FUNCTION", 0) + 1
        AppPrefs.preferences.edit {
            putInt("COUNT_USING_APP_FUNCTION", count)
        }
    }

    /**
     * Puts the screen back into its idle state: button shows play and the pulse stops. The player
     * field keeps pointing at the released instance until playSound replaces it.
     */
    fun stopSound() {
        player?.release()
        isPlaying = false
        binding?.playButton?.setImageResource(R.drawable.ic_play_sound)
        pulseAnimation?.cancel()
    }

    /**
     * Any earlier player is released before a new one is built, so at most one player per activity
     * holds audio resources. REPEAT_MODE_ALL loops the single raw resource until stopSound runs.
     */
    fun playSound(res: Int) {
        player?.release()
        player = SimpleExoPlayer.Builder(this).build()
        try {
            val uri = RawResourceDataSource.buildRawResourceUri(res)
            val mediaItem = MediaItem.fromUri(uri)
            player?.stop()
            player?.setMediaItem(mediaItem)
            player?.prepare()
            player?.repeatMode = Player.REPEAT_MODE_ALL
            player?.playWhenReady = true
        } catch (e: Exception) {
        }
        // These lines run after the try block whether or not setup threw, so the button and
        // isPlaying always switch to the playing state.
        binding?.playButton?.setImageResource(R.drawable.ic_stop_sound)
        isPlaying = true
        startPulse()
    }

    /**
     * Scales the image from 1.0 to 1.3 around its centre and back; each run lasts 600 ms and 1000
     * repeats give 1001 runs, about 10 minutes of pulsing.
     */
    fun startPulse() {
        pulseAnimation = ScaleAnimation(
            1.0f, 1.3f, 1.0f, 1.3f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 600L
            repeatCount = 1000
            repeatMode = Animation.REVERSE
        }
        binding?.soundImage?.startAnimation(pulseAnimation)
    }

    override fun setUpObserver() {}

    override fun setUpAds() {
        // Mode 0 is MODE_PRIVATE; a missing KEY_PREMIUM counts as not premium, so ads load.
        val prefs = getSharedPreferences("SAMPLEDEV_PURCHASE_DOG", 0)
        val isPremium = prefs.getBoolean("KEY_PREMIUM", false)
        if (!isPremium) {
            val native = NativeAdLoader(this)
            native.load(ActionListener(this, 2), LoadCallback())
        } else {
            binding?.adView?.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Leaving may open the premium screen for non-premium users on the first time or every tenth time
    fun exitOrShowPremium() {
        // With a show count of 10 or 20 the premium screen opens; with 11 it does not. The
        // activity finishes in both branches.
        if (Constants.isOnline(this) &&
            !getSharedPreferences("SAMPLEDEV_PURCHASE_DOG", 0).getBoolean("KEY_PREMIUM", false) &&
            (!AppPrefs.hasShownPremium() || AppPrefs.getPremiumShowCount() % 10 == 0)
        ) {
            AppPrefs.markPremiumShown()
            startActivity(Intent(this, PremiumActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        exitOrShowPremium()
    }

    override fun getViewBinding(): DetailSoundBinding {
        return DetailSoundBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }

    override fun onPause() {
        super.onPause()
        // The player is released here and onResume does not start it again, so returning to the
        // screen leaves the sound stopped.
        stopSound()
        // onResume registers the receiver again.
        unregisterReceiver(volumeReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Đăng ký receiver
        val filter = IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
        }
        registerReceiver(volumeReceiver, filter)
    }
}
