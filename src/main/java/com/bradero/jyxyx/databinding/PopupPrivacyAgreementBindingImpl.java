/*
 * Connects the privacy-agreement popup's inflated views to the typed fields of
 * PopupPrivacyAgreementBinding. The public constructor has mapBindings walk the view tree once and
 * fill a six-slot array, putting each view whose id is in sViewsWithIds at its mapped index. The
 * private constructor then casts slots 1 to 5 into the fields and binds the title bar as an
 * included IncludePopModuleBinding.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class PopupPrivacyAgreementBindingImpl extends PopupPrivacyAgreementBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 and must match the array indexes read in the private
        // constructor, which never reads slot 0.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_policy, 3);
        sViewsWithIds.put(R.id.tv_enter, 4);
        sViewsWithIds.put(R.id.tv_quit, 5);
    }

    public PopupPrivacyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopupPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
