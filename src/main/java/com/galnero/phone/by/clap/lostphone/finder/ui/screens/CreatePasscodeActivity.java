/*
 * Builds a screen with two tappable options and wires both to CreatePasscodeClickListener, using
 * index 0 for the first and 1 for the second. It then advances a static ad counter held in
 * AdUtils, which decides whether an interstitial is shown or loaded. The layout is inflated and
 * each required child is looked up in turn. The id variable tracks the view being checked, so a
 * missing one can be reported by resource name. Because the counter and threshold are static, when
 * the ad fires depends on every other screen that also increments them.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import app.ads.AdEventCallback;

import app.download.ResultHandler;

import app.listeners.CreatePasscodeClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Z;

import interstitial.AdHandler;

import ads.AdUtils;

import kotlin.jvm.internal.Intrinsics;

import databinding.CreatePasscodeBinding;

import androidx.viewbinding.ViewBindings;

public final class CreatePasscodeActivity extends AppCompatActivity {
   public static int defaultIndex;
   public CreatePasscodeBinding binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The layout is inflated without a parent, so the root itself can be handed to
      // setContentView.
      View view = this.getLayoutInflater().inflate(2131492892, null, false);
      // The id is updated before each lookup, so if any lookup returns null, the throw at the end
      // names exactly that view.
      int id = 2131296535;
      // The guideline and text view are only checked for presence; they are not kept in the
      // binding.
      if ((Guideline)ViewBindings.findChildViewById(view, 2131296535) != null) {
         id = 2131296539;
         if ((TextView)ViewBindings.findChildViewById(view, 2131296539) != null) {
            id = 2131296744;
            RelativeLayout option1 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131296744);
            if (option1 != null) {
               id = 2131296745;
               RelativeLayout option2 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131296745);
               if (option2 != null) {
                  ConstraintLayout rootView = (ConstraintLayout)view;
                  this.binding = new CreatePasscodeBinding(rootView, option1, option2);
                  this.setContentView(rootView);
                  CreatePasscodeBinding passcodeBinding = this.binding;
                  if (passcodeBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // One listener class serves both options, and the index argument is what tells
                  // them apart.
                  passcodeBinding.option1.setOnClickListener(new CreatePasscodeClickListener(this, 0));
                  passcodeBinding = this.binding;
                  if (passcodeBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  passcodeBinding.option2.setOnClickListener(new CreatePasscodeClickListener(this, 1));
                  ResultHandler callback = new ResultHandler(27, this);
                  // The counter is pre-incremented and must equal the threshold exactly. For
                  // example, with counter 2 and threshold 3, count becomes 3 and matches, the
                  // threshold moves to 6, and the next attempt comes three increments later.
                  int count = ++AdUtils.counter;
                  int threshold = AdUtils.threshold;
                  if (count == threshold) {
                     threshold += 3;
                     AdUtils.threshold = threshold;
                     // If a handler exists, it gets a callback wrapping the result handler and is
                     // shown. Otherwise this pass only requests a load with a unit id string, and
                     // nothing is shown now.
                     AdHandler adHandler = AdUtils.adHandler;
                     if (adHandler != null) {
                        adHandler.setCallback(new AdEventCallback(2, callback));
                        AdHandler currentHandler = AdUtils.adHandler;
                        if (currentHandler != null) {
                           currentHandler.show(this);
                        }
                     } else {
                        String adUnitId = this.getString(2131820578);
                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                        AdUtils.loadInterstitial(this, adUnitId, new Z(6));
                     }
                  }

                  return;
               }
            }
         }
      }

      // This is reached only when a required child is missing; the message names the resource of
      // the last id assigned.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
