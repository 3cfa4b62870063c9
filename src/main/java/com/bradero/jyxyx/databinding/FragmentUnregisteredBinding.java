/*
 * Abstract data-binding base that keeps typed references to a message view, the included
 * pop-module binding, a divider view and a status text, supplied positionally by a subclass
 * constructor.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.widget.textview.UiTextView;

public abstract class FragmentUnregisteredBinding extends ViewDataBinding {

    @NonNull
    public final UiTextView messageView;

    @NonNull
    public final IncludePopModuleBinding popModule;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView statusText;

    /**
     * Several parameters share the View type, so a subclass must pass them in exactly this order.
     * _localFieldCount is forwarded unchanged as the number of observable fields the subclass
     * registers.
     */
    public FragmentUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View backgroundView
        , android.view.View contentView
        , com.bradero.jyxyx.widget.textview.UiTextView messageView
        , com.bradero.jyxyx.databinding.IncludePopModuleBinding popModule
        , android.view.View dividerView
        , android.widget.Space spaceObj2
        , android.widget.TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.popModule = popModule;
        this.dividerView = dividerView;
        this.statusText = statusText;
    }
}
