/*
 * Binds the second withdraw layout with no data expressions. A static table gives views with
 * layout ids their slots, the constructor casts those slots into the base constructor, and the
 * remaining methods keep only the pending-bind bookkeeping in mDirtyFlags.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradero.jyxyx.R;

public class FragmentWithdraw2BindingImpl extends FragmentWithdraw2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Table entries fill slots 1 through 14, and slot 0 is read as the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_bg_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.pop_module_small, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.footer_text, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.layout_two, 8);
        sViewsWithIds.put(R.id.layout_three, 9);
        sViewsWithIds.put(R.id.space_obj4, 10);
        sViewsWithIds.put(R.id.amount_text, 11);
        sViewsWithIds.put(R.id.caption_text, 12);
        sViewsWithIds.put(R.id.bg_view, 13);
        sViewsWithIds.put(R.id.message_text, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentWithdraw2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot index, 14, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentWithdraw2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData is observed. Arguments are positional, and the
        // toolbar is wrapped in ToolbarBinding only when slot 1 was found; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.bradero.jyxyx.widget.TopBgView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[5]
            , bindings[1] != null ? com.bradero.jyxyx.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.bradero.jyxyx.business.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradero.jyxyx.business.withdraw.WithdrawViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change is ever reported, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all the bind does, so hasPendingBindings
            // reports false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
