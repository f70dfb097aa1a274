/*
 * Shows one sound picked by its list position, prepares a player for it, and wires the screen's
 * controls. onCreate first counts the opening for interstitial pacing. It then binds the views,
 * sets the flash switch, loads a collapsible banner, and highlights the stored timer duration.
 * Next it takes the item at the "selected_position" extra from the MainViewModel list and creates
 * the player. Each click or check handler is a separate listener object that receives this
 * activity and an integer code. onDestroy releases the player built in onCreate.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens

import app.ads.AdEventCallback
import ads.AdsHelper
import ads.AdUtils
import adflow.AdCloseHandler
import android.content.Context
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import banner.BannerAdSize
import app.ui.AdController
import app.ui.LocaleActivity
import com.galnero.phone.by.clap.lostphone.finder.R
import com.galnero.phone.by.clap.lostphone.finder.customviews.CircularSeekBar
import app.listeners.NoOpClickListener
import app.listeners.SoundCompletionListener
import app.listeners.SoundControlClickListener
import app.listeners.SoundTimerClickListener
import model.SoundItem
import playback.PlayClickListener
import timer.SoundTimerOption
import app.providers.LazyFactory
import toggles.SwitchCheckListener
import app.viewmodel.MainViewModel

class SoundDetailActivity : LocaleActivity() {

    /**
     * Created at the start of onCreate and read there only to choose the flash switch state and
     * icon.
     */
    var flashController: AdController? = null
    /**
     * Stays null unless the selected position matches a list item, or if MediaPlayer.create fails;
     * every use goes through a safe call.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null

    // region — UI References

    /** Duration selection buttons */
    @JvmField var foreverOption: TextView? = null
    @JvmField var thirtySecondOption: TextView? = null
    @JvmField var oneMinuteOption: TextView? = null
    @JvmField var twoMinuteOption: TextView? = null
    @JvmField var fifteenSecondOption: TextView? = null

    /** Play button */
    var playButton: Button? = null

    /** Header controls */
    @JvmField var backButton: ImageView? = null
    var nextButton: ImageView? = null
    var previousButton: ImageView? = null
    var soundIcon: ImageView? = null
    var flashIcon: ImageView? = null
    var soundNameText: TextView? = null

    /** Flash toggle switch */
    var flashSwitch: Switch? = null

    /** Circular seek bar */
    @JvmField var circularSeekBar: CircularSeekBar? = null

    /** Ad views */
    var adContainer: FrameLayout? = null
    /**
     * Built on first access, which is the banner load in onCreate.
     */
    val adManager by lazy { AdsHelper() }

    /**
     * Resolved on first access during onCreate; the cast throws ClassCastException if the factory
     * with code 6 returns anything other than a MainViewModel.
     */
    val soundRepository by lazy { LazyFactory(6, this).invoke() as MainViewModel }

    // endregion

    // region — Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sound_detail)

        flashController = AdController(this)
        val soundTimerOption = SoundTimerOption(this@SoundDetailActivity)

        // Show an interstitial every few screen openings
        AdUtils.counter += 1
        // AdUtils.counter and AdUtils.threshold are shared across openings. When they are equal,
        // the threshold moves 3 ahead. For example, with a threshold of 3, the third opening
        // triggers an ad and raises the threshold to 6, so the sixth opening triggers the next
        // one.
        var adThresholdLocal = AdUtils.threshold
        if (AdUtils.counter == adThresholdLocal) {
            adThresholdLocal += 3
            AdUtils.threshold = adThresholdLocal
            // The shared handler is used when present; otherwise AdUtils.showAd runs with the
            // back-press interstitial unit. Closing the shown one loads the next.
            val handler = AdUtils.adHandler
            if (handler != null) {
                handler.setCallback(AdEventCallback(2, object : AdCloseHandler { override fun onAdClosed() {
                    AdUtils.loadInterstitial(this@SoundDetailActivity, getString(R.string.inter_back_press)) { }
                } }))
                handler.show(this@SoundDetailActivity)
            } else {
                // The empty callback ignores the load result, so nothing is shown on this opening
                // in this branch.
                AdUtils.loadInterstitial(this, getString(R.string.inter_back_press)) { action ->
                }
            }
        }

        flashSwitch = findViewById(R.id.flashSwitch)

        val tvTitle: TextView? = findViewById(R.id.tvTitle)
        soundNameText = findViewById(R.id.tvSoundName)
        adContainer = findViewById(R.id.bannerAdContainer)

        foreverOption = findViewById(R.id.foreverOption)
        thirtySecondOption = findViewById(R.id.thirtySecondOption)
        oneMinuteOption = findViewById(R.id.oneMinuteOption)
        twoMinuteOption = findViewById(R.id.twoMinuteOption)
        fifteenSecondOption = findViewById(R.id.fifteenSecondOption)

        playButton = findViewById(R.id.ttsTestButton)

        backButton = findViewById(R.id.backButton)
        soundIcon = findViewById(R.id.soundIcon)
        flashIcon = findViewById(R.id.ivFlashIcon)
        previousButton = findViewById(R.id.previousButton)
        nextButton = findViewById(R.id.nextButton)

        circularSeekBar = findViewById(R.id.circularSeekBar)

        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // The state is applied before the listener is attached at the next step, so setting
        // isChecked here does not fire that listener.
        if (flashController?.isFlashEnabled() == true) {
            flashSwitch?.isChecked = true
            flashIcon?.setImageResource(R.drawable.ic_flash_onn)
        } else {
            flashSwitch?.isChecked = false
            flashIcon?.setImageResource(R.drawable.ic_flash_off)
        }

        flashSwitch?.setOnCheckedChangeListener(SwitchCheckListener(this@SoundDetailActivity, 1))

        previousButton?.setOnClickListener(
            SoundControlClickListener(
                this@SoundDetailActivity,
                1
            )
        )

        nextButton?.setOnClickListener(
            SoundControlClickListener(
                this@SoundDetailActivity,
                2
            )
        )

        val adSize = BannerAdSize.COLLAPSIBLE_BOTTOM
        // The !! throws if the layout has no bannerAdContainer; the result callback is ignored.
        adManager.loadBanner(
            this@SoundDetailActivity, this,
            adContainer!!,
            resources.getString(R.string.banner_soundItem),
            adSize
        ) { action ->
        }

        // Durations are in milliseconds. Only these five values highlight an option; any other
        // value leaves all options in their layout look.
        when (soundTimerOption.duration()) {
            15000 -> {
                foreverOption?.setBackgroundResource(R.drawable.timer_option_selected)
                foreverOption?.setTextColor(applicationContext.getColor(R.color.white))
            }

            30000 -> {
                thirtySecondOption?.setBackgroundResource(R.drawable.timer_option_selected)
                thirtySecondOption?.setTextColor(applicationContext.getColor(R.color.white))
            }

            60000 -> {
                oneMinuteOption?.setBackgroundResource(R.drawable.timer_option_selected)
                oneMinuteOption?.setTextColor(applicationContext.getColor(R.color.white))
            }

            120000 -> {
                twoMinuteOption?.setBackgroundResource(R.drawable.timer_option_selected)
                twoMinuteOption?.setTextColor(applicationContext.getColor(R.color.white))
            }

            300000 -> {
                fifteenSecondOption?.setBackgroundResource(R.drawable.timer_option_selected)
                fifteenSecondOption?.setTextColor(applicationContext.getColor(R.color.white))
            }
        }

        // The default of -1, or any position outside the list, gives a null item. A missing list
        // is treated as empty, which also gives a null item.
        val selectedPosition = intent.getIntExtra("selected_position", -1)

        // Retrieve the full list from MainViewModel
        val fullList = soundRepository.sounds.value ?: emptyList<SoundItem>()

        // Select the sound based on position
        val selectedItem: SoundItem? = if (selectedPosition in fullList.indices) {
            fullList[selectedPosition]
        } else null

        // With no item there is no player, name, icon, play listener or completion listener; the
        // timer and back listeners below are still set.
        if (selectedItem != null) {
            val soundResId = selectedItem.rawRes
            Log.d("SoundDetail", "Selected item: $soundResId")

            // Set title and icon
            mediaPlayer = MediaPlayer.create(this, soundResId)
            soundNameText?.text = getString(selectedItem.nameRes)
            soundIcon?.setImageResource(selectedItem.iconRes)

            // The listener receives the position so it can act on the same list item.
            playButton?.setOnClickListener(
                PlayClickListener(
                    this@SoundDetailActivity,
                    selectedPosition,
                    3
                )
            )

            backButton?.setOnClickListener(SoundControlClickListener(this@SoundDetailActivity, 3))

            // Set after creation, so completion of playback is reported to this activity through
            // the listener.
            mediaPlayer?.setOnCompletionListener(SoundCompletionListener(this@SoundDetailActivity))
        }

        // Duration button click listeners

        foreverOption?.setOnClickListener(
            SoundTimerClickListener(
                this@SoundDetailActivity,
                soundTimerOption,
                0
            )
        )

        thirtySecondOption?.setOnClickListener(
            SoundTimerClickListener(
                this@SoundDetailActivity,
                soundTimerOption,
                1
            )
        )

        oneMinuteOption?.setOnClickListener(
            SoundTimerClickListener(
                this@SoundDetailActivity,
                soundTimerOption,
                2
            )
        )

        twoMinuteOption?.setOnClickListener(
            SoundTimerClickListener(
                this@SoundDetailActivity,
                soundTimerOption,
                3
            )
        )

        fifteenSecondOption?.setOnClickListener(
            SoundTimerClickListener(
                this@SoundDetailActivity,
                soundTimerOption,
                4
            )
        )

        // This runs after the item block, so it replaces the code 3 listener set there; the back
        // button ends with code 0 in every case.
        backButton?.setOnClickListener(SoundControlClickListener(this@SoundDetailActivity, 0))

        soundIcon?.setOnClickListener(NoOpClickListener())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pauses, stops and releases the player. Nothing happens when no player was created.
        mediaPlayer?.pause()
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    // endregion

    companion object {
        @JvmField
        var defaultFlag: Int = 0
    }

    /**
     * Returns all five options to the base background and black text. It is the reverse of the
     * highlighting done in onCreate, and a caller can highlight one option again afterwards.
     */
    fun resetTimerOptions() {
        foreverOption?.setBackgroundResource(R.drawable.timer_option_base)
        thirtySecondOption?.setBackgroundResource(R.drawable.timer_option_base)
        oneMinuteOption?.setBackgroundResource(R.drawable.timer_option_base)
        twoMinuteOption?.setBackgroundResource(R.drawable.timer_option_base)
        fifteenSecondOption?.setBackgroundResource(R.drawable.timer_option_base)

        foreverOption?.setTextColor(applicationContext.getColor(R.color.black))
        thirtySecondOption?.setTextColor(applicationContext.getColor(R.color.black))
        oneMinuteOption?.setTextColor(applicationContext.getColor(R.color.black))
        twoMinuteOption?.setTextColor(applicationContext.getColor(R.color.black))
        fifteenSecondOption?.setTextColor(applicationContext.getColor(R.color.black))
    }
}
