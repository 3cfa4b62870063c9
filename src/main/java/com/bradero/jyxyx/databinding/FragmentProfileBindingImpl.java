/*
 * Binds the profile screen to a ProfileViewModel, pushing four LiveData string values into an
 * avatar image and three text views. A static table gives each view with a layout id a slot in a
 * bindings array, and the constructor casts those slots into the parent's fields. Changes travel
 * as bits in mDirtyFlags: setViewModel, invalidateAll and the LiveData callbacks set bits.
 * executeBindings takes and clears the bits under the instance lock, re-reads only the properties
 * whose bits are set, re-registers their observers and updates the matching views.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bradero.jyxyx.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to a fixed slot index in the bindings array. Slots 6 through
        // 28 come from this table, while slots 0 through 5 are not listed here but are still read
        // by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_module_small, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.msgQQGroup, 8);
        sViewsWithIds.put(R.id.changeTitle, 9);
        sViewsWithIds.put(R.id.settingsUserId, 10);
        sViewsWithIds.put(R.id.changeSubTitle, 11);
        sViewsWithIds.put(R.id.settingsVersion, 12);
        sViewsWithIds.put(R.id.messageFlag, 13);
        sViewsWithIds.put(R.id.settingsPrivacy, 14);
        sViewsWithIds.put(R.id.messageFlagCoupon, 15);
        sViewsWithIds.put(R.id.couponEntrance, 16);
        sViewsWithIds.put(R.id.settingsUs, 17);
        sViewsWithIds.put(R.id.switchWeekend, 18);
        sViewsWithIds.put(R.id.settingsFillCode, 19);
        sViewsWithIds.put(R.id.swErrorCatch, 20);
        sViewsWithIds.put(R.id.settingsSignOut, 21);
        sViewsWithIds.put(R.id.switchAutoStart, 22);
        sViewsWithIds.put(R.id.copy_invite_code, 23);
        sViewsWithIds.put(R.id.goGetCoupon, 24);
        sViewsWithIds.put(R.id.settingsCoupon, 25);
        sViewsWithIds.put(R.id.settingsRegister, 26);
        sViewsWithIds.put(R.id.qqCode, 27);
        sViewsWithIds.put(R.id.myCoupon, 28);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, one more than the highest slot index, 28, used
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching registration slots 0 to 3 in
        // executeBindings. Arguments are positional, so each index must match its slot. The
        // included pop module is wrapped in its own binding only when slot 6 was found; otherwise
        // null is passed.
        super(bindingComponent, root, 4
            , (com.dreamlin.widget.radius.RadiusImageView) bindings[2]
            , (com.bradero.jyxyx.widget.textview.UiTextView) bindings[11]
            , (com.bradero.jyxyx.widget.textview.UiTextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , bindings[6] != null ? com.bradero.jyxyx.databinding.IncludePopModuleBinding.bind((android.view.View) bindings[6]) : null
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[7]
            , (com.bradero.jyxyx.widget.MSwitch) bindings[20]
            , (com.bradero.jyxyx.widget.MSwitch) bindings[22]
            , (com.bradero.jyxyx.widget.MSwitch) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        // avatarView and the text views below are assigned by the super call, so their tags can
        // only be cleared after it returns.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qqCodeView.setTag(null);
        this.userIdView.setTag(null);
        this.nickNameView.setTag(null);
        this.accountHintView.setTag(null);
        // invalidateAll comes last so the first scheduled bind runs with every field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 and falls inside every per-property mask, for example 0x20 & 0x31
                // = 0x20, so a full invalidate re-reads all four properties. Plain assignment is
                // enough because this one bit already covers every pending bit it replaces.
                mDirtyFlags = 0x20L;
        }
        // This schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id this layout accepts. Any other id leaves the state
        // untouched and returns false, so the caller knows the value was ignored.
        if (1 == variableId) {
            setViewModel((com.bradero.jyxyx.business.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradero.jyxyx.business.profile.ProfileViewModel ViewModel) {
        // The field is written before the bit is set, so a bind that sees the bit also sees the
        // new model. Bit 0x10 is in every per-property mask, so swapping the model re-reads and
        // re-registers all four LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the account hint, 1
        // the nick name, 2 the user id and 3 the photo URL. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLiveData1Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveData2Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveData0Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Only fieldId 0, the LiveData value as a whole, sets bit 0x1 and returns true, which
        // tells the base class the change needs a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData1Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Same as onLiveData0Changed, but sets bit 0x2 for the nick name slot.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData2Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Same pattern, setting bit 0x4 for the user id slot.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData3Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Same pattern, setting bit 0x8 for the photo URL slot.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a change that arrives during this bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all four properties come from the same model even if
        // setViewModel runs during the bind.
        com.bradero.jyxyx.business.profile.ProfileViewModel viewModel = mViewModel;
        // These values stay null unless their mask matched. Each setter below uses the same mask
        // as its read block, so a null value is never written for a property that was not re-read.
        java.lang.String viewModelPhotoUrlGetValue = null;
        java.lang.String viewModelQOAccountGetValue = null;
        java.lang.String viewModelNickNameGetValue = null;
        java.lang.String viewModelUserIdGetValue = null;

        // 0x3f is the union of all six flags. When it is zero, no property is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the property's own bit 0x1 with 0x10 (new model) and 0x20 (full
            // invalidate). For example, dirtyFlags 0x2 (nick name only) gives 0x2 & 0x31 = 0, so
            // the account hint is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelQOAccount = null;
                if (viewModel != null) {
                    // read viewModel.qOAccount
                    viewModelQOAccount = viewModel.getAccountHint();
                }
                // This runs even when the LiveData is null, so the observer in slot 0 is moved to
                // the new source or dropped, and a missing model leaves the value null.
                updateLiveDataRegistration(0, viewModelQOAccount);
                if (viewModelQOAccount != null) {
                    // read viewModel.qOAccount.getValue()
                    viewModelQOAccountGetValue = viewModelQOAccount.getValue();
                }
            }

            // 0x32 is the nick name bit 0x2 plus the model bit and the invalidate bit.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                updateLiveDataRegistration(1, viewModelNickName);
                if (viewModelNickName != null) {
                    // read viewModel.nickName.getValue()
                    viewModelNickNameGetValue = viewModelNickName.getValue();
                }
            }

            // 0x34 is the user id bit 0x4 plus the model bit and the invalidate bit.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelUserId = null;
                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                }
                updateLiveDataRegistration(2, viewModelUserId);
                if (viewModelUserId != null) {
                    // read viewModel.userId.getValue()
                    viewModelUserIdGetValue = viewModelUserId.getValue();
                }
            }

            // 0x38 is the photo URL bit 0x8 plus the model bit and the invalidate bit.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoUrl = null;
                if (viewModel != null) {
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
                updateLiveDataRegistration(3, viewModelPhotoUrl);
                if (viewModelPhotoUrl != null) {
                    // read viewModel.photoUrl.getValue()
                    viewModelPhotoUrlGetValue = viewModelPhotoUrl.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The placeholder drawable is resolved from the avatar's own context on every photo
            // rebind and passed along with the URL.
            com.dreamlin.base.adapter.CommonBindingAdapter.loadImage(this.avatarView, viewModelPhotoUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.avatar_placeholder));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Each setter repeats the mask of its read block, so a view is written only in a pass
            // where its value was actually re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdView, viewModelUserIdGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountHintView, viewModelQOAccountGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qOAccount
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel.userId
        flag 3 (0x8L): viewModel.photoUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
