package com.bradero.jyxyx.business.videogroup

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import codec.StringDecoder
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.view.invisible
import com.dreamlin.extension.view.visible
import com.dreamlin.utils.SpanUtils
import com.bradero.jyxyx.R
import com.bradero.jyxyx.business.withdraw.WithdrawRecordFragment
import com.bradero.jyxyx.common.extension.formatScaled
import com.bradero.jyxyx.databinding.FragmentFakeWithdrawBinding

/**
 * 展示传入的金额列表。
 *
 * 长按条目后弹出删除图标，点击图标移除该条目并把剩余列表写回本地存储；
 * 列表滚动或点击空白区域时收起图标。
 */
class FakeWithdrawFragment : BaseFragment<FragmentFakeWithdrawBinding>() {

    companion object {
        /** 传入金额列表（逗号分隔）所用的 Bundle key */
        val idsArgKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private val pendingIds: MutableList<Int> = mutableListOf()

    init {
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private var selectedPosition: Int = -1
    private lateinit var adapter: BaseAdapter<Int>

    override fun getLayoutId(): Int = R.layout.fragment_fake_withdraw

    override fun onInit() {
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // ---- 解析传入的金额列表，无法解析的项记为 0 ----
        arguments?.getString(idsArgKey, "")?.let {
            it.split(',').forEachIndexed { _, s ->
                pendingIds.add(s.toIntOrNull() ?: 0)
            }
        }

        binding.iconLeft.setOnClickListener(this)
        binding.iconRight.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)

        // ---- 列表适配器 ----
        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@FakeWithdrawFragment.context)
            this@FakeWithdrawFragment.adapter = BaseAdapter<Int>(R.layout.item_receivedred)
            this@FakeWithdrawFragment.adapter.setData(pendingIds)
            this@FakeWithdrawFragment.adapter.setOnBindView { holder, viewType ->
                bindItemViews(holder, viewType)
            }
            this@FakeWithdrawFragment.binding.recyclerView.adapter = this@FakeWithdrawFragment.adapter
            this@FakeWithdrawFragment.binding.recyclerView.scrollToPosition(pendingIds.size - 1)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 滚动时动画收起删除图标
                    collapseIcon()
                }
            })
        }

        afterSetup()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun click(view: View) {
        super.click(view)
        when (view.id) {
            R.id.icon_cash1, R.id.txtShowDetails -> {
                popFragment()
            }
            // 跳转提现记录页
            R.id.txtMySummary -> {
                val targetClass = WithdrawRecordFragment::class.java
                navigateFragment(targetClass.name) { WithdrawRecordFragment() }
            }
            // 点击删除按钮：移除选中条目并保存列表
            R.id.icon_cash2 -> {
                if (selectedPosition in pendingIds.indices) {
                    pendingIds.removeAt(selectedPosition)
                    adapter.notifyDataSetChanged()
                }
                saveIds()
                selectedPosition = -1
            }
            // 单击 rootLayout 空白区域：收起删除图标
            R.id.rootLayout -> {
                collapseIcon()
            }
        }
    }

    /** 设置列表条目样式 */
    private fun bindItemViews(holder: BaseAdapter.BaseViewHolder<Int>, position: Int) {
        val root = holder.itemView as? RelativeLayout
        val tvMoney = holder.getView(R.id.tvMoney) as TextView
        val tvWithdrawal = holder.getView(R.id.tvWithdrawal) as TextView
        val tvStatus = holder.getView(R.id.txtStatus) as TextView

        SpanUtils.with(tvMoney)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setFontSize(26, true)
            .append(position.formatScaled())
            .setFontSize(40, true)
            .create()

        SpanUtils.with(tvWithdrawal)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setForegroundColor(Color.BLACK)
            .create()

        SpanUtils.with(tvStatus)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setForegroundColor(Color.BLACK)
            .create()

        // 长按：记下选中位置，并在该条目高度处弹出删除图标
        holder.itemView.setOnLongClickListener { view ->
            selectedPosition = holder.layoutPosition
            animateIconFrom(view)
            true
        }
    }

    /**
     * 触发"删除"图标的弹出动画
     * @param view 当前被长按的条目，取其屏幕 Y 坐标作为图标位置
     */
    private fun animateIconFrom(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        binding.iconRight.run {
            translationY = location[1].toFloat()
            scaleX = 0.2f
            scaleY = 0.2f
            alpha = 0.3f
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .withStartAction { showIcon() }
                .start()
        }
    }

    /** 收起删除图标（缩放至 0.2 并隐藏） */
    private fun collapseIcon() {
        if (binding.iconRight.visibility == View.INVISIBLE) return
        binding.iconRight.animate()
            .scaleX(0.2f)
            .scaleY(0.2f)
            .alpha(0.3f)
            .withEndAction { hideIcon() }
            .start()
    }

    private fun showIcon() = binding.iconRight.visible()
    private fun hideIcon() = binding.iconRight.invisible()

    private fun saveIds() {
        val newIds = pendingIds.joinToString(separator = ",")
        CoreMMKV.mmkv.encode(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            newIds
        )
    }

    fun afterSetup() {}
}
