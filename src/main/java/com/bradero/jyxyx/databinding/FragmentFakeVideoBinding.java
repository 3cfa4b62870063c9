/*
 * Abstract binding for the fake video screen whose fields take constructor arguments under other
 * names: bottomGradient becomes overlay, bottomInputFill the cover image, bottomInputIcon the play
 * icon, bottomInputLayout the IjkVideoPlayer, bottomLine the progress bar, bottomText the title
 * and popText the subtitle. bottomInputEmoji is accepted but not stored.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.business.market.IjkVideoPlayer;
import com.bradero.jyxyx.widget.WechatTextView;

public abstract class FragmentFakeVideoBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final IjkVideoPlayer videoPlayer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WechatTextView titleText;

  @NonNull
  public final WechatTextView subtitleText;

  /**
   * Views are matched by parameter position, so a subclass must supply the player as the fifth
   * view argument.
   */
  public FragmentFakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGradient, ImageView bottomInputEmoji, ImageView bottomInputFill,
      ImageView bottomInputIcon, IjkVideoPlayer bottomInputLayout, ProgressBar bottomLine,
      WechatTextView bottomText, WechatTextView popText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = bottomGradient;
    this.coverImage = bottomInputFill;
    this.playIcon = bottomInputIcon;
    this.videoPlayer = bottomInputLayout;
    this.progressBar = bottomLine;
    this.titleText = bottomText;
    this.subtitleText = popText;
  }
}
