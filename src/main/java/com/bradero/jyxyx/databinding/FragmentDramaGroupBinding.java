/*
 * Abstract binding for the drama group screen; it passes the base arguments to ViewDataBinding and
 * does not keep the content FrameLayout.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDramaGroupBinding extends ViewDataBinding {
  public FragmentDramaGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
