/*
 * Holds the step popup's views as final fields: the included header module, the claim button, and
 * four text views for a count, two limits and a rate. The constructor passes the root and the
 * local field count to ViewDataBinding and then stores each view, so the subclass must supply the
 * views in this parameter order.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bradero.jyxyx.databinding.IncludePopModuleBinding;

public abstract class PopupStepBinding extends ViewDataBinding {
    @NonNull
    public final IncludePopModuleBinding layoutHeader;

    @NonNull
    public final TextView btnClaim;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFirstLimit;

    @NonNull
    public final TextView tvSecondLimit;

    @NonNull
    public final TextView tvRate;

    public PopupStepBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludePopModuleBinding layoutHeader, TextView btnClaim, TextView tvCount, TextView tvFirstLimit, TextView tvSecondLimit, TextView tvRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.btnClaim = btnClaim;
        this.tvCount = tvCount;
        this.tvFirstLimit = tvFirstLimit;
        this.tvSecondLimit = tvSecondLimit;
        this.tvRate = tvRate;
    }
}
