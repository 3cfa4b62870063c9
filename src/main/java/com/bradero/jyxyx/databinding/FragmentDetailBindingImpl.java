/*
 * Concrete detail-screen binding that maps the layout's tagged views into a six-slot array and
 * hands them to FragmentDetailBinding. Slot 0 is the root ConstraintLayout, and slots 1 to 5 come
 * from sViewsWithIds. The layout has no bound variables, so the only state is mDirtyFlags: the
 * constructor and invalidateAll mark it dirty and request a rebind, and executeBindings clears it
 * without touching any view.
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

public class FragmentDetailBindingImpl extends FragmentDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    // Maps view ids to array slots; the close button lands in slot 5, which the constructor passes
    // as the share image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.photo_view, 4);
    sViewsWithIds.put(R.id.close_button, 5);
  }

  public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length: the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The action bar slot is a nested layout, so it is wrapped with ActionBarBinding.bind, or left
    // null if the view was not found.
    super(bindingComponent, root, 0,
          (bindings[1] != null) ? ActionBarBinding.bind((android.view.View) bindings[1]) : null,
          (android.widget.ImageView) bindings[5], (com.github.chrisbanes.photoview.PhotoView) bindings[4],
          (android.widget.RelativeLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2]
          );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
