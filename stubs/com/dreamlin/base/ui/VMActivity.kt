// Stand-in for the maker's base library (com.dreamlin base): an activity with a data-bound layout
// and a view model whose failures and messages it shows.
package com.dreamlin.base.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.utils.Toast

abstract class VMActivity<B : ViewDataBinding, VM : BaseViewModel> : NoBindActivity() {
    lateinit var binding: B
        private set
    lateinit var viewModel: VM
        private set

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    open fun initView() {}

    open fun onInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        viewModel.failure.observe(this) { handleFailure(it) }
        viewModel.message.observe(this) { Toast.show(it) }
        initView()
        onInit()
    }
}
