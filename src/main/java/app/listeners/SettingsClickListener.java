/*
 * Click handler for the rows of SettingsActivity, with each instance bound to one action by its
 * mode. Mode 0 opens LanguagesActivity and keeps settings on the back stack. Mode 1 opens an email
 * chooser pre-filled with a recipient, subject and body. Mode 2 opens the app's store listing, and
 * any other mode opens a privacy-policy web page. The store and policy branches show a short toast
 * when no app can handle the request.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.LanguagesActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = mode;
        SettingsActivity settingsActivity = activity;
        switch (i) {
            case 0:
                int initialState = SettingsActivity.INITIAL_STATE;
                // No finish here, so pressing back from the language screen returns to settings.
                settingsActivity.startActivity(new Intent(settingsActivity, LanguagesActivity.class));
                return;
            case 1:
                int initialState2 = SettingsActivity.INITIAL_STATE;
                String str = "feedback@developer.example";
                String[] strArr = {str};
                settingsActivity.getClass();
                // ACTION_SEND with type message/rfc822 limits the chooser to apps that declare
                // they handle email messages, and the chooser shows its title above that list.
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.EMAIL", strArr);
                intent2.putExtra("android.intent.extra.SUBJECT", "Feedback Find My Phone");
                intent2.putExtra("android.intent.extra.TEXT", "feedback find my phone");
                intent2.setType("message/rfc822");
                String str2 = "Choose an Email client:";
                settingsActivity.startActivity(Intent.createChooser(intent2, str2));
                return;
            case 2:
                int initialState3 = SettingsActivity.INITIAL_STATE;
                // The listing is looked up by this app's own package name, so the link follows the
                // package id rather than a fixed string.
                String packageName = settingsActivity.getPackageName();
                // The market: scheme is tried first. startActivity throws when no app handles it,
                // which moves on to the web URL. If that also throws, the toast is shown.
                try {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=" + packageName));
                    settingsActivity.startActivity(intent);
                } catch (Exception unused) {
                    try {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        settingsActivity.startActivity(intent);
                    } catch (Exception unused2) {
                        String str3 = "No App to Perform Above Action";
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(settingsActivity, str3, 0).show();
                    }
                }
                return;
            default:
                int initialState4 = SettingsActivity.INITIAL_STATE;
                settingsActivity.getClass();
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://privacy.developer.example/privacy-policy.html"));
                // Unlike the store branch, this one checks resolveActivity before starting, so a
                // missing browser produces the toast instead of an exception. A SecurityException
                // from the target is dropped without any message.
                if (intent3.resolveActivity(settingsActivity.getPackageManager()) != null) {
                    try {
                        settingsActivity.startActivity(intent3);
                        return;
                    } catch (SecurityException unused3) {
                        return;
                    }
                } else {
                    String str4 = "No App to Perform Above Action";
                    Toast.makeText(settingsActivity, str4, 0).show();
                    return;
                }
        }
    }
}
