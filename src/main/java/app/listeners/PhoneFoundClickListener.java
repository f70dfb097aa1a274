/*
 * Click handler for PhoneFoundActivity with two behaviours picked by kind. Kind 0 returns to
 * MainActivity at once, finishes the current screen and clears MainActivity's static
 * phoneFoundVisible flag. Any other kind launches PhoneFoundServiceStopper on the IO dispatcher
 * within the activity's lifecycle scope.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;

public final class PhoneFoundClickListener implements View.OnClickListener {

    public final int kind;
    public final PhoneFoundActivity activity;

    public PhoneFoundClickListener(PhoneFoundActivity phoneFoundActivity, int kind) {
        this.kind = kind;
        this.activity = phoneFoundActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int marker = PhoneFoundActivity.classMarker;
                PhoneFoundActivity phoneFoundActivity = this.activity;
                phoneFoundActivity.startActivity(new Intent(phoneFoundActivity, (Class<?>) MainActivity.class));
                this.activity.finish();
                // The flag is static, so clearing it affects every MainActivity instance, not just
                // the one just started.
                MainActivity.phoneFoundVisible = false;
                break;

            default:
                int marker2 = PhoneFoundActivity.classMarker;
                // The lifecycle scope cancels the job when the activity is destroyed; the null
                // continuation is the lambda's initial state until launch supplies one.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PhoneFoundServiceStopper(this.activity, null));
                break;
        }
    }
}
