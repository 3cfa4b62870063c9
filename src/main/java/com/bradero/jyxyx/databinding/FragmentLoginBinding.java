/*
 * Holds typed references to the fourteen views of a sign-in layout. Two of them arrive as Part
 * pairs: an included root and a view inside it. The constructor stores each argument as given, so
 * the subclass that finds the views decides what each field holds. The class keeps no view model.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loginLogo;

    @NonNull
    public final CheckBox loginCheck;

    @NonNull
    public final View loginAgreementRow;

    @NonNull
    public final View loginRealNameTip;

    @NonNull
    public final View closeButton;

    /**
     * Both levels are reachable here: loginLoading.root is the whole block, and loginLoading.view
     * is the one child looked up inside it.
     */
    @NonNull
    public final Part loginLoading;

    @NonNull
    public final ImageView loginBanner;

    @NonNull
    public final Part loginHintConfirm;

    @NonNull
    public final View loginHint;

    @NonNull
    public final TextView settingsRegister;

    @NonNull
    public final TextView loginAgreementText;

    @NonNull
    public final View loginButton;

    @NonNull
    public final TextView settingsCoupon;

    @NonNull
    public final View loginSkip;

    /**
     * Arguments are stored in this order, which the subclass's cast list must follow; no null
     * check is made.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loginLogo, CheckBox loginCheck, View loginAgreementRow, View loginRealNameTip, View closeButton, Part loginLoading, ImageView loginBanner, Part loginHintConfirm, View loginHint, TextView settingsRegister, TextView loginAgreementText, View loginButton, TextView settingsCoupon, View loginSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLogo = loginLogo;
        this.loginCheck = loginCheck;
        this.loginAgreementRow = loginAgreementRow;
        this.loginRealNameTip = loginRealNameTip;
        this.closeButton = closeButton;
        this.loginLoading = loginLoading;
        this.loginBanner = loginBanner;
        this.loginHintConfirm = loginHintConfirm;
        this.loginHint = loginHint;
        this.settingsRegister = settingsRegister;
        this.loginAgreementText = loginAgreementText;
        this.loginButton = loginButton;
        this.settingsCoupon = settingsCoupon;
        this.loginSkip = loginSkip;
    }

    /** An included part of the sign-in layout; {@code view} is its one working view. */
    public static final class Part {
        /**
         * The view found by id in the outer layout.
         */
        @NonNull
        public final View root;

        /**
         * Looked up inside root, so it is root itself or one of its descendants, or null if the
         * lookup finds nothing.
         */
        @NonNull
        public final View view;

        public Part(@NonNull View root, @NonNull View view) {
            this.root = root;
            this.view = view;
        }
    }
}
