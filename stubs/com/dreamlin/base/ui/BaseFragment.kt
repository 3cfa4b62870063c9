// Stand-in for the maker's base library (com.dreamlin base): a page with a data-bound layout, shown by a
// NoBindActivity over its content. It hands clicks on to its handlers and opens and closes pages.
// The app's pages name the same hooks several ways; each name they use is here.
package com.dreamlin.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<B : ViewDataBinding> : Fragment(), View.OnClickListener {
    private lateinit var boundBinding: B
    val binding: B @JvmName("boundBinding") get() = boundBinding
    val vb get() = binding
    val mBinding get() = binding

    fun requireBinding() = binding

    fun getBinding() = boundBinding

    fun binding() = boundBinding

    abstract fun getLayoutId(): Int

    open fun initView() {}
    open fun setupViews() {}
    open fun setupListeners() {}
    open fun onInit() {}
    open fun initData() {}
    open fun onReady() {}

    override fun onClick(v: View) = click(v)
    open fun click(view: View) = onViewClick(view)
    open fun onViewClick(v: View) {}

    /** Fills the screen (else it shows as a panel over the page below). */
    open fun isFullScreen() = false
    open fun isImmersive() = false
    /** Whether back closes this page. */
    open fun isNeedBack() = true
    open fun isOutsideCancelable() = true
    /** Whether back is swallowed here. */
    open fun interceptBackPressed() = false
    /** Whether this page handled back itself. */
    open fun onBackPressed() = false

    fun handleBackPressed(): Boolean = when {
        interceptBackPressed() || onBackPressed() || !isNeedBack() -> true
        else -> { close(); true }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        boundBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // a page takes the touches over the pages below it
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBound()
        initView()
        setupViews()
        setupListeners()
        onInit()
        initData()
        onReady()
    }

    internal open fun onBound() {}

    private val host get() = requireActivity() as NoBindActivity

    fun navigateFragment(fragmentName: String, factory: () -> Fragment) = host.navigateFragment(fragmentName, factory)

    fun navigate(fragmentName: String, factory: () -> Fragment) = host.navigateFragment(fragmentName, factory)

    fun navigateTo(fragmentName: String, factory: () -> Fragment) = host.navigateFragment(fragmentName, factory)

    /** Hands a failed request to the activity, which shows it. */
    fun handleFailure(failure: Exception) = (activity as? NoBindActivity)?.handleFailure(failure)

    fun startFragment(fragmentName: String, factory: () -> Fragment) = startFragment(fragmentName, factory, null)

    /** Opens the page [fragmentName] over this one, hiding this one unless [hideCurrent] is false. */
    fun startFragment(fragmentName: String, factory: () -> Fragment, args: Bundle? = null, hideCurrent: Boolean = true) =
        host.navigateFragment(fragmentName, factory, args, if (hideCurrent) this else null)

    fun showFragment(fragmentName: String, factory: () -> Fragment) = host.navigateFragment(fragmentName, factory)

    /** Adds the page [fragmentName] on top without stacking it for back. */
    fun addFragment(fragmentName: String, factory: () -> Fragment) {
        parentFragmentManager.beginTransaction().add(android.R.id.content, factory(), fragmentName).commitAllowingStateLoss()
    }

    /** Puts the page [fragmentName] in this one's place. */
    fun replaceFragment(fragmentName: String, factory: () -> Fragment) {
        val host = host
        close { host.navigateFragment(fragmentName, factory) }
    }

    /**
     * Takes this page away and no other, after the transactions asked for before: a page whose back-stack
     * entry is then on top also leaves with it; the pages opened above one keep theirs.
     */
    fun close() = close {}

    /** [close], then [then] once the page has left. */
    private fun close(then: () -> Unit) {
        if (!isAdded) return then()
        val manager = parentFragmentManager
        manager.beginTransaction().remove(this).runOnCommit {
            val top = manager.backStackEntryCount.takeIf { it > 0 }?.let { manager.getBackStackEntryAt(it - 1).name }
            if (top != null && top == tag) manager.popBackStack()
            then()
        }.commitAllowingStateLoss()
    }

    fun finish() = close()

    fun navigateBack() = close()

    fun removeSelf() = close()

    fun popFragment() = close()

    fun pop() = close()

    fun popCurrent() = close()

    fun tryPopBackStack() = close()

    fun back() = close()

    fun popBack() = parentFragmentManager.popBackStack()

    fun popBackStack() = parentFragmentManager.popBackStack()
}
