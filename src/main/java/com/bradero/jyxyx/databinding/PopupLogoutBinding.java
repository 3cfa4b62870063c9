/*
 * Holds a background view, a confirm text view and an included pop-module binding for a layout.
 * The constructor stores each as given, and no variables are declared.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bradero.jyxyx.databinding.IncludePopModuleBinding;

public abstract class PopupLogoutBinding extends ViewDataBinding {
    @NonNull
    public final View bg;

    @NonNull
    public final TextView confirm;

    /**
     * Held as a binding object, so views inside the included part are reached through it.
     */
    @NonNull
    public final IncludePopModuleBinding includePopModule;

    public PopupLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, TextView confirm, IncludePopModuleBinding includePopModule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.confirm = confirm;
        this.includePopModule = includePopModule;
    }
}
