/*
 * MediaPlayer completion callback for SoundDetailActivity. When playback reaches its end, it sets
 * the backButton image to the same drawable that the pause paths use. Nothing happens when
 * backButton is null.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundDetailActivity activity;

    public SoundCompletionListener(SoundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ImageView imageView = activity.backButton;
        if (imageView != null) {
            imageView.setImageResource(2131165541);
        }
    }
}
