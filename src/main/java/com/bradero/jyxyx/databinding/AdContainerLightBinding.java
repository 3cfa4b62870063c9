/*
 * Minimal ViewBinding whose root is a public NativeAdContainer field; with no bind method, getRoot
 * returns null until a caller sets adContainer.
 */
package com.bradero.jyxyx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class AdContainerLightBinding implements ViewBinding {
    @NonNull
    public NativeAdContainer adContainer;

    @Override
    @NonNull
    public NativeAdContainer getRoot() {
        return adContainer;
    }
}
