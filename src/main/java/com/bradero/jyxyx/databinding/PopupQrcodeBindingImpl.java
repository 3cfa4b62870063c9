/*
 * Finds the QR-code popup's views for PopupQrcodeBinding. mapBindings fills a four-slot array by
 * the ids in sViewsWithIds. The private constructor casts slots 1 to 3 into the fields, wraps the
 * title view as an IncludePopModuleBinding, tags the root with this binding and asks for a first
 * binding pass.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class PopupQrcodeBindingImpl extends PopupQrcodeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.iv_qr_code, 3);
    }

    public PopupQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable variables are watched, and layoutTitle
        // gets null if no view carries the title id.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
