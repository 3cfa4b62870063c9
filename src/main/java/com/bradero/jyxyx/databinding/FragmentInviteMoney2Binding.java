/*
 * Holds typed references to the views of one layout, an included toolbar binding, and a nullable
 * InviteMoneyViewModel. The constructor copies each argument into a final field as given, so a
 * subclass decides how the views are found. setViewModel is abstract, and getViewModel returns
 * whatever that implementation last wrote to mViewModel.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bradero.jyxyx.business.invite.InviteMoneyViewModel;

public abstract class FragmentInviteMoney2Binding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvFirstLimit;

    @NonNull
    public final TextView tvSecondLimit;

    @NonNull
    public final View ivShare;

    @NonNull
    public final View tvShare;

    @NonNull
    public final View ivWithdraw;

    @NonNull
    public final View tvFriends;

    @NonNull
    public final TextView tvOfficialWx;

    @NonNull
    public final View tvQrCode;

    /**
     * Null until a subclass's setViewModel stores a model; it is protected so implementations can
     * write it.
     */
    @Nullable
    protected InviteMoneyViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and no argument is checked for null
     * before it is stored.
     */
    public FragmentInviteMoney2Binding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, TextView tvIncome, TextView tvFirstLimit, TextView tvSecondLimit, View ivShare, View tvShare, View ivWithdraw, View tvFriends, TextView tvOfficialWx, View tvQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvIncome = tvIncome;
        this.tvFirstLimit = tvFirstLimit;
        this.tvSecondLimit = tvSecondLimit;
        this.ivShare = ivShare;
        this.tvShare = tvShare;
        this.ivWithdraw = ivWithdraw;
        this.tvFriends = tvFriends;
        this.tvOfficialWx = tvOfficialWx;
        this.tvQrCode = tvQrCode;
    }

    public abstract void setViewModel(@Nullable InviteMoneyViewModel viewModel);

    @Nullable
    public InviteMoneyViewModel getViewModel() {
        return mViewModel;
    }
}
