/*
 * Finds three views for PopupLogoutBinding by id. Slots 1 to 3 come from sViewsWithIds, and
 * mapBindings fills an array of size 4. The private constructor casts slots 1 and 2 and wraps slot
 * 3 as an IncludePopModuleBinding.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class PopupLogoutBindingImpl extends PopupLogoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.include_pop_module, 3);
    }

    public PopupLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 3 was not found, null is passed rather than calling bind on it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , bindings[3] != null ? IncludePopModuleBinding.bind((View) bindings[3]) : null);
        setRootTag(root);
        invalidateAll();
    }
}
