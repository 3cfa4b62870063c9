// Stand-in for the maker's base library (com.dreamlin base): a page with a view model, made for this page
// or shared with its activity, whose failures and messages the activity shows.
package com.dreamlin.base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.utils.Toast

abstract class VMFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B>() {
    lateinit var viewModel: VM
        private set
    val mViewModel get() = viewModel

    abstract fun getViewModelClass(): Class<VM>

    /** The view model: index 2 shares the activity's, any other is this page's own. */
    open fun createViewModel(index: Int): VM =
        if (index == 2) ViewModelProvider(requireActivity())[getViewModelClass()]
        else ViewModelProvider(this)[getViewModelClass()]

    /** Hands the view model to the binding. */
    open fun bindViewModel() {}

    override fun onBound() {
        viewModel = createViewModel(0)
        bindViewModel()
        viewModel.failure.observe(viewLifecycleOwner) { (activity as? NoBindActivity)?.handleFailure(it) }
        viewModel.message.observe(viewLifecycleOwner) { Toast.show(it) }
    }
}
