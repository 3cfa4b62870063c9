/*
 * Keeps the minor tip's single view, the flNext frame, as a final field, after the root and local
 * field count have gone to ViewDataBinding.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealNameMinorTipsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flNext;

    public RealNameMinorTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNext = flNext;
    }
}
