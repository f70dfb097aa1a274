/*
 * Shows an exit screen and highlights one of three theme choices according to a saved position. It
 * attaches click listeners to back, close, the three theme images and the theme container, and
 * loads a native ad into a frame. View references are found by id after setContentView and kept in
 * fields. Each ExitClickListener gets this activity and a distinct index from 0 to 5. The native
 * ad loader is created lazily on its first getValue in onCreate, and its result goes to an
 * ActionCallback tied to this activity.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import app.insets.WindowInsetsListener;

import actions.ActionCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.listeners.ExitClickListener;
import app.listeners.ScreenFactory;

import nativeads.AdLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExitActivity extends AppCompatActivity {
   public static int defaultIndex;
   public TextView backText;
   public TextView closeText;
   public FrameLayout adContainer;
   public TextView titleText;
   /**
    * This is a lazy delegate: ScreenFactory(0) supplies the loader on first access, so it is not
    * built until onCreate asks for it.
    */
   public final Lazy adLoader;
   public ImageView themeSixImage;
   public ImageView themeOneImage;
   public ImageView themeTwoImage;
   public TextView themeSixLabel;
   public TextView themeOneLabel;
   public TextView themeTwoLabel;
   public LinearLayout themeContainer;

   public ExitActivity() {
      Lazy adLoader$delegate = LazyKt.lazy(new ScreenFactory(0));
      this.adLoader = adLoader$delegate;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Edge-to-edge is enabled before setContentView; the insets listener set on the main view
      // below then receives the system bar insets.
      EdgeToEdge.enable(this);
      this.setContentView(2131492893);
      this.backText = (TextView)this.findViewById(2131296375);
      this.closeText = (TextView)this.findViewById(2131296374);
      this.adContainer = (FrameLayout)this.findViewById(2131296509);
      this.titleText = (TextView)this.findViewById(2131296912);
      View mainView = this.findViewById(2131296599);
      WindowInsetsListener listener = new WindowInsetsListener(26);
      ViewCompat.setOnApplyWindowInsetsListener(mainView, listener);
      this.themeSixImage = (ImageView)this.findViewById(2131296392);
      this.themeOneImage = (ImageView)this.findViewById(2131296468);
      this.themeTwoImage = (ImageView)this.findViewById(2131296752);
      this.themeSixLabel = (TextView)this.findViewById(2131296870);
      this.themeOneLabel = (TextView)this.findViewById(2131296872);
      this.themeTwoLabel = (TextView)this.findViewById(2131296879);
      this.themeContainer = (LinearLayout)this.findViewById(2131296636);
      // Mode 0 is Context.MODE_PRIVATE. The position defaults to 0 when it was never saved, and 0
      // matches no branch, so no theme is highlighted.
      SharedPreferences sharedPreferences = this.getSharedPreferences("my_prefs", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
      Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
      int position = sharedPreferences.getInt("selected_position_key", 0);
      ImageView imageView;
      TextView textView;
      // Only positions 1, 6 and 2 map to a view. For example, a stored 6 gives the sixth theme's
      // image and label the same background and text color. Any other value leaves all three as
      // laid out.
      if (position == 1) {
         imageView = this.themeOneImage;
         if (imageView != null) {
            imageView.setBackgroundResource(2131165562);
         }

         textView = this.themeOneLabel;
         if (textView != null) {
            textView.setTextColor(this.getApplicationContext().getColor(2131034918));
         }
      } else if (position == 6) {
         imageView = this.themeSixImage;
         if (imageView != null) {
            imageView.setBackgroundResource(2131165562);
         }

         textView = this.themeSixLabel;
         if (textView != null) {
            textView.setTextColor(this.getApplicationContext().getColor(2131034918));
         }
      } else if (position == 2) {
         imageView = this.themeTwoImage;
         if (imageView != null) {
            imageView.setBackgroundResource(2131165562);
         }

         textView = this.themeTwoLabel;
         if (textView != null) {
            textView.setTextColor(this.getApplicationContext().getColor(2131034918));
         }
      }

      // Each view is null-checked because findViewById returns null when the layout lacks that id;
      // a missing view simply gets no listener.
      View clickTarget = this.backText;
      if (clickTarget != null) {
         clickTarget.setOnClickListener(new ExitClickListener(this, 0));
      }

      clickTarget = this.closeText;
      if (clickTarget != null) {
         clickTarget.setOnClickListener(new ExitClickListener(this, 1));
      }

      clickTarget = this.themeSixImage;
      if (clickTarget != null) {
         clickTarget.setOnClickListener(new ExitClickListener(this, 2));
      }

      clickTarget = this.themeOneImage;
      if (clickTarget != null) {
         clickTarget.setOnClickListener(new ExitClickListener(this, 3));
      }

      clickTarget = this.themeTwoImage;
      if (clickTarget != null) {
         clickTarget.setOnClickListener(new ExitClickListener(this, 4));
      }

      clickTarget = this.themeContainer;
      if (clickTarget != null) {
         clickTarget.setOnClickListener(new ExitClickListener(this, 5));
      }

      AdLoader loader = (AdLoader)this.adLoader.getValue();
      FrameLayout container = this.adContainer;
      // Unlike the other views, the ad container is required: checkNotNull throws if the layout
      // lacks it.
      Intrinsics.checkNotNull(container);
      String adUnitId = this.getResources().getString(2131820579);
      Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
      loader.loadNativeAd(this, container, adUnitId, new ActionCallback(23, this));
   }

}
