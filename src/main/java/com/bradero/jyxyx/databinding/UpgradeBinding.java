/*
 * Abstract data-binding base for an upgrade layout. A generated subclass hands every view to the
 * constructor, which forwards the component, root and local field count to ViewDataBinding and
 * keeps five of the views as public fields.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView contentText;

  /**
   * Argument order matters: the subclass fills these parameters positionally from its mapped
   * bindings array.
   */
  public UpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImage, ImageView closeImage, ImageView iconImage, ImageView imageView2, ProgressBar progressBar, TextView updateButton, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.contentText = contentText;
  }
}
