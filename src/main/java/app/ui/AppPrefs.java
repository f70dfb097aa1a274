package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Z;

import app.consent.ConsentStatus;
import app.task.ConsentResultHandler;

import java.util.Locale;

/**
 * The app's preference stores, merged by kind, plus the splash's consent manager.
 * - AppPrefs(Activity): consent manager; prefs is the consent information (app.consent.ConsentStatus).
 * - AppPrefs(AppCompatActivity): "app_prefs": app language, banner flags from remote config.
 * - AppPrefs(Context, kind): 0 "lock_pref" (lockDialogSeen), 1 "intro_pref" (is_intro_seen),
 *   4 "voice_language_pref" (voice recognition language), 5 "passcode_pref" (voice_passcode).
 */
public final class AppPrefs {
    public static final String APP_FILE = "app_prefs";
    public static final String KEY_LANGUAGE = "app_language";
    public static final String KEY_VOICE_LOCALE = "voice_locale";

    /** Consent manager singleton, created under lock by the splash. */
    public static final Z lock = new Z(13);
    public static volatile AppPrefs instance;

    /** A SharedPreferences, or for the consent manager its ConsentStatus. */
    public final Object prefs;

    public AppPrefs(Activity activity) {
        this.prefs = ConsentStatus.getConsentInformation(activity);
    }

    public AppPrefs(AppCompatActivity activity) {
        this.prefs = activity.getSharedPreferences(APP_FILE, Context.MODE_PRIVATE);
    }

    public AppPrefs(Context context, int kind) {
        String name;
        switch (kind) {
            case 0:
                name = "lock_pref";
                break;
            case 1:
                name = "intro_pref";
                break;
            case 4:
                name = "voice_language_pref";
                break;
            default:
                name = "passcode_pref";
                break;
        }
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The saved app language (English until one is chosen). */
    public static Locale savedLanguage(Context context) {
        return new Locale(context.getSharedPreferences(APP_FILE, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "en"));
    }

    public final Locale getAppLanguage() {
        return new Locale(((SharedPreferences) prefs).getString(KEY_LANGUAGE, "en"));
    }

    public final void setLanguage(String language) {
        ((SharedPreferences) prefs).edit().putString(KEY_LANGUAGE, language).apply();
    }

    public final void setLanguage(Locale locale) {
        setLanguage(locale.getLanguage());
    }

    public final String getVoiceLocale() {
        return ((SharedPreferences) prefs).getString(KEY_VOICE_LOCALE, "en");
    }

    public final void setVoiceLocale(String language) {
        ((SharedPreferences) prefs).edit().putString(KEY_VOICE_LOCALE, language).apply();
    }

    /** Consent manager: gathers consent, then tells the handler. */
    public final void requestConsent(Activity activity, ConsentResultHandler handler) {
        ((ConsentStatus) prefs).gatherConsent(activity, handler);
    }
}
