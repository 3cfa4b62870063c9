/*
 * Declares the typed view fields and the bindable view model for the withdraw-record screen's
 * binding. FragmentWithdrawRecordBindingImpl supplies the views through the constructor and
 * implements setViewModel, which stores the model in mViewModel and schedules a rebind.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.jyxyx.business.withdraw.WithdrawViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final IncludePopModuleTypeBinding includePopModule;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Read by the subclass in executeBindings; it stays null until setViewModel is called.
     */
    @Bindable
    public WithdrawViewModel mViewModel;

    /**
     * Only four of the views are kept as fields; the back icon and space arguments are passed in
     * but not stored here.
     */
    public FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, IncludePopModuleTypeBinding includePopModule, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, Space space, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includePopModule = includePopModule;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

}
