/*
 * Finds the views for FragmentInviteMoney2Binding by id. sViewsWithIds maps each resource id to a
 * slot number. The public constructor has mapBindings walk the root's view tree into an array
 * indexed by those slots, and the private one casts each slot to its field type in argument order.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class FragmentInviteMoney2BindingImpl extends FragmentInviteMoney2Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 and must match the argument order of the private constructor: slot 5
        // becomes ivShare and slot 10 becomes tvQrCode.
        sViewsWithIds.put(R.id.invite2_toolbar, 1);
        sViewsWithIds.put(R.id.invite2_income, 2);
        sViewsWithIds.put(R.id.invite2_first_limit, 3);
        sViewsWithIds.put(R.id.invite2_second_limit, 4);
        sViewsWithIds.put(R.id.changeTitle, 5);
        sViewsWithIds.put(R.id.invite2_share, 6);
        sViewsWithIds.put(R.id.message_text, 7);
        sViewsWithIds.put(R.id.invite2_friends, 8);
        sViewsWithIds.put(R.id.invite2_official_wx, 9);
        sViewsWithIds.put(R.id.invite2_qr_code, 10);
    }

    public FragmentInviteMoney2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 leaves room for slots 1 to 10; a view that is absent from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentInviteMoney2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot is wrapped with ToolbarBinding.bind only when it is present; otherwise
        // null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
);
        // Tags the root with this binding, then invalidateAll marks everything dirty so the first
        // binding pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 goes to setViewModel. A value of another type throws ClassCastException, while null
        // passes the cast. Any other id returns false.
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
