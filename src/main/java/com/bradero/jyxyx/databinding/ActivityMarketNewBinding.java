/*
 * Inflates and binds the market screen: a fragment container, three included icon layouts and a
 * LinearLayout under a ConstraintLayout root. bind finds them in a fixed order: the container,
 * then the first, third and second icon layouts, then the LinearLayout. It wraps each included
 * layout in its own binding as soon as it is found and throws naming the first missing ID. Only
 * the root and the three icon bindings are stored.
 */
package com.bradero.jyxyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.bradero.jyxyx.R;

import codec.StringDecoder;

public final class ActivityMarketNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FirstIconLayoutBinding firstIconLayout;
    @NonNull
    public final SecondIconLayoutBinding secondIconLayout;
    @NonNull
    public final ThirdIconLayoutBinding thirdIconLayout;

    /**
     * The third icon binding comes before the second in the parameter list; their types differ, so
     * swapped arguments fail to compile. fragmentContainer, linearLayout and rootView2 are
     * accepted but dropped.
     */
    public ActivityMarketNewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull FirstIconLayoutBinding firstIconLayout,
            @NonNull ThirdIconLayoutBinding thirdIconLayout,
            @NonNull SecondIconLayoutBinding secondIconLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout rootView2) {
        this.rootLayout = rootLayout;
        this.firstIconLayout = firstIconLayout;
        this.secondIconLayout = secondIconLayout;
        this.thirdIconLayout = thirdIconLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller is responsible for adding the root to a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that addView below runs only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_market_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketNewBinding bind(@NonNull View rootView) {
        // Tracks the ID of each lookup so the exception below can name the first one that returned
        // null.
        int id;
        missingId:
        {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer != null) {
                id = R.id.firstIconLayout;
                View firstIconLayout = rootView.findViewById(id);
                if (firstIconLayout != null) {
                    // Each included layout is bound immediately after it is found; if
                    // thirdIconLayout is missing, the first binding has already been created but
                    // is discarded.
                    FirstIconLayoutBinding firstIconLayoutBinding = FirstIconLayoutBinding.bind(firstIconLayout);
                    id = R.id.thirdIconLayout;
                    View thirdIconLayout = rootView.findViewById(id);
                    if (thirdIconLayout != null) {
                        ThirdIconLayoutBinding thirdIconLayoutBinding = ThirdIconLayoutBinding.bind(thirdIconLayout);
                        id = R.id.secondIconLayout;
                        View secondIconLayout = rootView.findViewById(id);
                        if (secondIconLayout != null) {
                            SecondIconLayoutBinding secondIconLayoutBinding = SecondIconLayoutBinding.bind(secondIconLayout);
                            id = R.id.linearLayout;
                            LinearLayout linearLayout = rootView.findViewById(id);
                            if (linearLayout != null) {
                                // The root is cast to ConstraintLayout, which assumes that is the
                                // layout's top element.
                                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                return new ActivityMarketNewBinding((ConstraintLayout) rootView, fragmentContainer, firstIconLayoutBinding, thirdIconLayoutBinding, secondIconLayoutBinding, linearLayout, rootView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup failed; the resource name of id is appended to a decoded prefix
        // for the exception message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(name));
    }
}
