/*
 * Abstract data-binding base for the splash screen. It stores the ad container, image, content
 * layout, loading overlay binding, logo and version label. The plain con view and the
 * LottieAnimationView it receives are dropped.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dreamlin.base.databinding.LoadingBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LoadingBinding viewMaskLoading;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView labelView;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageView, View con, ConstraintLayout contentLayout,
      LoadingBinding mapLoading, ImageView welTop, LottieAnimationView javaGuide, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names: mapLoading, welTop and version are stored as
    // viewMaskLoading, logoView and labelView.
    this.container = container;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.viewMaskLoading = mapLoading;
    this.logoView = welTop;
    this.labelView = version;
  }
}
