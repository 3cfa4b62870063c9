/*
 * Binds the withdraw-record screen and keeps one text view in step with the view model's record
 * count. setViewModel, or a change to the observed recordCount LiveData, sets bits in dirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the flags, re-registers the current
 * LiveData in observed slot 0, reads its value and passes it to BindingAdapters.setShowIfZero. The
 * bit meanings are listed in the flag mapping at the end of the class.
 */
package com.bradero.jyxyx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.jyxyx.R;
import com.bradero.jyxyx.business.withdraw.WithdrawViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.invite.BindingAdapters;

public class FragmentWithdrawRecordBindingImpl extends FragmentWithdrawRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from view ids. Slot 0 is the root, and slot 1, the text view, has no
        // id entry here.
        sViewsWithIds.put(R.id.pop_module_small, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.back, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;

    public FragmentWithdrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which holds the recordCount LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , bindings[2] != null ? IncludePopModuleTypeBinding.bind((View) bindings[2]) : null
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (Space) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and the slot-1 text view both have their tags reset to null once mapping is
        // done.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit that stands for a full rebind; any nonzero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed slot and holds recordCount; any other slot id falls
                // through to false.
                return this.onLiveDataChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WithdrawViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model as changed; notifyPropertyChanged uses id 1, the same
            // id setVariable accepts.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((WithdrawViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onLiveDataChanged(LiveData<Integer> recordCount, int baseObservableField) {
        switch (baseObservableField) {
            case 0: {
                synchronized (this) {
                    // Field id 0 means the LiveData's value changed as a whole. Returning true
                    // tells the base class to schedule a rebind; other field ids return false.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer viewModelRecordCountValue = null;
        LiveData<Integer> viewModelRecordCount = null;
        int viewModelRecordCountValueSafeUnbox = 0;
        WithdrawViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the whole chain from the view model
        // down to the value.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.recordCount
                viewModelRecordCount = viewModel.getRecordCount();
            }
            // Re-points observed slot 0 at the current LiveData, or drops the observation when
            // there is no view model or no LiveData, so the binding follows a replaced model.
            updateLiveDataRegistration(0, viewModelRecordCount);


            if (viewModelRecordCount != null) {
                // read viewModel.recordCount.getValue()
                viewModelRecordCountValue = viewModelRecordCount.getValue();
            }


            // read safeUnbox(viewModel.recordCount.getValue())
            viewModelRecordCountValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelRecordCountValue);
        }
        // Uses the same mask as above, so the adapter runs exactly when the value was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setShowIfZero(this.textView, viewModelRecordCountValueSafeUnbox);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.recordCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
