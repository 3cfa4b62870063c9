/*
 * Holds typed references to the views of the fragment_second layout, found by id lookup. inflate
 * creates the layout without attaching it, attaches it on request and hands it to bind. bind looks
 * up each required id in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException whose message ends with the resource name of the
 * first missing view.
 */
package com.bradero.jyxyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;
import com.xuexiang.xui.widget.button.RippleView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import codec.StringDecoder;

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundButton buttonFirst;

  @NonNull
  public final RoundButton buttonSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final RoundButton buttonThird;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public FragmentSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton buttonFirst, @NonNull RoundButton buttonSecond,
      @NonNull ImageView imageFirst, @NonNull RoundButton buttonThird,
      @NonNull ImageView imageSecond, @NonNull CardView cardFirst, @NonNull CardView cardSecond,
      @NonNull CardView cardThird, @NonNull ConstraintLayout layoutFirst,
      @NonNull ConstraintLayout layoutSecond, @NonNull HorizontalProgressView progressView,
      @NonNull ImageView imageExtra, @NonNull ImageView imageThird, @NonNull ImageView imageFourth,
      @NonNull ConstraintLayout rootLayout, @NonNull RippleView rippleView,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.imageFirst = imageFirst;
    this.buttonThird = buttonThird;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.progressView = progressView;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes both paths return the same
    // root. If attachToParent is true, parent must be non-null despite the annotation, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent, so a layout edit that removes or renames one of
    // those views fails here at inflate time.
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.button_first;
      RoundButton buttonFirst = rootView.findViewById(id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.button_second;
      RoundButton buttonSecond = rootView.findViewById(id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.button_third;
      RoundButton buttonThird = rootView.findViewById(id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.card_first;
      CardView cardFirst = rootView.findViewById(id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.card_second;
      CardView cardSecond = rootView.findViewById(id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.card_third;
      CardView cardThird = rootView.findViewById(id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.layout_first;
      ConstraintLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      ConstraintLayout layoutSecond = rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.progress_view;
      HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.image_extra;
      ImageView imageExtra = rootView.findViewById(id);
      if (imageExtra == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = rootView.findViewById(id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.image_fourth;
      ImageView imageFourth = rootView.findViewById(id);
      if (imageFourth == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-id error, and this happens before the later
      // lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ripple_view;
      RippleView rippleView = rootView.findViewById(id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      // The id name differs from the local textThird. This is the lookup that fails if textView5
      // is removed from the layout.
      id = R.id.textView5;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.second_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // rootLayout is passed twice, as rootView and as the separate rootLayout parameter, so
      // getRoot returns the cast root.
      return new FragmentSecondBinding(rootLayout, buttonFirst, buttonSecond,
          imageFirst, buttonThird, imageSecond, cardFirst, cardSecond, cardThird, layoutFirst,
          layoutSecond, progressView, imageExtra, imageThird, imageFourth, rootLayout, rippleView,
          textFirst, textSecond, textThird, titleText, subtitleText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }
}
