package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import locale.LocaleWrapper;

/**
 * Base of the app's screens: resources follow the app language saved in AppPrefs.
 */
public abstract class LocaleActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    /** Saves the language and recreates the screen so its strings change. */
    public final void applyLocale(Locale locale) {
        new AppPrefs(this).setLanguage(locale);
        Locale.setDefault(locale);
        // The application's own resources follow too (services, toasts from the app context).
        Resources resources = getApplication().getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        recreate();
    }
}
