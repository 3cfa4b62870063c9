/*
 * Concrete fake-install binding that fills a ten-slot array with the root and nine tagged views,
 * then passes those nine views, in constructor order, to FragmentFakeInstallBinding. Slot numbers
 * come from sViewsWithIds, not from the argument order, so the constructor reorders them. It
 * tracks only mDirtyFlags, which invalidation sets to 1 with a rebind request and executeBindings
 * clears.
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

public class FragmentFakeInstallBindingImpl extends FragmentFakeInstallBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    // Each id gets a fixed slot; for example, the title view fake_install_title_text is slot 5 and
    // becomes the titleText argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_icon, 1);
    sViewsWithIds.put(R.id.pop_text, 2);
    sViewsWithIds.put(R.id.buttom_share_icon, 3);
    sViewsWithIds.put(R.id.lottie_view, 4);
    sViewsWithIds.put(R.id.fake_install_title_text, 5);
    sViewsWithIds.put(R.id.check_fifth, 6);
    sViewsWithIds.put(R.id.buttom_cancel_icon, 7);
    sViewsWithIds.put(R.id.buttom_go_icon, 8);
    sViewsWithIds.put(R.id.ok_bg_icon, 9);
  }

  public FragmentFakeInstallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 10 covers slot 0 for the root plus the nine ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentFakeInstallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is slot 7, 8, 3, 1, 6, 4, 9, 2, 5, matching the parameters
    // buttomCancelIcon through titleText.
    super(bindingComponent, root, 0,
          (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1],
          (android.widget.ImageView) bindings[6], (com.airbnb.lottie.LottieAnimationView) bindings[4], (android.widget.ImageView) bindings[9], (com.bradero.jyxyx.widget.WechatTextView) bindings[2], (com.bradero.jyxyx.widget.WechatTextView) bindings[5]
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
    // Pending while mDirtyFlags is non-zero, which covers both the initial -1 and the 1 set by
    // invalidateAll.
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
