/*
 * Abstract data-binding base for the second withdraw layout. Its constructor takes the layout's
 * views and toolbar binding in a fixed order and forwards only the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.bradero.jyxyx.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWithdraw2Binding extends ViewDataBinding {

    public FragmentWithdraw2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgView
        , com.bradero.jyxyx.widget.TopBgView topBgView
        , android.widget.ImageView walletBgView
        , android.view.View layoutOne
        , android.view.View layoutThree
        , android.view.View layoutTwo
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.ScrollView scrollViewObj3
        , android.widget.Space spaceObj4
        , android.widget.Space spaceObj5
        , com.bradero.jyxyx.databinding.ToolbarBinding toolbar
        , android.widget.TextView tvTwo
        , android.widget.TextView walletAmountOneView
        , android.widget.TextView walletAmountTwoView
        ) {
        // Only these three values reach the base class, so the view arguments must still be given
        // but their order matters only to the caller.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
