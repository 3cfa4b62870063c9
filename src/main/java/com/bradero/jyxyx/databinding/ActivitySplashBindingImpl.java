/*
 * Concrete data binding for the splash screen. The constructor maps the view tree into eight slots
 * via sViewsWithIds and passes each slot to the base constructor by position. It then marks itself
 * dirty. With no variables, executeBindings only clears the flags.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dreamlin.base.databinding.LoadingBinding;
import com.bradero.jyxyx.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // state
  public long mDirtyFlags = -1L;
  static {
    // No included layouts are declared here, so the loading overlay is bound by hand in the
    // constructor.
    sIncludes = null;
    // Slots 1 to 7 index the bindings array that mapBindings fills; slot 0 is the root content
    // layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_loading, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.wel_top, 3);
    sViewsWithIds.put(R.id.java_guide, 4);
    sViewsWithIds.put(R.id.bottom, 5);
    sViewsWithIds.put(R.id.version, 6);
    sViewsWithIds.put(com.bradero.jyxyx.R.id.ad_container, 7);
  }

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root plus the seven IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are slot 7 container, 2 image, 5 bottom view, 0 content layout, 1 loading, 3 logo,
    // 4 Lottie view and 6 version text. The loading slot is wrapped with LoadingBinding.bind only
    // when present, otherwise null. Changing a slot number above means changing its index here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[2]
        , (View) bindings[5]
        , (ConstraintLayout) bindings[0]
        , bindings[1] != null ? LoadingBinding.bind((View) bindings[1]) : null
        , (ImageView) bindings[3]
        , (LottieAnimationView) bindings[4]
        , (TextView) bindings[6]
        );
    // contentLayout is slot 0, the root, so its layout marker tag is cleared.
    this.contentLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One dirty bit covers the whole binding; requestRebind schedules executeBindings to clear
      // it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a rebind is pending; true from construction until the first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable ID is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are tracked, so no change is ever handled.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
