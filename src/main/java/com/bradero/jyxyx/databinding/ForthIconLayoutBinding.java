/*
 * Exposes a MotionLayout as the binding root; rootLayout is a public mutable field that getRoot
 * returns as is, and nothing here assigns it.
 */
package com.bradero.jyxyx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

public final class ForthIconLayoutBinding implements ViewBinding {
  @NonNull
  public MotionLayout rootLayout;

  @NonNull
  @Override
  public MotionLayout getRoot() {
    return rootLayout;
  }
}
