/*
 * Connects the withdraw screen's inflated layout to typed view fields. The two-argument
 * constructor has mapBindings collect the root and twelve id-matched views into a 13-slot array.
 * The array constructor casts each slot and hands it to the superclass, binding the included pop
 * module through IncludePopModuleBinding. A single dirty-flag word tracks pending work:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view. Only variable id 1, the WithdrawViewModel, is accepted, and no observable
 * fields are registered.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.jyxyx.R;
import com.bradero.jyxyx.business.withdraw.WithdrawViewModel;
import com.bradero.jyxyx.widget.textview.UiTextView;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root; for
        // example, withdraw_title_text lands in slot 6 and is passed as the first TextView
        // argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_module_small, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.divider_obj3, 4);
        sViewsWithIds.put(R.id.close_view, 5);
        sViewsWithIds.put(R.id.withdraw_title_text, 6);
        sViewsWithIds.put(R.id.footer_text, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.message_text, 9);
        sViewsWithIds.put(R.id.action_view, 10);
        sViewsWithIds.put(R.id.amount_text, 11);
        sViewsWithIds.put(R.id.caption_text, 12);
    }

    public FragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reporting a
        // change. Slot 1 is bound as an include only when mapBindings found a view there;
        // otherwise null is passed.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (UiTextView) bindings[9]
                , bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[8]
                , (ScrollView) bindings[3]
                , (Space) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (UiTextView) bindings[10]
                , (TextView) bindings[12]
                , (UiTextView) bindings[5]
                , (View) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs as soon as the super call returns, so the value
        // invalidateAll writes here replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; hasPendingBindings stays true until
            // executeBindings resets the word to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (1 == variableId) {
            setViewModel((WithdrawViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithdrawViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
