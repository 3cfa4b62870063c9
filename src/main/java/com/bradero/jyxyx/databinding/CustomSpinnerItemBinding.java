/*
 * Minimal ViewBinding whose root is a TextView in a public field; getRoot returns null until
 * rootText is assigned.
 */
package com.bradero.jyxyx.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomSpinnerItemBinding implements ViewBinding {
    @NonNull
    public TextView rootText;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootText;
    }
}
