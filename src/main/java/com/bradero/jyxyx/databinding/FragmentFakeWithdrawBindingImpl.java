/*
 * Concrete fake-withdraw binding that maps the root and seven tagged views into an eight-slot
 * array and passes them to FragmentFakeWithdrawBinding. It keeps no separate root field: slot 0 is
 * passed as loadingLayout, so the inherited rootLayout field is the root. State is only
 * mDirtyFlags, which invalidateAll raises with a rebind request and executeBindings clears.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class FragmentFakeWithdrawBindingImpl extends FragmentFakeWithdrawBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7; icon_cash1 is slot 2 and icon_cash2 is slot 7, which end up in iconLeft and
    // iconRight.
    sViewsWithIds.put(R.id.pop_title_text, 1);
    sViewsWithIds.put(R.id.icon_cash1, 2);
    sViewsWithIds.put(R.id.icon_split, 3);
    sViewsWithIds.put(R.id.icon_close, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.bottom, 6);
    sViewsWithIds.put(R.id.icon_cash2, 7);
  }

  public FragmentFakeWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentFakeWithdrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is slot 6, 2, 7, 4, 3, 0, 5, 1; slot 0, the root, fills the loadingLayout
    // parameter.
    super(bindingComponent, root, 0,
          (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[4],
          (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[5], (com.bradero.jyxyx.widget.WechatTextView) bindings[1]
          );
    // Works only after super returns, since rootLayout is assigned in the superclass constructor.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
