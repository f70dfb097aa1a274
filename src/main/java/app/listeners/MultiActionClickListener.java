/*
 * Dispatches a click by kind, and target and extra change type with it. Kind 0 takes an intro page
 * and IntroScreensActivity, kind 1 an AppPrefs and LanguagesActivity, and any other kind a
 * MainActivity and an AlertDialog. The casts run inside onClick, so a mismatched pair fails only
 * when the view is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import intro.IntroPage;
import app.task.DispatchTask;
import app.ui.AppPrefs;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.IntroScreensActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.LanguagesActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/** Click handler for intro paging, leaving the language screen, and opening the app settings from a dialog. */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        final Object target = this.target;
        final Object extra = this.extra;
        switch (this.kind) {
            case 0: {
                final IntroPage pageItem = (IntroPage) target;
                final IntroScreensActivity activity = (IntroScreensActivity) extra;
                // A non-null page on index 2, the third page, finishes the intro. A null page
                // item, or any earlier page, only advances the pager below.
                if (pageItem != null) {
                    final ViewPager2 viewPager = activity.viewPager;
                    if (viewPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    if (viewPager.getCurrentItem() == 2) {
                        // Stores is_intro_seen=true in intro_pref before leaving. apply() updates
                        // the in-memory value at once and writes to disk in the background.
                        final SharedPreferences.Editor edit = activity.getSharedPreferences("intro_pref", 0).edit();
                        edit.putBoolean("is_intro_seen", true);
                        edit.apply();
                        // MainActivity is started before the intro activity finishes, so the intro
                        // screen leaves the back stack.
                        activity.startActivity(new Intent((Context) activity, (Class) MainActivity.class));
                        activity.finish();
                        return;
                    }
                }
                final ViewPager2 viewPager2 = activity.viewPager;
                if (viewPager2 != null) {
                    // Advances by one page; from index 0 the pager moves to 1, and from 1 to 2,
                    // where the next tap finishes the intro.
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                    return;
                }
                // An unassigned viewPager makes this call throw
                // UninitializedPropertyAccessException, so the statement after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
            case 1: {
                final int defaultIndex = LanguagesActivity.defaultIndex;
                final AppPrefs prefsManager = (AppPrefs) target;
                // A missing key counts as not seen, so a first launch goes through the intro.
                final boolean introSeen = ((SharedPreferences) prefsManager.prefs).getBoolean("is_intro_seen", false);
                final LanguagesActivity languagesActivity = (LanguagesActivity) extra;
                // A first run opens the intro without finishing the language screen. A returning
                // user instead gets showInterstitial cleared and the language activity finished.
                if (!introSeen) {
                    languagesActivity.startActivity(new Intent((Context) languagesActivity, (Class) IntroScreensActivity.class));
                }
                else {
                    MainActivity.showInterstitial = false;
                    languagesActivity.finish();
                }
                // Both paths post DispatchTask 17 with the language activity to the main thread 10
                // ms later, even when that activity has just been finished.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(17, languagesActivity), 10L);
                return;
            }
            default: {
                final boolean value = MainActivity.showInterstitial;
                // Opens the system's app details page for this package, built from a package URI.
                // The dialog holding the button is dismissed only after startActivity returns.
                final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                final MainActivity mainActivity = (MainActivity) target;
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                mainActivity.startActivity(intent);
                ((AlertDialog) extra).dismiss();
            }
        }
    }
}
