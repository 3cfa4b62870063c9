/*
 * Binds an already inflated action-bar layout. It checks that the back button, title and
 * description views exist and throws naming the first one that is absent. Only the root
 * ConstraintLayout is kept, so callers reach the child views through getRoot().
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;

import codec.StringDecoder;

/**
 * ActionBar 顶部标题
 */
public final class ActionBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The child views are only presence-checked by bind and are not stored; rootView2 is the same
     * object as rootLayout.
     */
    public ActionBarBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton,
            @NonNull ConstraintLayout rootView2,
            @NonNull TextView titleTextView,
            @NonNull TextView descTextView) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a failed lookup the exception can
        // name exactly which view was missing.
        int id;
        missingId: {
            id = R.id.backButton;
            ImageView backButton = rootView.findViewById(id);
            if (backButton != null) {
                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                id = R.id.titleTextView;
                TextView titleTextView = rootView.findViewById(id);
                if (titleTextView != null) {
                    id = R.id.xui_nav_tv_title_more;
                    TextView descTextView = rootView.findViewById(id);
                    if (descTextView != null) {
                        return new ActionBarBinding((ConstraintLayout) rootView, backButton, rootView2, titleTextView, descTextView);
                    }
                }
            }
            // Reached only when a lookup returned null; the labeled break leaves the block with id
            // still set to that view's ID, e.g. R.id.titleTextView if the title was absent.
            break missingId;
        }
        // getResourceName turns the numeric ID into its full resource name, which is appended to a
        // decoded message prefix.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(name));
    }
}
