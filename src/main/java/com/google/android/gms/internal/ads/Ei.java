package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The settings screen's view binding (layout 2131492901). The app's own class, filed under this
 * package name; it is not ads code. a/b flash and vibration icons, c/d speed and mode groups,
 * e..i their radio buttons, j..m the feedback, language, privacy and rate rows, n/o the flash and
 * vibration switches.
 */
public final class Ei implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView a;
    public final ImageView b;
    public final RadioGroup c;
    public final RadioGroup d;
    public final RadioButton e;
    public final RadioButton f;
    public final RadioButton g;
    public final RadioButton h;
    public final RadioButton i;
    public final LinearLayout j;
    public final LinearLayout k;
    public final LinearLayout l;
    public final LinearLayout m;
    public final Switch n;
    public final Switch o;

    public Ei(ConstraintLayout root, ImageView a, ImageView b, RadioGroup c, RadioGroup d,
              RadioButton e, RadioButton f, RadioButton g, RadioButton h, RadioButton i,
              LinearLayout j, LinearLayout k, LinearLayout l, LinearLayout m, Switch n, Switch o) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
