/*
 * Binds a toolbar layout rooted at a ConstraintLayout. bind searches for the back icon, the back
 * text and the title by id, in that order, and uses the root itself as the back layout. The
 * resulting binding exposes the root, the back icon and the title. If any of the three lookups
 * returns null, the search stops and a NullPointerException carrying that view's resource name is
 * thrown.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;
import com.bradero.jyxyx.widget.textview.UiTextView;

import codec.StringDecoder;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final UiTextView title;

  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout backLayout, @NonNull UiTextView backText,
      @NonNull UiTextView title) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a null result breaks out of the block, id names
    // the view that was missing and later views are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root throws ClassCastException
      // here.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.tv_back;
      UiTextView backText = (UiTextView) rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      UiTextView title = (UiTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, backIcon, backLayout, backText, title);
    }
    // Resolves the id left by the failing lookup into a resource name that is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{ }).concat(missingId));
  }
}
