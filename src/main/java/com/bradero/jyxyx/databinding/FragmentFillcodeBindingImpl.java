/*
 * Concrete fill-code binding that maps the root and seven tagged views into an eight-slot array,
 * wraps the included pop module in its own binding and passes everything to
 * FragmentFillcodeBinding. No variables are bound, so mDirtyFlags is the only state. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradero.jyxyx.R;

public class FragmentFillcodeBindingImpl extends FragmentFillcodeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    // The submit button is slot 7 and the code input is slot 6, which the constructor passes first
    // as inputCode.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pop_module_small, 1);
    sViewsWithIds.put(R.id.space, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.pop_title_text, 4);
    sViewsWithIds.put(R.id.tips_text, 5);
    sViewsWithIds.put(R.id.input_code, 6);
    sViewsWithIds.put(R.id.submit_button, 7);
  }

  public FragmentFillcodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 8 is the root slot plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentFillcodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 holds the include's root view, so IncludePopModuleSmallBinding.bind builds the nested
    // binding; a missing include gives null.
    super(bindingComponent, root, 0,
          (android.widget.EditText) bindings[6], (com.bradero.jyxyx.widget.textview.UiTextView) bindings[7], 
          ((bindings[1] != null) ? IncludePopModuleSmallBinding.bind((android.view.View) bindings[1]) : null), (android.view.View) bindings[3],
          (android.widget.Space) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]
          );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ends construction with mDirtyFlags at 1 and a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
