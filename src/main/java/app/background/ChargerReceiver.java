package app.background;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.galnero.phone.by.clap.lostphone.finder.services.ChargerRemovalService;

public final class ChargerReceiver extends BroadcastReceiver {
   public final ChargerRemovalService service;
   /**
    * Charging state from the previous broadcast. It starts false, so the first broadcast only
    * records the state and never triggers.
    */
   public boolean wasCharging = false;

   public ChargerReceiver(ChargerRemovalService service) {
      this.service = service;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // A missing status reads as -1 and so counts as not charging.
      int status = intent.getIntExtra("status", -1);
      // Battery status 2 is charging, 5 is full
      boolean charging = true;
      if (status != 2 && status != 5) {
         charging = false;
      }

      // Only the edge from charging to not charging fires. For example, statuses 2, 2, 3 trigger
      // once, at the third broadcast.
      if (this.wasCharging && !charging) {
          ChargerRemovalService chargerService = this.service;
         if (chargerService.preferences.isActiveWhenUnlocked()) {
            new Thread(new ChargerCheckTask(this, 0)).start();
         } else {
            KeyguardManager keyguardManager = (KeyguardManager)chargerService.getSystemService("keyguard");
            PowerManager powerManager = (PowerManager)chargerService.getSystemService("power");
            boolean keyguardLocked = keyguardManager.isKeyguardLocked();
            boolean interactive = powerManager.isInteractive();
            // With the unlocked option off, the alarm fires only if the keyguard is locked or the
            // screen is not interactive.
            if (keyguardLocked || !interactive) {
               new Thread(new ChargerCheckTask(this, 1)).start();
            }
         }
      }

      // Updated after the check so the next broadcast compares against this one.
      this.wasCharging = charging;
   }
}
