/*
 * Holds a RadiusRelativeLayout root; getRoot returns whatever has been assigned to the public,
 * non-final rootView field.
 */
package com.bradero.jyxyx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dreamlin.widget.radius.RadiusRelativeLayout;

public final class ItemFakeWithdrawBinding implements ViewBinding {

    @NonNull
    public RadiusRelativeLayout rootView;

    @Override
    @NonNull
    public RadiusRelativeLayout getRoot() {
        return rootView;
    }

}
