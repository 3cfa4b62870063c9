/*
 * Abstract binding for the fake install screen that keeps the three bottom icons, the fifth check
 * image, the Lottie animation, the ok background and the title text. The cancel icon and the pop
 * text are accepted by the constructor but dropped.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bradero.jyxyx.widget.WechatTextView;

public abstract class FragmentFakeInstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttomCancelIcon;

  @NonNull
  public final ImageView buttomGoIcon;

  @NonNull
  public final ImageView buttomShareIcon;

  @NonNull
  public final ImageView checkFifth;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView okBgIcon;

  @NonNull
  public final WechatTextView titleText;

  /**
   * Subclasses must pass views in this order; titleText is the last argument and popText the one
   * before it.
   */
  public FragmentFakeInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttomCancelIcon, ImageView buttomGoIcon, ImageView buttomShareIcon,
      ImageView cancelIcon, ImageView checkFifth, LottieAnimationView lottieView,
      ImageView okBgIcon, WechatTextView popText, WechatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttomCancelIcon = buttomCancelIcon;
    this.buttomGoIcon = buttomGoIcon;
    this.buttomShareIcon = buttomShareIcon;
    this.checkFifth = checkFifth;
    this.lottieView = lottieView;
    this.okBgIcon = okBgIcon;
    this.titleText = titleText;
  }
}
