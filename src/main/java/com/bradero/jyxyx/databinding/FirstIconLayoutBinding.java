/*
 * Binds a MotionLayout root to its image and text children, checking that both exist before
 * building the binding. The children are only checked: the constructor keeps just the root, which
 * is passed twice, as rootLayout and as motionLayout.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;

import codec.StringDecoder;

public final class FirstIconLayoutBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public final MotionLayout motionLayout;

  public FirstIconLayoutBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout motionLayout,
      @NonNull ImageFilterView imageView, @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FirstIconLayoutBinding bind(@NonNull View rootView) {
    MotionLayout rootLayout = (MotionLayout) rootView;
    // id holds the resource being looked up, so after a break it names the child that was missing;
    // for example, a missing text view leaves id at R.id.textView.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new FirstIconLayoutBinding((MotionLayout) rootView, rootLayout,
          imageView, textView);
    }
    // Reached only when a lookup returned null; the exception message is the decoded prefix joined
    // to the missing view's resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }
}
