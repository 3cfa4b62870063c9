/*
 * Shows the withdrawal records in a pull-to-refresh list. onInit sets up the title bar, the list
 * and its adapter over the fragment's own records list, and the refresh listener. It then observes
 * the view model's records and asks for the first load. Each emission either appends rows or
 * replaces the whole list, depending on the refresh layout's state at that moment. Afterwards it
 * signals the matching load-more or refresh completion back to the layout.
 */
package com.bradero.jyxyx.business.withdraw

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import codec.StringDecoder

import analytics.AnalyticsTracker

import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.VMFragment
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.FragmentWithdrawRecordBinding
import com.bradero.jyxyx.entity.WithdrawRecord
import com.scwang.smart.refresh.layout.constant.RefreshState

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 提现记录页面
 */
class WithdrawRecordFragment : VMFragment<FragmentWithdrawRecordBinding, WithdrawViewModel>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    private val decimalFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
        roundingMode = RoundingMode.HALF_DOWN
    }
    /**
     * Handed to the adapter in onInit; observeRecords changes this list in place and then notifies
     * the adapter, so rows always come from here.
     */
    private val records = mutableListOf<WithdrawRecord>()
    /**
     * Assigned in onInit before observeRecords is called, because the observer notifies it on
     * every emission.
     */
    private lateinit var adapter: BaseAdapter<WithdrawRecord>

    override fun getLayoutId() = R.layout.fragment_withdraw_record

    override fun getViewModelClass() = WithdrawViewModel::class.java

    override fun bindViewModel() {
        // Exposes the view model to the layout's binding expressions.
        getBinding().setViewModel(getViewModel())
    }

    override fun onInit() {
        // Records one analytics event each time the page is initialised.
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        getBinding().apply {
            includePopModule.run {
                titleText.text = getString(R.string.pop_title_withdraw_record)
                // Clicks on the right icon are routed to onViewClick through this fragment.
                rightIcon.setOnClickListener(this@WithdrawRecordFragment)
            }
            recyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@WithdrawRecordFragment.context)
            }
            adapter = BaseAdapter<WithdrawRecord>(R.layout.item_withdraw_record).apply {
                setData(records)
                // bindRecord fills each row as the adapter binds it.
                onBind(this@WithdrawRecordFragment::bindRecord)
            }
            recyclerView.adapter = adapter
            refreshLayout.run {
                // A pull-down reloads the full list; the result comes back through the observer in
                // observeRecords, not here.
                setOnRefreshListener { this@WithdrawRecordFragment.getViewModel().loadRecords() }
                setEnableLoadMore(false)
            }
        }
        // The observer is registered after the adapter exists and before the first load request.
        observeRecords()
        getViewModel().loadRecords()
    }

    /**
     * Formats one row: the amount is divided by 100 as a float before the view model's
     * amountFormat is applied, so 1250 is formatted from 12.5 and shown with a leading "+". A null
     * amount or createTime leaves that view untouched.
     */
    fun bindRecord(holder: BaseAdapter.BaseViewHolder<WithdrawRecord>, item: WithdrawRecord) {
        val tvTitle = holder.getView(R.id.tv_title) as TextView?
        val tvTime = holder.getView(R.id.tv_time) as TextView?
        val tvAmount = holder.getView(R.id.tv_amount) as TextView?
        item.amount?.let { amount ->
            tvAmount?.text = "+${getViewModel().amountFormat.format(amount / 100F)}"
        }
        item.createTime?.let { text ->
            try {
                // Keeps only the text before the first space, so "a b" shows "a"; text with no
                // space is shown whole.
                tvTime?.text = text.split(' ')[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewClick(v: View) {
        // The base handling runs first, then any of the three ids closes this page.
        super.onViewClick(v)
        when (v.id) {
            R.id.tv_extract,
            R.id.btn_sure,
            R.id.close_button -> tryPopBackStack()
        }
    }

    private fun observeRecords() {
        getViewModel().records.observe(this) {
            // The branch depends on the layout's state when data arrives. In Loading, non-empty
            // results are appended, so 10 existing rows plus 5 new ones notify an insert of 5 at
            // position 10. Any other state replaces the whole list.
            when (getBinding().refreshLayout.getState()) {
                RefreshState.Loading -> {
                    if (it.isNotEmpty()) {
                        val posStart = records.size
                        records.addAll(it)
                        adapter.notifyItemRangeInserted(posStart, it.size)
                    }
                    // Called even when nothing was appended, so the load-more indicator always
                    // stops.
                    getBinding().refreshLayout.finishLoadMore(100)
                }
                else -> {
                    if (it.isEmpty()) {
                        // An empty result shows the empty-state text; a non-empty one hides it
                        // with INVISIBLE, which keeps its layout space.
                        getBinding().textView.visibility = View.VISIBLE
                        records.clear()
                        adapter.notifyDataSetChanged()
                    } else {
                        getBinding().textView.visibility = View.INVISIBLE
                        records.clear()
                        records.addAll(it)
                        adapter.notifyDataSetChanged()
                    }

                    // Only a pull-down leaves the layout in Refreshing; the first load from onInit
                    // arrives without one, so there is nothing to finish.
                    if (getBinding().refreshLayout.getState() == RefreshState.Refreshing) {
                        getBinding().refreshLayout.finishRefresh(100)
                    }
                }
            }
        }
    }
}
