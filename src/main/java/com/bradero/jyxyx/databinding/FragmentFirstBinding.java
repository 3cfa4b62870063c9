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
    int id;
    missingId: {
      id = 2131362025;
      ImageView imageTop = rootView.findViewById(2131362025);
      if (imageTop == null) {
        break missingId;
      }

      id = 2131362054;
      CardView cardView = rootView.findViewById(2131362054);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362102;
      ConstraintLayout ctlOther = rootView.findViewById(2131362102);
      if (ctlOther == null) {
        break missingId;
      }

      id = 2131362486;
      FrameLayout frameLayout = rootView.findViewById(2131362486);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131362723;
      ImageView imageBottom = rootView.findViewById(2131362723);
      if (imageBottom == null) {
        break missingId;
      }

      id = 2131364032;
      RadiusImageView radiusImage = rootView.findViewById(2131364032);
      if (radiusImage == null) {
        break missingId;
      }

      id = 2131364056;
      RecyclerView recyclerView = rootView.findViewById(2131364056);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364532;
      TextView titleText = rootView.findViewById(2131364532);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364533;
      TextView subtitleText = rootView.findViewById(2131364533);
      if (subtitleText == null) {
        break missingId;
      }

      return new FragmentFirstBinding((ConstraintLayout) rootView, imageTop, cardView, ctlOther,
          frameLayout, imageBottom, radiusImage, recyclerView, titleText, subtitleText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558558, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
