/*
 * Zero-argument function object that builds a new helper object on each invoke, choosing the type
 * by the index fixed at construction. Indexes 0 and 1 return a new AdLoader. Every other index,
 * including negatives and values above 5, returns a new AdsHelper. Nothing is cached, so each call
 * returns a separate instance.
 */
package app.listeners;

import ads.AdsHelper;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.ExitActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.IntroScreensActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.LanguagesActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;
import nativeads.AdLoader;

/**
 * Implementing Kotlin's Function0 lets an instance be passed wherever a no-argument lambda
 * returning a value is expected.
 */
public final class ScreenFactory implements kotlin.jvm.functions.Function0 {
    public final int index;

    public ScreenFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int initialState = ExitActivity.defaultIndex;
                return new AdLoader();
            case 1:
                int initialState2 = IntroScreensActivity.defaultIndex;
                return new AdLoader();
            case 2:
                int initialState3 = LanguagesActivity.defaultIndex;
                return new AdsHelper();
            case 3:
                boolean initialState4 = MainActivity.showInterstitial;
                return new AdsHelper();
            case 4:
                int initialState5 = PhoneFoundActivity.defaultIndex;
                return new AdsHelper();
            default:
                int initialState6 = SoundDetailActivity.defaultFlag;
                return new AdsHelper();
        }
    }
}
