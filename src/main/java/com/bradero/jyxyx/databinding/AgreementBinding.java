/*
 * Abstract data-binding base for an agreement header layout; it forwards construction to
 * ViewDataBinding and stores none of the back button, back layout or title views it is given.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementBinding extends ViewDataBinding {
  public AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, View backLayout, TextView xuiNavTvTitleMore, TextView xuiNavTvTitle,
      TextView xuiNavTvTitleMore2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
