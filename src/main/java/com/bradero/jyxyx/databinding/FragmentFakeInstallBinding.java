package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bradero.jyxyx.widget.WechatTextView;

public abstract class FragmentFakeInstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final WechatTextView wechatText;

  public FragmentFakeInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttomCancelIcon, ImageView buttomGoIcon, ImageView buttomShareIcon,
      ImageView cancelIcon, ImageView checkFifth, LottieAnimationView lottieView,
      ImageView okBgIcon, WechatTextView popText, WechatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = buttomCancelIcon;
    this.iconSecond = buttomGoIcon;
    this.iconThird = buttomShareIcon;
    this.iconFourth = checkFifth;
    this.lottieView = lottieView;
    this.iconFifth = okBgIcon;
    this.wechatText = titleText;
  }
}
