/*
 * Finds the sign-in layout's views by id and hands them to FragmentLoginBinding. sViewsWithIds
 * gives slots 1 to 14, and mapBindings fills an array from the root's tree by those slots. The
 * private constructor casts most slots directly but wraps slots 6 and 8 in Part objects, with a
 * second lookup inside each.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.login_logo, 1);
        sViewsWithIds.put(R.id.login_check, 2);
        sViewsWithIds.put(R.id.login_agreement_row, 3);
        sViewsWithIds.put(R.id.login_real_name_tip, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.login_loading, 6);
        sViewsWithIds.put(R.id.login_banner, 7);
        sViewsWithIds.put(R.id.login_hint_confirm, 8);
        sViewsWithIds.put(R.id.login_hint, 9);
        sViewsWithIds.put(R.id.settingsRegister, 10);
        sViewsWithIds.put(R.id.login_agreement_text, 11);
        sViewsWithIds.put(R.id.login_button, 12);
        sViewsWithIds.put(R.id.settingsCoupon, 13);
        sViewsWithIds.put(R.id.login_skip, 14);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers slots 1 to 14; views that are not found leave their slots null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 8 are dereferenced to call findViewById, so those two views must exist under
        // root or construction throws NullPointerException. The inner lookups use
        // login_loading_progress and login_hint_ok.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , new Part((View) bindings[6], ((View) bindings[6]).findViewById(R.id.login_loading_progress))
            , (android.widget.ImageView) bindings[7]
            , new Part((View) bindings[8], ((View) bindings[8]).findViewById(R.id.login_hint_ok))
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
);
        // Tags root with this binding before invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }
}
