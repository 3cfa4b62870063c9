/*
 * Holds the real-name tip's views as final fields, the fractory text view and the flNext frame,
 * stored in that order after ViewDataBinding has taken the root.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealNameTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView fractory;

    @NonNull
    public final FrameLayout flNext;

    public RealNameTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fractory, FrameLayout flNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fractory = fractory;
        this.flNext = flNext;
    }
}
