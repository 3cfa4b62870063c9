/*
 * Inflates and binds an agreement screen made of an included top bar and a WebView under a
 * ConstraintLayout root. inflate creates the view tree detached, attaches it only when asked, and
 * then calls bind. bind finds the top bar first, then the WebView, and throws naming the first
 * missing ID.
 */
package com.bradero.jyxyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;

import codec.StringDecoder;

public final class ActivityMineAgreementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LayoutTopBinding topLayout;
    @NonNull
    public final WebView webView;

    /**
     * rootView2 is accepted but not stored; it is the same object as rootLayout.
     */
    public ActivityMineAgreementBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull LayoutTopBinding topLayout,
                                        @NonNull ConstraintLayout rootView2,
                                        @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the caller must pass a non-null parent, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_mine_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineAgreementBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If topLayout is missing, the WebView is never looked up and id still names the top
            // bar.
            id = R.id.topLayout;
            View topLayout = rootView.findViewById(id);
            if (topLayout != null) {
                // The included top bar is wrapped in its own binding before the WebView lookup.
                LayoutTopBinding topLayoutBinding = LayoutTopBinding.bind(topLayout);
                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                id = R.id.webView;
                WebView webView = rootView.findViewById(id);
                if (webView != null) {
                    return new ActivityMineAgreementBinding((ConstraintLayout) rootView, topLayoutBinding, rootView2, webView);
                }
            }
        }
        // Any failed lookup lands here; the missing view's resource name is appended to a decoded
        // prefix for the exception.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(name));
    }
}
