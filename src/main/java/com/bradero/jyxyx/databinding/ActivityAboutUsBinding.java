/*
 * Inflates and binds the about-us screen. inflate always inflates detached and adds the root to
 * parent only when attachToParent is true. It then hands the root to bind, which looks up each
 * required view in a fixed order. bind either builds the binding or throws naming the first
 * missing ID. The included top bar gets its own LayoutTopBinding, and several views that bind
 * checks for are not kept as fields.
 */
package com.bradero.jyxyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import codec.StringDecoder;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Binding for the included top bar, built from the view with ID topLayout.
     */
    @NonNull
    public final LayoutTopBinding topLayoutBinding;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SuperTextView firstItem;
    @NonNull
    public final SuperTextView secondItem;
    @NonNull
    public final SuperTextView thirdItem;

    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;

    /**
     * Parameter order differs from field order; factoryView, label, value and rootView2 are
     * accepted but dropped, and rootView2 is the same object as rootLayout.
     */
    public ActivityAboutUsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull LayoutTopBinding topLayoutBinding,
            @NonNull ConstraintLayout rootView2,
            @NonNull SuperTextView factoryView,
            @NonNull SuperTextView firstItem,
            @NonNull SuperTextView secondItem,
            @NonNull SuperTextView thirdItem,
            @NonNull TextView label,
            @NonNull TextView value,
            @NonNull TextView labelFirst,
            @NonNull TextView labelSecond) {
        this.rootLayout = rootLayout;
        this.topLayoutBinding = topLayoutBinding;
        this.imageView = imageView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is inflated with no parent layout params and returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView lets parent supply layout params
        // while attachment stays under the flag's control; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Each step stores the ID it is about to look up in id, so if for example secondItem is
        // missing, id equals R.id.secondItem when control leaves the block.
        int id;
        missingId:
        {
            id = R.id.imageView3;
            ImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                id = R.id.topLayout;
                View topLayout = rootView.findViewById(id);
                if (topLayout != null) {
                    // The included view is wrapped in its own binding as soon as it is found,
                    // before the remaining lookups run.
                    LayoutTopBinding topLayoutBinding = LayoutTopBinding.bind(topLayout);
                    // The cast assumes the layout's root element is a ConstraintLayout.
                    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                    id = R.id.itemZhaoDao;
                    SuperTextView factoryView = rootView.findViewById(id);
                    if (factoryView != null) {
                        id = R.id.firstItem;
                        SuperTextView firstItem = rootView.findViewById(id);
                        if (firstItem != null) {
                            id = R.id.secondItem;
                            SuperTextView secondItem = rootView.findViewById(id);
                            if (secondItem != null) {
                                id = R.id.thirdItem;
                                SuperTextView thirdItem = rootView.findViewById(id);
                                if (thirdItem != null) {
                                    id = R.id.tvFactory;
                                    TextView tvFactory = rootView.findViewById(id);
                                    if (tvFactory != null) {
                                        id = R.id.tvTip;
                                        TextView tvTip = rootView.findViewById(id);
                                        if (tvTip != null) {
                                            id = R.id.labelFirst;
                                            TextView labelFirst = rootView.findViewById(id);
                                            if (labelFirst != null) {
                                                id = R.id.labelSecond;
                                                TextView labelSecond = rootView.findViewById(id);
                                                if (labelSecond != null) {
                                                    // Reached only when every lookup succeeded;
                                                    // tvFactory and tvTip fill the label and value
                                                    // parameters.
                                                    return new ActivityAboutUsBinding((ConstraintLayout) rootView, imageView, topLayoutBinding, rootView2, factoryView, firstItem, secondItem, thirdItem, tvFactory, tvTip, labelFirst, labelSecond);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control falls through here when any lookup returned null; the missing view's resource
        // name completes the exception message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(name));
    }
}
