/*
 * Kotlin callback bound to MainActivity that either opens the detail screen for a chosen sound or
 * reacts to a back press. Kind 0 receives a list position and passes through the same gate
 * MainButtonClickListener uses before opening a screen. When a detection service is running and
 * the AdController is loaded, the activity shows its running-service dialog instead of starting
 * the screen directly. Every other kind receives the OnBackPressedCallback and opens ExitActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import app.ui.AdController;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.ExitActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainActionCallback implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActionCallback(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Unit unit = Unit.INSTANCE;
        final MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                final int intValue = (Integer) obj;
                final boolean value = MainActivity.showInterstitial;
                final Intent intent = new Intent((Context) mainActivity, (Class) SoundDetailActivity.class);
                // For example, position 3 becomes the extra selected_position=3 on the
                // SoundDetailActivity intent, whichever way the screen is finally opened.
                intent.putExtra("selected_position", intValue);
                // The dialog path needs both conditions. If no service runs, or statusHelper is
                // null or not yet loaded, the detail screen starts directly below.
                if (MainActivity.isAnyDetectionServiceRunning()) {
                    final AdController statusHelper = mainActivity.statusHelper;
                    final boolean b = statusHelper != null && statusHelper.isLoaded();
                    if (b) {
                        mainActivity.showRunningServiceDialog(intent);
                        mainActivity.refreshServiceStates();
                        return unit;
                    }
                }
                mainActivity.startActivity(intent);
                return unit;
            }
            default: {
                final OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                final boolean value2 = MainActivity.showInterstitial;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                // Neither MainActivity nor the back callback is touched, so this only stacks
                // ExitActivity on top.
                mainActivity.startActivity(new Intent((Context) mainActivity, (Class) ExitActivity.class));
                return unit;
            }
        }
    }
}
