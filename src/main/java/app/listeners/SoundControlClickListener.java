/*
 * Click handler for the sound controls of SoundDetailActivity, with each instance bound to one
 * action by its mode. Mode 0 toggles playback by launching a pause or start coroutine in the
 * activity's lifecycle scope. Modes 1 and 2 set the circular volume bar and the stream volume to
 * full or to zero. Any other mode pauses or starts the MediaPlayer directly on the click thread
 * and swaps the backButton icon. The player, seek bar and button are read from the activity on
 * each click, so a null only skips that step.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.galnero.phone.by.clap.lostphone.finder.customviews.CircularSeekBar;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SoundControlClickListener implements View.OnClickListener {
    public final int mode;
    public final SoundDetailActivity activity;

    public SoundControlClickListener(SoundDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SoundDetailActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                // isPlaying is checked at click time to choose the branch; a null player counts as
                // not playing and leads to the starter.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // The coroutine runs on the IO dispatcher within the lifecycle scope, so it is
                    // cancelled when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SoundDetailPauser(activity, null));
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SoundDetailStarter(activity, null));
                }
                return;
            case 1:
                // The bar's progress and the system volume are set separately, so both calls are
                // needed to keep them in step.
                CircularSeekBar circularSeekBar = activity.circularSeekBar;
                if (circularSeekBar != null) {
                    circularSeekBar.setProgress(1.0f);
                }
                CircularSeekBar circularSeekBar2 = activity.circularSeekBar;
                if (circularSeekBar2 != null) {
                    // Stream type 3 with no flags. The index is maxVolume scaled by the fraction:
                    // with maxVolume 15, (int)(15 * 1.0f) gives 15 here, and mode 2 gives 0.
                    circularSeekBar2.audioManager.setStreamVolume(3, (int) (circularSeekBar2.maxVolume * 1.0f), 0);
                }
                return;
            case 2:
                CircularSeekBar circularSeekBar3 = activity.circularSeekBar;
                if (circularSeekBar3 != null) {
                    circularSeekBar3.setProgress(0.0f);
                }
                CircularSeekBar circularSeekBar4 = activity.circularSeekBar;
                if (circularSeekBar4 != null) {
                    circularSeekBar4.audioManager.setStreamVolume(3, (int) (circularSeekBar4.maxVolume * 0.0f), 0);
                }
                return;
            default:
                MediaPlayer mediaPlayer2 = activity.mediaPlayer;
                // Pause path: the icon switches to the drawable that SoundCompletionListener also
                // uses.
                if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                    MediaPlayer mediaPlayer3 = activity.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.pause();
                    }
                    ImageView imageView = activity.backButton;
                    if (imageView != null) {
                        imageView.setImageResource(2131165541);
                        return;
                    }
                    return;
                }
                // Start path: when the player is null nothing plays, yet the icon still switches
                // to the playing drawable.
                MediaPlayer mediaPlayer4 = activity.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.start();
                }
                ImageView imageView2 = activity.backButton;
                if (imageView2 != null) {
                    imageView2.setImageResource(2131165536);
                    return;
                }
                return;
        }
    }
}
