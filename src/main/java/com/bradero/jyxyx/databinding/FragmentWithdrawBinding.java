/*
 * Abstract data-binding base for the withdraw layout. It keeps typed references to a title, a
 * message, the included pop module, a list and a footer text, and requires each subclass to accept
 * a WithdrawViewModel through setViewModel.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.jyxyx.widget.textview.UiTextView;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final UiTextView messageText;

    @NonNull
    public final IncludePopModuleBinding popModule;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView footerText;

    /**
     * The parameters are positional and several share a type, so a subclass must keep this order.
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.bradero.jyxyx.widget.textview.UiTextView messageText
        , com.bradero.jyxyx.databinding.IncludePopModuleBinding popModule
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.ScrollView scrollViewObj3
        , android.widget.Space spaceObj4
        , android.widget.TextView amountText
        , android.widget.TextView footerText
        , com.bradero.jyxyx.widget.textview.UiTextView actionView
        , android.widget.TextView captionText
        , com.bradero.jyxyx.widget.textview.UiTextView closeView
        , android.view.View dividerObj3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.popModule = popModule;
        this.listView = listView;
        this.footerText = footerText;
    }
    /**
     * Each implementation decides how the model reaches its views, and a null model is allowed.
     */
    public abstract void setViewModel(@Nullable com.bradero.jyxyx.business.withdraw.WithdrawViewModel viewModel);

}
