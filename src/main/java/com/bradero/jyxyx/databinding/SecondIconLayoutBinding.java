/*
 * Wraps a MotionLayout-rooted layout in a view binding. bind looks up an image view and a text
 * view under the given root and uses the root itself as the MotionLayout. If a view is found it
 * builds the binding; otherwise it throws a NullPointerException whose message ends with the
 * missing view's resource name.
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

public final class SecondIconLayoutBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MotionLayout layout;

  public SecondIconLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull ImageFilterView imageView, @NonNull MotionLayout layout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id being
    // searched, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = (ImageFilterView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as layout, so a root that is not a MotionLayout fails here with a
      // ClassCastException, not the missing-id error.
      MotionLayout layout = (MotionLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new SecondIconLayoutBinding((MotionLayout) rootView, imageView, layout, textView);
    }
    // This runs only after a failed lookup and turns the recorded numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{ }).concat(missingId));
  }
}
