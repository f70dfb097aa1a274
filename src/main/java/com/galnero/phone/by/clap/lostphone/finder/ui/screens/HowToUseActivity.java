/*
 * Sets up a tabbed help screen. It binds the inflated layout, gives the ViewPager a
 * SectionsPagerAdapter, links the TabLayout to that pager, and wires the back button to a
 * NavigationClickListener. Required children are validated one by one, and the first missing one
 * stops creation with a NullPointerException naming its resource.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import adapters.SectionsPagerAdapter;

import navigation.NavigationClickListener;

import app.ui.LocaleActivity;

import databinding.HowToUseBinding;

import androidx.viewbinding.ViewBindings;

public final class HowToUseActivity extends LocaleActivity {
   public HowToUseBinding binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = this.getLayoutInflater().inflate(2131492894, null, false);
      // The id is reassigned before each lookup, so the final throw reports the view that was
      // actually missing.
      int id = 2131296355;
      ImageView backButton = (ImageView)ViewBindings.findChildViewById(view, 2131296355);
      if (backButton != null) {
         id = 2131296539;
         // This text view is checked for presence only and is not stored in the binding.
         if ((TextView)ViewBindings.findChildViewById(view, 2131296539) != null) {
            id = 2131296842;
            TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(view, 2131296842);
            if (tabLayout != null) {
               id = 2131296923;
               ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(view, 2131296923);
               if (viewPager != null) {
                  RelativeLayout rootView = (RelativeLayout)view;
                  this.binding = new HowToUseBinding(rootView, backButton, tabLayout, viewPager);
                  this.setContentView(rootView);
                  FragmentManager fragmentManager = this.getSupportFragmentManager();
                  Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                  // The adapter uses the support fragment manager, so its pages are fragments
                  // owned by this activity.
                  SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, fragmentManager);
                  HowToUseBinding howToUseBinding = this.binding;
                  if (howToUseBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ViewPager pager = howToUseBinding.viewPager;
                  // The adapter is set before setupWithViewPager because the tab layout builds its
                  // tabs from the pager's adapter at that call.
                  pager.setAdapter(sectionsPagerAdapter);
                  howToUseBinding = this.binding;
                  if (howToUseBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  howToUseBinding.tabLayout.setupWithViewPager(pager);
                  howToUseBinding = this.binding;
                  if (howToUseBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // Index 5 is what selects this listener's back-button behavior.
                  NavigationClickListener listener = new NavigationClickListener(5, this);
                  howToUseBinding.backButton.setOnClickListener(listener);
                  return;
               }
            }
         }
      }

      // This is reached only when a required child lookup returned null; id still holds that
      // child's resource.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

}
