/*
 * Finds the rule popup's views for PopupRulerBinding. mapBindings fills a three-slot array from
 * the two ids in sViewsWithIds. The private constructor turns slot 1 into an
 * IncludePopModuleBinding and casts slot 2 to the button. It then tags the root with this binding
 * so it can be looked up from the view, and asks for a first binding pass.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class PopupRulerBindingImpl extends PopupRulerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.btn_action, 2);
    }

    public PopupRulerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopupRulerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
