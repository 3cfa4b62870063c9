/*
 * Concrete data binding for the web layout. Views tagged with ids are mapped into an indexed
 * array, and the two included layouts are wrapped in their own bindings before everything is
 * passed to the base class. It has no variables, so a rebind only clears the dirty flags.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bradero.jyxyx.R;

public class WebLayoutBindingImpl extends WebLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these four ids occupy slots 1 to 4. With sIncludes null, the
        // included layouts are found by id like plain views.
        sViewsWithIds.put(R.id.pop_module_small,1);
        sViewsWithIds.put(R.id.map_loading,2);
        sViewsWithIds.put(R.id.space,3);
        sViewsWithIds.put(R.id.web_view,4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four mapped ids, filled by mapBindings from the tree under
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WebLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are wrapped with each included layout's own bind only when a view was
        // mapped; otherwise the base class receives null. Slot 3 is the space and slot 4 the web
        // view.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.dreamlin.base.databinding.LoadingBinding.bind((android.view.View) bindings[2]) : null
            , bindings[1] != null ? com.bradero.jyxyx.databinding.IncludePopModuleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.Space) bindings[3]
            , (com.bradero.jyxyx.common.component.FixedWebView) bindings[4]
            );
        // Clears the root's tag before setRootTag ties the root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overrides the initial all-ones value with 1 and requests a rebind through
                // requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag value reports a pending rebind until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags under the lock is the whole rebind, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
