/*
 * Holds typed references to the views of a layout, together with a nullable ProfileViewModel. The
 * views come in as twenty-eight constructor arguments: image views, text views, switches, two
 * constraint containers, a spacer and an included title-bar binding. Each is stored as given in a
 * final field. A subclass finds the views and implements setViewModel, and getViewModel returns
 * whatever that subclass stored.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bradero.jyxyx.business.profile.ProfileViewModel;
import com.bradero.jyxyx.widget.MSwitch;
import com.bradero.jyxyx.widget.textview.UiTextView;
import com.dreamlin.widget.radius.RadiusImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Typed as RadiusImageView rather than ImageView, so callers get that widget's type without a
     * cast.
     */
    @NonNull
    public final RadiusImageView avatarView;

    /**
     * Both title fields are UiTextView, a project widget, while the other text fields are plain
     * TextView.
     */
    @NonNull
    public final UiTextView changeSubTitle;

    @NonNull
    public final UiTextView changeTitle;

    @NonNull
    public final ImageView msgQQGroup;

    /**
     * The included title bar is held as its own binding object, so its inner views are reached
     * through titleBar rather than directly.
     */
    @NonNull
    public final IncludePopModuleBinding titleBar;

    @NonNull
    public final View settingsUserId;

    @NonNull
    public final ConstraintLayout qqCodeView;

    @NonNull
    public final Space space;

    /**
     * The three switches are MSwitch, a project widget; their on/off state lives in the widgets,
     * since this binding keeps no state for them.
     */
    @NonNull
    public final MSwitch swErrorCatch;

    @NonNull
    public final MSwitch switchAutoStart;

    @NonNull
    public final MSwitch switchWeekend;

    @NonNull
    public final TextView copyInviteCode;

    @NonNull
    public final TextView settingsRegister;

    @NonNull
    public final TextView goGetCoupon;

    @NonNull
    public final ConstraintLayout settingsVersion;

    @NonNull
    public final TextView messageFlag;

    @NonNull
    public final TextView messageFlagCoupon;

    @NonNull
    public final TextView accountHintView;

    @NonNull
    public final TextView myCoupon;

    @NonNull
    public final TextView nickNameView;

    @NonNull
    public final TextView settingsCoupon;

    @NonNull
    public final TextView couponEntrance;

    @NonNull
    public final TextView settingsFillCode;

    @NonNull
    public final TextView settingsPrivacy;

    @NonNull
    public final TextView qqCode;

    @NonNull
    public final TextView userIdView;

    @NonNull
    public final TextView settingsSignOut;

    @NonNull
    public final TextView settingsUs;

    /**
     * Null until setViewModel stores a model; getViewModel only reads this field.
     */
    @Nullable
    protected ProfileViewModel mViewModel;

    /**
     * Twenty-eight views are stored in argument order, which a subclass must follow exactly: many
     * neighbouring parameters share the type TextView, so a swap would still compile.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiusImageView avatarView, UiTextView changeSubTitle, UiTextView changeTitle, ImageView msgQQGroup, IncludePopModuleBinding titleBar, View settingsUserId, ConstraintLayout qqCodeView, Space space, MSwitch swErrorCatch, MSwitch switchAutoStart, MSwitch switchWeekend, TextView copyInviteCode, TextView settingsRegister, TextView goGetCoupon, ConstraintLayout settingsVersion, TextView messageFlag, TextView messageFlagCoupon, TextView accountHintView, TextView myCoupon, TextView nickNameView, TextView settingsCoupon, TextView couponEntrance, TextView settingsFillCode, TextView settingsPrivacy, TextView qqCode, TextView userIdView, TextView settingsSignOut, TextView settingsUs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.changeSubTitle = changeSubTitle;
        this.changeTitle = changeTitle;
        this.msgQQGroup = msgQQGroup;
        this.titleBar = titleBar;
        this.settingsUserId = settingsUserId;
        this.qqCodeView = qqCodeView;
        this.space = space;
        this.swErrorCatch = swErrorCatch;
        this.switchAutoStart = switchAutoStart;
        this.switchWeekend = switchWeekend;
        this.copyInviteCode = copyInviteCode;
        this.settingsRegister = settingsRegister;
        this.goGetCoupon = goGetCoupon;
        this.settingsVersion = settingsVersion;
        this.messageFlag = messageFlag;
        this.messageFlagCoupon = messageFlagCoupon;
        this.accountHintView = accountHintView;
        this.myCoupon = myCoupon;
        this.nickNameView = nickNameView;
        this.settingsCoupon = settingsCoupon;
        this.couponEntrance = couponEntrance;
        this.settingsFillCode = settingsFillCode;
        this.settingsPrivacy = settingsPrivacy;
        this.qqCode = qqCode;
        this.userIdView = userIdView;
        this.settingsSignOut = settingsSignOut;
        this.settingsUs = settingsUs;
    }

    /**
     * Abstract so the subclass decides what storing a model also triggers; getViewModel below
     * assumes that it writes mViewModel.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }
}
