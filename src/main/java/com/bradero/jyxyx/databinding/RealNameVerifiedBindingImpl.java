/*
 * Finds the real-name form's views for RealNameVerifiedBinding. mapBindings walks the view tree
 * into a four-slot array and puts callback, et_name and et_id_card at slots 1 to 3. The private
 * constructor casts them to the superclass's parameter types, tags the root with this binding and
 * asks for a first binding pass.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class RealNameVerifiedBindingImpl extends RealNameVerifiedBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.callback, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_id_card, 3);
    }

    public RealNameVerifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RealNameVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout gives one of these ids to a view of another type, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
