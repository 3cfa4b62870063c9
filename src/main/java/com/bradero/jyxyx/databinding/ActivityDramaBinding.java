/*
 * Abstract data-binding base for the drama screen; it forwards construction to ViewDataBinding and
 * keeps no reference to the container FrameLayout it receives.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDramaBinding extends ViewDataBinding {
  public ActivityDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
