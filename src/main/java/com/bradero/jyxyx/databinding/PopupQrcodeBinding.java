/*
 * Holds the QR-code popup's views as final fields: the included title module, a background view
 * and the image view that shows the code. The subclass finds the views and passes them in, and the
 * root and local field count go on to ViewDataBinding.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bradero.jyxyx.databinding.IncludePopModuleBinding;

public abstract class PopupQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final IncludePopModuleBinding layoutTitle;

    @NonNull
    public final View viewBg;

    @NonNull
    public final ImageView ivQrCode;

    public PopupQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludePopModuleBinding layoutTitle, View viewBg, ImageView ivQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.viewBg = viewBg;
        this.ivQrCode = ivQrCode;
    }
}
