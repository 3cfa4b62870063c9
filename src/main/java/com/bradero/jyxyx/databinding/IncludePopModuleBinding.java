/*
 * Looks up the pop module's views inside an already inflated root and wraps them as typed fields;
 * FragmentWithdrawBindingImpl uses bind for the view in its slot 1. bind checks five children in a
 * fixed order and fails on the first one missing, so the constructor only ever receives found
 * views.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;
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

    /**
     * The two Space views must exist for bind to succeed, but they are not kept in fields.
     */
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
        // id always holds the resource currently being looked up, so on failure the message names
        // the first missing view; for example, if pop_space is absent, id is R.id.pop_space when
        // the checks stop.
        int id = R.id.left_icon;
        ImageView leftIcon = rootView.findViewById(R.id.left_icon);
        if (leftIcon != null) {
            id = R.id.close_button;
            ImageView rightIcon = rootView.findViewById(R.id.close_button);
            if (rightIcon != null) {
                id = R.id.pop_space;
                Space space = rootView.findViewById(R.id.pop_space);
                if (space != null) {
                    id = R.id.space2;
                    Space space2 = rootView.findViewById(R.id.space2);
                    if (space2 != null) {
                        id = R.id.pop_title_text;
                        UiTextView titleText = rootView.findViewById(R.id.pop_title_text);
                        if (titleText != null) {
                            // Casting the root throws ClassCastException if it is not a
                            // ConstraintLayout.
                            return new IncludePopModuleBinding((ConstraintLayout) rootView, leftIcon,
                                    rightIcon, space, space2, titleText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, which is appended to a
        // decoded prefix and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        String concat = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId);
        throw new NullPointerException(concat);
    }

}
