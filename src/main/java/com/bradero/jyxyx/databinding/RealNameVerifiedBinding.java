/*
 * Holds the real-name form's views as final fields: the callback text view and two edit texts for
 * a name and an ID card number. The constructor stores them in that order after passing the root
 * to ViewDataBinding.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealNameVerifiedBinding extends ViewDataBinding {
    @NonNull
    public final TextView callback;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etIdCard;

    public RealNameVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callback, EditText etName, EditText etIdCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callback = callback;
        this.etName = etName;
        this.etIdCard = etIdCard;
    }
}
