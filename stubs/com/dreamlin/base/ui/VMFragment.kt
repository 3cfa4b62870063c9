// Stand-in for the maker's base library (com.dreamlin base): a page with a view model, made for this page
// or shared with its activity, whose failures and messages the activity shows.
package com.dreamlin.base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.utils.Toast

abstract class VMFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B>() {
    private lateinit var createdViewModel: VM
    val viewModel: VM @JvmName("createdViewModel") get() = createdViewModel
    val mViewModel get() = viewModel

    fun getViewModel() = createdViewModel

    fun viewModel() = createdViewModel

    abstract fun getViewModelClass(): Class<VM>

    /** The view model: index 2 shares the activity's, any other is this page's own. */
    open fun createViewModel(index: Int): VM =
        if (index == 2) ViewModelProvider(requireActivity())[getViewModelClass()]
        else ViewModelProvider(this)[getViewModelClass()]

    /** Hands the view model to the binding. */
    open fun bindViewModel() {}

    override fun onBound() {
        createdViewModel = createViewModel(0)
        bindViewModel()
        viewModel.failure.observe(viewLifecycleOwner) { (activity as? NoBindActivity)?.handleFailure(it) }
        viewModel.message.observe(viewLifecycleOwner) { Toast.show(it) }
    }
}
