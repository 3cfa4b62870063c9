/*
 * Finds the step popup's views for PopupStepBinding. The public constructor has mapBindings walk
 * the view tree once into a seven-slot array, with each view at the index sViewsWithIds gives its
 * id. The private constructor reads slots 1 to 6 in the order of the superclass parameters and
 * binds the header as an IncludePopModuleBinding. It then tags the root with this binding and asks
 * for a first binding pass.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class PopupStepBindingImpl extends PopupStepBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indexes must match the slots read below; mapping tv_first_limit to 5 would put
        // that view into tvSecondLimit.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_claim, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.tv_first_limit, 4);
        sViewsWithIds.put(R.id.tv_second_limit, 5);
        sViewsWithIds.put(R.id.tv_rate, 6);
    }

    public PopupStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopupStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }
}
