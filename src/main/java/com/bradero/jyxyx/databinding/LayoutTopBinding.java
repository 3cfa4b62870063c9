/*
 * Looks up a back image and a title text inside a given root view and keeps all three. bind is the
 * only way to build one, since the constructor is private.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;

/** The title bar of the fake-shell pages: a back control and the title. */
public final class LayoutTopBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView titleView;

    private LayoutTopBinding(@NonNull View rootView, @NonNull ImageView backView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.backView = backView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopBinding bind(@NonNull View rootView) {
        // findViewById returns null when an id is absent, and that null is stored in the field as
        // is.
        return new LayoutTopBinding(rootView, rootView.findViewById(R.id.top_back), rootView.findViewById(R.id.top_title));
    }
}
