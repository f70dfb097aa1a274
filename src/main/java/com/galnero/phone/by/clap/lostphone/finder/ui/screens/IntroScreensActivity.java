/*
 * Shows an intro pager: an IntroPage adapter fills a ViewPager2, a dots indicator follows the
 * pager, and a native ad loads into a frame. The skip button gets a MultiActionClickListener
 * holding both the same adapter and this activity. The ad loader is created lazily by
 * ScreenFactory(1) on its first getValue.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.version.Dispatcher;

import intro.IntroPage;

import app.listeners.MultiActionClickListener;
import app.listeners.ScreenFactory;

import nativeads.AdLoader;

import app.ui.LocaleActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class IntroScreensActivity extends LocaleActivity {
   public static int defaultIndex;
   public ViewPager2 viewPager;
   public ImageView skipButton;
   public FrameLayout adContainer;
   public TextView titleText;
   public final Lazy adLoader;

   public IntroScreensActivity() {
      Lazy adLoader$delegate = LazyKt.lazy(new ScreenFactory(1));
      this.adLoader = adLoader$delegate;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(2131492895);
      this.skipButton = (ImageView)this.findViewById(2131296379);
      this.adContainer = (FrameLayout)this.findViewById(2131296509);
      this.titleText = (TextView)this.findViewById(2131296912);
      IntroPage adapter = new IntroPage(this);
      ViewPager2 pager = (ViewPager2)this.findViewById(2131296921);
      this.viewPager = pager;
      // findViewById returns null if the id is absent; that case surfaces as an
      // uninitialized-property error naming viewPager.
      if (pager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
         throw null;
      }

      pager.setAdapter(adapter);
      DotsIndicator indicator = (DotsIndicator)this.findViewById(2131296470);
      ViewPager2 currentPager = this.viewPager;
      if (currentPager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
         throw null;
      }

      indicator.getClass();
      // The indicator is attached after setAdapter, so it sees the adapter's pages.
      indicator.attachTo(currentPager);
      AdLoader loader = (AdLoader)this.adLoader.getValue();
      FrameLayout adContainer = this.adContainer;
      // The ad container is required here; checkNotNull throws if the layout lacks it.
      Intrinsics.checkNotNull(adContainer);
      String adUnitId = this.getResources().getString(2131820579);
      Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
      loader.loadNativeAd(this, adContainer, adUnitId, new Dispatcher(28, this));
      View skip = this.skipButton;
      // Index 0 plus the shared adapter let the listener act on the intro pages when skipping.
      if (skip != null) {
         skip.setOnClickListener(new MultiActionClickListener(0, adapter, this));
      }

   }

}
