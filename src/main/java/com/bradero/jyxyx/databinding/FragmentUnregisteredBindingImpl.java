/*
 * Finds seven views of a layout by id and passes them, in slot order, to
 * FragmentUnregisteredBinding. mapBindings fills an array by the slots in sViewsWithIds. The
 * private constructor casts each slot to its argument type and wraps slot 4 with
 * IncludePopModuleBinding.bind when it is present.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class FragmentUnregisteredBindingImpl extends FragmentUnregisteredBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.messageView, 3);
        sViewsWithIds.put(R.id.pop_module, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(R.id.space_obj2, 6);
        sViewsWithIds.put(R.id.status_text, 7);
    }

    public FragmentUnregisteredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slots 1 to 7, as the static block assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentUnregisteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be a UiTextView and slot 6 a Space, or the cast throws ClassCastException.
        // Slot 4 becomes null when no view was found.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.bradero.jyxyx.widget.textview.UiTextView) bindings[3]
            , bindings[4] != null ? IncludePopModuleBinding.bind((View) bindings[4]) : null
            , (android.view.View) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }
}
