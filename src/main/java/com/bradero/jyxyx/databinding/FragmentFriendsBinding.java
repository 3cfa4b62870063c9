package com.bradero.jyxyx.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradero.jyxyx.business.invite.FriendsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final View emptyLayout;

    @Nullable
    protected FriendsViewModel mVm;

    public FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarLayout, TextView tvCount, SmartRefreshLayout refreshLayout, RecyclerView rvList, View emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.tvCount = tvCount;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.emptyLayout = emptyLayout;
    }

    public abstract void setVm(@Nullable FriendsViewModel vm);

    @Nullable
    public FriendsViewModel getVm() {
        return mVm;
    }
}
