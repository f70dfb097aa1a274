package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import app.ui.AppPrefs;

/**
 * Gives a context whose resources use the app language saved by AppPrefs.
 */
public final class LocaleWrapper {
    private LocaleWrapper() {
    }

    public static Context wrap(Context context) {
        Locale locale = AppPrefs.savedLanguage(context);
        Locale.setDefault(locale);
        Configuration current = context.getResources().getConfiguration();
        // Already in the saved language: the context itself is kept (an Application stays one).
        if (locale.getLanguage().equals(current.getLocales().get(0).getLanguage())) {
            return context;
        }
        Configuration config = new Configuration(current);
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }
}
