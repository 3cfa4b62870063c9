/*
 * Holds the rule popup's views as final fields, the included title module and the action button,
 * stored after ViewDataBinding has taken the root.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bradero.jyxyx.databinding.IncludePopModuleBinding;

public abstract class PopupRulerBinding extends ViewDataBinding {
    @NonNull
    public final IncludePopModuleBinding layoutTitle;

    @NonNull
    public final TextView btnAction;

    public PopupRulerBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludePopModuleBinding layoutTitle, TextView btnAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.btnAction = btnAction;
    }
}
