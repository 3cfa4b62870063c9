/*
 * Abstract data-binding base for the mandatory-upgrade layout. A subclass supplies the title,
 * background, close, icon, progress and button views positionally. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps six of the views as
 * public fields.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UpgradeMustBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView bgImage;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView updateButton;

  /**
   * The subclass fills these parameters by index from its bindings array, so their order must
   * match that mapping.
   */
  public UpgradeMustBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView bgImage, ImageView closeImage, ImageView iconImage, ImageView imageView2, ProgressBar progressBar, TextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bgImage = bgImage;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.updateButton = updateButton;
  }
}
