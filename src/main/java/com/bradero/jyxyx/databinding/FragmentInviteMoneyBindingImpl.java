/*
 * Finds the views for FragmentInviteMoneyBinding by id and passes them up in a fixed order.
 * sViewsWithIds assigns slots 1 to 13, and mapBindings walks the root's tree to fill an array by
 * those slots. The private constructor then casts each slot to the type its field expects.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class FragmentInviteMoneyBindingImpl extends FragmentInviteMoneyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number is the position of the matching constructor argument, counted from 1:
        // slot 4 is toWithdraw and slot 13 is qrcodeTv.
        sViewsWithIds.put(R.id.invite_toolbar, 1);
        sViewsWithIds.put(R.id.invite_income, 2);
        sViewsWithIds.put(R.id.invite_total, 3);
        sViewsWithIds.put(R.id.toWithdraw, 4);
        sViewsWithIds.put(R.id.invite_button, 5);
        sViewsWithIds.put(R.id.moneyRule, 6);
        sViewsWithIds.put(R.id.tvFriends, 7);
        sViewsWithIds.put(R.id.qrCode, 8);
        sViewsWithIds.put(R.id.wechatTv, 9);
        sViewsWithIds.put(R.id.wechatFriendsTv, 10);
        sViewsWithIds.put(R.id.qqTv, 11);
        sViewsWithIds.put(R.id.zhihuTv, 12);
        sViewsWithIds.put(R.id.qrcodeTv, 13);
    }

    public FragmentInviteMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers slots 1 to 13; any id not found under root leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentInviteMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. The toolbar slot is bound
        // only when it is non-null, and the other slots are cast directly.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
);
        // Tags root with this binding, then invalidateAll schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is known, and it goes to setViewModel. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setViewModel((com.bradero.jyxyx.business.invite.InviteMoneyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.bradero.jyxyx.business.invite.InviteMoneyViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
