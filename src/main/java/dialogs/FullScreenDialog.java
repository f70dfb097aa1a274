/*
 * The dialog fills the screen with the Theme_Black_NoTitleBar_Fullscreen style and shows two lines
 * built from the "mode1" and "mode2" arguments. onCreateView posts the dialog itself as a Runnable
 * to the main looper, and run() dismisses it once DURATION_MS has passed.
 */
package dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galnero.phone.by.clap.lostphone.finder.R;

/**
 * Full-screen overlay shown while MainActivity switches detection modes: "mode1" (the mode just
 * stopped) to "mode2" (the mode that starts 4 s later). It closes itself after those 4 s.
 */
public final class FullScreenDialog extends DialogFragment implements Runnable {
    public static final long DURATION_MS = 4000L;

    public FullScreenDialog() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_switch_mode, container, false);
        // With no arguments bundle, both text views keep the text from the layout.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ((TextView) view.findViewById(R.id.switchFromText)).setText(getString(R.string.switch_mode_from, arguments.getString("mode1")));
            ((TextView) view.findViewById(R.id.switchToText)).setText(getString(R.string.switch_mode_to, arguments.getString("mode2")));
        }
        // Posted again on every view creation, so a recreated view schedules one more dismissal.
        new Handler(Looper.getMainLooper()).postDelayed(this, DURATION_MS);
        return view;
    }

    @Override
    public final void run() {
        // The post can fire after the fragment has been removed. isAdded skips that case, and
        // dismissAllowingStateLoss still closes the dialog after the activity has saved its state.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
