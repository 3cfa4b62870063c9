package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;

    @NonNull
    public final CheckBox b;

    @NonNull
    public final View c;

    @NonNull
    public final View d;

    @NonNull
    public final View e;

    @NonNull
    public final Part f;

    @NonNull
    public final ImageView g;

    @NonNull
    public final Part h;

    @NonNull
    public final View i;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final View l;

    @NonNull
    public final TextView m;

    @NonNull
    public final View n;

    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, CheckBox b, View c, View d, View e, Part f, ImageView g, Part h, View i, TextView j, TextView k, View l, TextView m, View n) {
        super(_bindingComponent, _root, _localFieldCount);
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
    }

    /** An included part of the sign-in layout; {@code b} is its one working view. */
    public static final class Part {
        @NonNull
        public final View root;

        @NonNull
        public final View b;

        public Part(@NonNull View root, @NonNull View b) {
            this.root = root;
            this.b = b;
        }
    }
}
