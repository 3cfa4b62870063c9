/*
 * getRoot returns the CardView currently stored in the public, non-final rootView field.
 */
package com.bradero.jyxyx.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutPageItemBinding implements ViewBinding {

    @NonNull
    public CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
