/*
 * Click handler whose onClick has no visible effect: it reads a static SoundDetailActivity flag
 * and discards the value.
 */
package app.listeners;

import android.view.View;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int initialState = SoundDetailActivity.defaultFlag;
    }
}
