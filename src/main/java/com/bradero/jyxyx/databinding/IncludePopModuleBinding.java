package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.widget.textview.UiTextView;

import codec.StringDecoder;

public final class IncludePopModuleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final UiTextView titleText;

    public IncludePopModuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull Space space, @NonNull Space space2, @NonNull UiTextView titleText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePopModuleBinding bind(@NonNull View rootView) {
        int id = 2131362681;
        ImageView leftIcon = rootView.findViewById(2131362681);
        if (leftIcon != null) {
            id = 2131362690;
            ImageView rightIcon = rootView.findViewById(2131362690);
            if (rightIcon != null) {
                id = 2131364214;
                Space space = rootView.findViewById(2131364214);
                if (space != null) {
                    id = 2131364216;
                    Space space2 = rootView.findViewById(2131364216);
                    if (space2 != null) {
                        id = 2131364554;
                        UiTextView titleText = rootView.findViewById(2131364554);
                        if (titleText != null) {
                            return new IncludePopModuleBinding((ConstraintLayout) rootView, leftIcon,
                                    rightIcon, space, space2, titleText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        String concat = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId);
        throw new NullPointerException(concat);
    }

}
