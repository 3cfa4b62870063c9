/*
 * Drives a withdrawal screen: each resume asks the view model to load data, and updateData fills
 * the balance footer and refills the product grid when the observed withdraw data arrives. Tapping
 * a grid item moves a single selected flag between products. The withdraw button checks that the
 * selection is valid and that the balance covers the product's gold, then calls viewModel.withdraw
 * with the product id. The products list is shared with the adapter, so it is changed in place and
 * followed by notify calls.
 */
package com.bradero.jyxyx.business.withdraw

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.util.ClickDebouncer
import app.util.PriceFormatter
import analytics.AnalyticsTracker
import codec.StringDecoder
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.R
import com.bradero.jyxyx.common.extension.formatInt
import com.bradero.jyxyx.databinding.FragmentWithdrawBinding
import com.bradero.jyxyx.entity.Product
import com.bradero.jyxyx.entity.WithdrawData

/**
 * 提现页面
 */
class WithdrawFragment : VMFragment<FragmentWithdrawBinding, WithdrawViewModel>() {
    override fun getLayoutId() = R.layout.fragment_withdraw
    /**
     * This same list instance is given to the adapter in onInit, so updateData clears and refills
     * it rather than reassigning it.
     */
    private var products = mutableListOf<Product>()
    /**
     * Index of the chosen product, or -1 when none is chosen; it is reset whenever a new item list
     * arrives.
     */
    private var selectedIndex = -1
    /**
     * Stays 0 until data arrives, so any product with positive gold is refused before then.
     */
    private var balance = 0


    private val selectedTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val normalTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleText,
            R.id.messageView -> startFragment(
                WithdrawRecordFragment::class.java.name,
                { WithdrawRecordFragment() },
                hideCurrent = false
            )

            R.id.withdrawButton -> {
                // Rejects both -1 and an index left over after the list shrank.
                if (selectedIndex in 0..products.lastIndex) {
                    withdrawProduct(selectedIndex)
                } else {
                    Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            R.id.closeImg, R.id.messageText -> finish()
        }
    }

    override fun getViewModelClass() = WithdrawViewModel::class.java

    override fun onInit() {
        // 统计埋点
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        vb.apply {
            popModule.titleText.text = getString(R.string.withdraw_title)
            // Brings the setDebouncedClickListener extension into scope.
            with(ClickDebouncer) {
                popModule.rightIcon.setDebouncedClickListener(mPlay = false) { finish() }
            }
            // Assigning flags replaces any other paint flags with underline alone.
            titleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            titleText.setOnClickListener(this@WithdrawFragment)
            messageText.setOnClickListener(this@WithdrawFragment)
            listView.layoutManager = GridLayoutManager(context, 3)
            // The lateinit adapter is set here before observeData runs, so updateData can safely
            // notify it.
            adapter = BaseAdapter<Product>(R.layout.adapter_item_transfer).apply {
                setData(products)
                setOnBindItemCallback { holder, item ->
                    bindItem(holder, item)
                }
                setOnItemClicked { position, view, item ->
                    selectItem(position, view, item)
                }
            }
            listView.adapter = adapter
        }
        observeData()
    }

    private lateinit var adapter: BaseAdapter<Product>

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment comes back to the front.
        viewModel.loadData()
    }

    private fun observeData() {
        viewModel.withdrawData.observe(this, ::updateData)
    }

    private fun bindItem(holder: BaseAdapter.BaseViewHolder<Product>, item: Product) {
        val layout = holder.itemView as? RelativeLayout
        val textView = holder.getView<TextView>(R.id.goldText)
        // When gold is null, no text is set for this item.
        item.gold?.toInt()?.let { count ->
            SpanUtils.with(textView).apply {
                append(count.formatInt())
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                create()
            }
        }
        // Both branches set both background and colour, so a recycled view never keeps the other
        // state's look.
        val selected = item.selected
        if (selected) {
            textView?.setBackgroundResource(R.drawable.ic_selected)
            textView?.setTextColor(selectedTextColor)
        } else {
            textView?.setBackgroundResource(R.drawable.ic_normal)
            textView?.setTextColor(normalTextColor)
        }
    }

    /**
     * 更新数据
     */
    private fun updateData(data: WithdrawData) {
        // A null amount leaves both balance and footer unchanged; for example, an amount of 1500
        // sets balance to 1500.
        data.amount?.toInt()?.let { amount ->
            balance = amount
            vb.footerText.apply {
                text = with(PriceFormatter) {
                    buildSpannable(
                        formatLongWithSuffix(amount.toLong()),
                        16
                    )
                }
            }
        }

        data.itemList?.let {
            // Old indices are meaningless for the new list, so the selection is dropped.
            selectedIndex = -1
            products.clear()
            products.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 选择产品
     */
    private fun selectItem(index: Int, view: View, item: Product) {
        // Ignores taps that come too quickly after the previous one.
        if (ClickUtils.isQuick()) return
        if (index < 0 || index > products.lastIndex) return
        // Tapping the current item again does nothing, so a selection cannot be cleared by
        // tapping.
        if (index == selectedIndex) return
        // 取消原先选择
        if (selectedIndex in 0..products.lastIndex) {
            products[selectedIndex].selected = false
            adapter.notifyItemChanged(selectedIndex)
        }
        //选择产品
        products[index].selected = true
        adapter.notifyItemChanged(index)
        selectedIndex = index
    }

    private fun withdrawProduct(index: Int) {
        // A product without gold aborts silently.
        val needGold = products[index].gold?.toInt() ?: return
        // For example, a balance of 800 against a needGold of 1000 shows a toast and sends no
        // request.
        if (balance < needGold) {
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        viewModel.withdraw(products[index].id)
    }

    override fun bindViewModel() {
        vb.setViewModel(viewModel)
    }
}
