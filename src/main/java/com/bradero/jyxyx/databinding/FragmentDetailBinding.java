/*
 * Abstract data binding for the detail screen that stores none of its views; it forwards only the
 * component, root and field count to ViewDataBinding.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding actionBar, ImageView imageShare, PhotoView photoView,
      RelativeLayout contentLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
