/*
 * Holds an included title-bar binding and four text views for a layout. The constructor stores
 * each argument as given, declares no variables, and leaves view lookup to a subclass.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bradero.jyxyx.databinding.IncludePopModuleBinding;

public abstract class PopupPrivacyAgreementBinding extends ViewDataBinding {
    @NonNull
    public final IncludePopModuleBinding titleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView btnQuit;

    /**
     * The four TextView parameters share one type, so their order must be matched by whoever
     * passes them; a swap still compiles.
     */
    public PopupPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludePopModuleBinding titleBar, TextView tvContent, TextView tvPolicy, TextView tvEnter, TextView btnQuit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvPolicy = tvPolicy;
        this.tvEnter = tvEnter;
        this.btnQuit = btnQuit;
    }
}
