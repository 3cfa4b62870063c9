package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class FragmentFakeVideoBindingImpl extends FragmentFakeVideoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_gradient, 1);
        sViewsWithIds.put(R.id.bottom_input_emoji, 2);
        sViewsWithIds.put(R.id.bottom_input_fill, 3);
        sViewsWithIds.put(R.id.bottom_input_icon, 4);
        sViewsWithIds.put(R.id.bottom_input_layout, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.bottom_text, 7);
        sViewsWithIds.put(R.id.pop_text, 8);
    }

    public FragmentFakeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFakeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.bradero.jyxyx.business.market.IjkVideoPlayer) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.bradero.jyxyx.widget.WechatTextView) bindings[7]
            , (com.bradero.jyxyx.widget.WechatTextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }
}
