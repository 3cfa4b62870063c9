/*
 * Inflates or binds the switch layout and exposes its root and its single icon image. inflate
 * always inflates without attaching, adds the view to the parent itself when asked, and then goes
 * through bind, which requires an ImageView with id icon.
 */
package com.bradero.jyxyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import codec.StringDecoder;
import com.bradero.jyxyx.R;

public final class LayoutSwitchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconView;

    public LayoutSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.iconView = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so attachment happens only through
        // addView below, and bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSwitchBinding bind(@NonNull View rootView) {
        // A missing icon throws a NullPointerException carrying the resource name of R.id.icon.
        ImageView icon = rootView.findViewById(R.id.icon);
        if (icon == null) {
            String missingId = rootView.getResources().getResourceName(R.id.icon);
            String concat = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId);
            throw new NullPointerException(concat);
        }
        // The root must be a ConstraintLayout or this cast throws.
        return new LayoutSwitchBinding((ConstraintLayout) rootView, icon);
    }

}
