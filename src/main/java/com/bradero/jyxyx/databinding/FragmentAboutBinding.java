/*
 * Abstract data binding for the about screen that keeps the included pop module, the divider and
 * the title and content texts; the icon, space and version text arguments reach the constructor
 * but are not stored.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final IncludePopModuleBinding includePopModule;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * The first three arguments go straight to ViewDataBinding, and subclasses must supply the views
   * in this parameter order.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, IncludePopModuleBinding includePopModule, View divider, Space space,
      TextView titleText, TextView versionText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePopModule = includePopModule;
    this.divider = divider;
    this.titleText = titleText;
    this.contentText = contentText;
  }
}
