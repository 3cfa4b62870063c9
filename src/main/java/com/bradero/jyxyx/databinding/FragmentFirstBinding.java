/*
 * View binding for the first fragment's ConstraintLayout layout. inflate inflates the layout
 * unattached, optionally adds it to the parent and calls bind. bind looks up nine child views in a
 * fixed order and throws a NullPointerException naming the first one that is missing. The
 * constructor keeps the root, two images, the RadiusImageView, the RecyclerView and two texts,
 * while the card view, ctl_other layout and frame layout are only checked.
 */
package com.bradero.jyxyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import codec.StringDecoder;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final RadiusImageView radiusImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public FragmentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTop,
      @NonNull CardView cardView, @NonNull ConstraintLayout ctlOther,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageBottom,
      @NonNull RadiusImageView radiusImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootView;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.radiusImage = radiusImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // id records each id just before its lookup, so when a lookup returns null and breaks out, id
    // names that view; if the list is missing, id is R.id.first_recycler_view.
    int id;
    missingId: {
      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(R.id.image_top);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.card_view;
      // Checked even though the constructor does not store it, so a layout without the card view
      // still fails here.
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ctl_other;
      ConstraintLayout ctlOther = rootView.findViewById(R.id.ctl_other);
      if (ctlOther == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      ImageView imageBottom = rootView.findViewById(R.id.image_bottom);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.radius_image;
      RadiusImageView radiusImage = rootView.findViewById(R.id.radius_image);
      if (radiusImage == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.first_recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.first_title_text;
      TextView titleText = rootView.findViewById(R.id.first_title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentFirstBinding((ConstraintLayout) rootView, imageTop, cardView, ctlOther,
          frameLayout, imageBottom, radiusImage, recyclerView, titleText, subtitleText);
    }
    // Only reached by a break; the message is the decoded prefix followed by the full resource
    // name of the missing id.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the root can be added with addView below; parent
    // only supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
