/*
 * Finds the real-name tip's views for RealNameTipsBinding. mapBindings fills a three-slot array,
 * with fractory at slot 1 and fl_next at slot 2 as sViewsWithIds maps them. The private
 * constructor casts those slots to a TextView and a FrameLayout, tags the root with this binding
 * and asks for a first binding pass.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class RealNameTipsBindingImpl extends RealNameTipsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fractory, 1);
        sViewsWithIds.put(R.id.fl_next, 2);
    }

    public RealNameTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RealNameTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
