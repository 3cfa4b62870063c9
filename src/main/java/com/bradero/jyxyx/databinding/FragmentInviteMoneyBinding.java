/*
 * Holds typed references to thirteen parts of a layout that is also driven by
 * InviteMoneyViewModel: a toolbar binding, two text views and ten plain views. The constructor
 * stores each argument as given in a final field and leaves view lookup to a subclass.
 * setViewModel is abstract, and getViewModel returns mViewModel as that subclass last set it.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bradero.jyxyx.business.invite.InviteMoneyViewModel;

public abstract class FragmentInviteMoneyBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding jToolbar;

    @NonNull
    public final TextView withdraw;

    @NonNull
    public final TextView moneyTotal;

    @NonNull
    public final View toWithdraw;

    @NonNull
    public final View btnInvite;

    @NonNull
    public final View moneyRule;

    @NonNull
    public final View tvFriends;

    @NonNull
    public final View qrCode;

    @NonNull
    public final View wechatTv;

    @NonNull
    public final View wechatFriendsTv;

    @NonNull
    public final View qqTv;

    @NonNull
    public final View zhihuTv;

    @NonNull
    public final View qrcodeTv;

    /**
     * Null until setViewModel stores a model; getViewModel only reads it.
     */
    @Nullable
    protected InviteMoneyViewModel mViewModel;

    /**
     * The argument order fixes which slot a subclass passes to which field, so adding a view means
     * changing both this list and the subclass's cast list.
     */
    public FragmentInviteMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding jToolbar, TextView withdraw, TextView moneyTotal, View toWithdraw, View btnInvite, View moneyRule, View tvFriends, View qrCode, View wechatTv, View wechatFriendsTv, View qqTv, View zhihuTv, View qrcodeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jToolbar = jToolbar;
        this.withdraw = withdraw;
        this.moneyTotal = moneyTotal;
        this.toWithdraw = toWithdraw;
        this.btnInvite = btnInvite;
        this.moneyRule = moneyRule;
        this.tvFriends = tvFriends;
        this.qrCode = qrCode;
        this.wechatTv = wechatTv;
        this.wechatFriendsTv = wechatFriendsTv;
        this.qqTv = qqTv;
        this.zhihuTv = zhihuTv;
        this.qrcodeTv = qrcodeTv;
    }

    public abstract void setViewModel(@Nullable InviteMoneyViewModel viewModel);

    @Nullable
    public InviteMoneyViewModel getViewModel() {
        return mViewModel;
    }
}
