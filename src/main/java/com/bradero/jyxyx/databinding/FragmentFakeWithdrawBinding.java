/*
 * Abstract binding for the fake withdraw screen that keeps two icons, a ConstraintLayout and the
 * RecyclerView. iconCash1 becomes iconLeft, iconCash2 becomes iconRight and loadingLayout becomes
 * rootLayout; the other icons and the title text are accepted but not stored.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.jyxyx.widget.WechatTextView;

public abstract class FragmentFakeWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view arguments follow the parameter order, which the Impl subclass depends on.
   */
  public FragmentFakeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconCash0, ImageView iconCash1, ImageView iconCash2, ImageView iconClose,
      ImageView iconSplit, ConstraintLayout loadingLayout, RecyclerView recyclerView,
      WechatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconCash1;
    this.iconRight = iconCash2;
    this.rootLayout = loadingLayout;
    this.recyclerView = recyclerView;
  }
}
