/*
 * Finds the minor tip's flNext frame for RealNameMinorTipsBinding. mapBindings walks the view tree
 * into a two-slot array and puts the fl_next view at slot 1. The private constructor casts it to a
 * FrameLayout, tags the root with this binding so it can be found from the view, and asks for a
 * first binding pass.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class RealNameMinorTipsBindingImpl extends RealNameMinorTipsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_next, 1);
    }

    public RealNameMinorTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RealNameMinorTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
