/*
 * Holds typed references to the views of the fragment_third layout, found the same way as in the
 * other view-binding classes. inflate builds the layout and passes it to bind. bind checks eleven
 * child ids in order inside a labeled block and reports the first one missing by throwing a
 * NullPointerException with its resource name.
 */
package com.bradero.jyxyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import codec.StringDecoder;

public final class FragmentThirdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView firstItem;

  @NonNull
  public final SuperTextView secondItem;

  @NonNull
  public final SuperTextView thirdItem;

  @NonNull
  public final SuperTextView fourthItem;

  @NonNull
  public final SuperTextView fifthItem;

  @NonNull
  public final SuperTextView sixthItem;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments arrive in the order bind found them, with the cast root first.
   */
  public FragmentThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgHead,
      @NonNull SuperTextView firstItem, @NonNull SuperTextView secondItem,
      @NonNull SuperTextView thirdItem, @NonNull SuperTextView fourthItem,
      @NonNull SuperTextView fifthItem, @NonNull SuperTextView sixthItem,
      @NonNull TextView captionText, @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added explicitly, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of the block and skips the return.
    missingId: {
      id = R.id.third_content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.first_item;
      SuperTextView firstItem = rootView.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.second_item;
      SuperTextView secondItem = rootView.findViewById(id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.third_item;
      SuperTextView thirdItem = rootView.findViewById(id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.fourth_item;
      SuperTextView fourthItem = rootView.findViewById(id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.fifth_item;
      SuperTextView fifthItem = rootView.findViewById(id);
      if (fifthItem == null) {
        break missingId;
      }

      id = R.id.sixth_item;
      SuperTextView sixthItem = rootView.findViewById(id);
      if (sixthItem == null) {
        break missingId;
      }

      // Even views that are not kept as fields, such as this caption, must be present, or bind
      // fails here.
      id = R.id.third_caption_text;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing id is reported before a
      // wrong root type would be.
      return new FragmentThirdBinding((ConstraintLayout) rootView, contentLayout, imgHead,
          firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem, captionText,
          labelText, valueText);
    }
    // The resource name of the missing view ends the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }
}
