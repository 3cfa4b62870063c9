package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.friends_toolbar, 1);
        sViewsWithIds.put(R.id.friends_count, 2);
        sViewsWithIds.put(R.id.friends_refresh, 3);
        sViewsWithIds.put(R.id.friends_list, 4);
        sViewsWithIds.put(R.id.friends_empty, 5);
    }

    public FragmentFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setVm((com.bradero.jyxyx.business.invite.FriendsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.bradero.jyxyx.business.invite.FriendsViewModel vm) {
        this.mVm = vm;
    }
}
