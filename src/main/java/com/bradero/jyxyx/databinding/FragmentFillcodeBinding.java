/*
 * Abstract binding for the fill-code screen that keeps the code input, the submit UiTextView and
 * the included small pop module; the divider, space, tips and title views are accepted but
 * dropped.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.widget.textview.UiTextView;

public abstract class FragmentFillcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final UiTextView submitButton;

  @NonNull
  public final IncludePopModuleSmallBinding popModuleSmall;

  /**
   * inputCode is stored as codeInput and borderSubmit as submitButton.
   */
  public FragmentFillcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputCode, UiTextView borderSubmit, IncludePopModuleSmallBinding popModuleSmall,
      View divider, Space space, TextView tipsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = inputCode;
    this.submitButton = borderSubmit;
    this.popModuleSmall = popModuleSmall;
  }
}
