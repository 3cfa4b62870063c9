/*
 * Holds typed references to five views of a layout: four text views and a cancel view. The
 * constructor stores each argument as given, and the class declares no variables.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarketPrivacyAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final View cancel;

    /**
     * Arguments are stored in order; the four TextView parameters share one type, so a swapped
     * argument still compiles.
     */
    public MarketPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvAgreement, TextView tvReject, TextView tvConfirm, View cancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvAgreement = tvAgreement;
        this.tvReject = tvReject;
        this.tvConfirm = tvConfirm;
        this.cancel = cancel;
    }
}
