/*
 * Abstract data-binding base for a web page layout. It keeps a loading sub-binding, a pop-module
 * sub-binding and the web view. The constructor forwards the component, root and local field count
 * to ViewDataBinding.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dreamlin.base.databinding.LoadingBinding;
import com.bradero.jyxyx.common.component.FixedWebView;

public abstract class WebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final IncludePopModuleBinding popModule;

  @NonNull
  public final FixedWebView webView;

  /**
   * The two sub-bindings arrive already built by the subclass and may be null when their views
   * were not found.
   */
  public WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding loading, IncludePopModuleBinding popModule, Space topSpace,
      FixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.popModule = popModule;
    this.webView = webView;
  }
}
