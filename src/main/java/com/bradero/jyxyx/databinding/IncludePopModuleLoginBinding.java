package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import codec.StringDecoder;

public final class IncludePopModuleLoginBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconView;

    public IncludePopModuleLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
        this.rootView = rootView;
        this.iconView = rightIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePopModuleLoginBinding bind(@NonNull View rootView) {
        int id = 2131362681;
        ImageView leftIcon = rootView.findViewById(2131362681);
        if (leftIcon != null) {
            id = 2131362690;
            ImageView rightIcon = rootView.findViewById(2131362690);
            if (rightIcon != null) {
                return new IncludePopModuleLoginBinding((ConstraintLayout) rootView, leftIcon,
                        rightIcon);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        String concat = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId);
        throw new NullPointerException(concat);
    }

}
