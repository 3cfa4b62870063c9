/*
 * Wraps a pop module root that has a left_icon image and a close_button image. bind requires both,
 * and the binding keeps the root plus the close_button image as iconView.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import codec.StringDecoder;
import com.bradero.jyxyx.R;

public final class IncludePopModuleLoginBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconView;

    /**
     * leftIcon is accepted, but only rightIcon is stored, under the name iconView.
     */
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
        // id tracks the current lookup so the exception names the missing view: left_icon if the
        // first lookup fails, close_button if the second does.
        int id = R.id.left_icon;
        ImageView leftIcon = rootView.findViewById(R.id.left_icon);
        if (leftIcon != null) {
            id = R.id.close_button;
            ImageView rightIcon = rootView.findViewById(R.id.close_button);
            if (rightIcon != null) {
                // The root must be a ConstraintLayout or this cast throws.
                return new IncludePopModuleLoginBinding((ConstraintLayout) rootView, leftIcon,
                        rightIcon);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        String concat = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId);
        throw new NullPointerException(concat);
    }

}
