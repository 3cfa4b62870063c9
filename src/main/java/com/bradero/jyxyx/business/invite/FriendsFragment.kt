/*
 * Shows a paged list of invited friends with pull-to-refresh and load-more, backed by
 * FriendsViewModel. onInit sets up the toolbar, the RecyclerView and the refresh listener,
 * subscribes to the view model's friends data and then requests the first page. Each page that
 * arrives is either appended to the list or replaces it, depending on whether the refresh layout
 * is in its load-more state. bindItem then fills each row from a FirstFriend. The friends list is
 * shared by the observer and the adapter, so every change to it is followed by a matching adapter
 * notify call.
 */
package com.bradero.jyxyx.business.invite

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.glide.GlideApp
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.extension.showMessage
import com.dreamlin.utils.TimeUtils
import com.dreamlin.widget.ItemDecoration
import com.dreamlin.widget.radius.RadiusImageView
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.FragmentFriendsBinding
import com.bradero.jyxyx.entity.FirstFriend
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.RoundingMode
import java.text.DecimalFormat

class FriendsFragment : VMFragment<FragmentFriendsBinding, FriendsViewModel>() {

    private val inactiveColor = Color.BLACK
    private val activeColor = Color.BLACK

    /**
     * Formats tributeValue for the fee column. HALF_DOWN means a value lying exactly halfway
     * between two shown digits is rounded toward zero.
     */
    private val priceFormat = DecimalFormat(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    private lateinit var adapter: BaseAdapter<FirstFriend>
    /**
     * The adapter is given this list. The observer changes it in place and then tells the adapter
     * which rows changed.
     */
    private val friends = ArrayList<FirstFriend>()

    override fun getViewModelClass(): Class<FriendsViewModel> {
        return FriendsViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_friends
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Either back control closes the screen.
            R.id.iv_back, R.id.tv_back -> {
                finish()
            }
        }
    }

    override fun onInit() {
        AnalyticsTracker.trackSingleEvent(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        with(binding) {

            // Moves the back icon down by the status bar height so it sits below the status bar.
            // This is skipped when the fragment has no activity.
            activity?.let {
                val params = toolbarLayout.backIcon.layoutParams as? ConstraintLayout.LayoutParams
                params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
                toolbarLayout.backIcon.layoutParams = params
            }

            toolbarLayout.title.text = codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            toolbarLayout.backIcon.setOnClickListener(this@FriendsFragment)

            // The caller can pass the friend count as a ready-made string under ARG_KEY. Without
            // it, tvCount keeps the text from the layout.
            arguments?.getString(ARG_KEY)?.let {
                tvCount.text = it
            }

            val itemDecoration = ItemDecoration().apply {
                setDividerColor(Color.parseColor(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            rvList.addItemDecoration(itemDecoration)
            rvList.setHasFixedSize(true)
            rvList.layoutManager = LinearLayoutManager(context)
            adapter = BaseAdapter(R.layout.item_friend)
            adapter.setItems(friends)
            // Every shown item is bound through bindItem.
            adapter.setOnBindViewHolder { holder, item ->
                bindItem(holder, item)
            }
            rvList.adapter = adapter

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.refresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The view model sets loading to true once a page comes back shorter than
                    // requested, so here it means there are no further pages. The end message is
                    // shown and the load-more animation is closed after 100 ms instead of sending
                    // another request.
                    if (viewModel.loading.value == true) {
                        showMessage(R.string.load_end)
                        refreshLayout.finishLoadMore(100)
                    } else {
                        viewModel.loadMore()
                    }
                }

            })

            //observers
            observeFriends()

            // Requests the first page once the list, the listener and the observer are set up.
            viewModel.refresh()
        }

    }

    fun observeFriends() {
        viewModel.friends.observe(this) {
            // The refresh layout's state tells which request produced this page: Loading means a
            // load-more, and any other state means a refresh or the initial load.
            when (binding.refreshLayout.state) {
                RefreshState.Loading -> {
                    if (it.isNotEmpty()) {
                        // Appended rows start at the old size. For example, 10 existing items plus
                        // 4 new ones inserts positions 10 to 13.
                        val start = friends.size

                        friends.addAll(it)
                        adapter.notifyItemRangeInserted(start, it.size)
                    }
                    // Load-more is finished even when the page was empty, so the footer animation
                    // always stops.
                    binding.refreshLayout.finishLoadMore(100)

                }
                else -> {
                    // A refresh replaces the whole list. An empty result shows the empty layout;
                    // otherwise the empty layout is hidden but still keeps its space, because it
                    // is set to INVISIBLE rather than GONE.
                    if (it.isEmpty()) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        friends.clear()
                        adapter.notifyDataSetChanged()
                    } else {
                        binding.emptyLayout.visibility = View.INVISIBLE
                        friends.clear()
                        friends.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                    // The refresh animation is only stopped when a pull-to-refresh is running; the
                    // initial load has no animation to stop.
                    if (binding.refreshLayout.state == RefreshState.Refreshing) {
                        binding.refreshLayout.finishRefresh(100)
                    }
                }
            }

        }


    }

    fun bindItem(
        holder: BaseAdapter.BaseViewHolder<FirstFriend>,
        item: FirstFriend
    ) {
        // Each view may be absent from the row, which is why the casts are nullable and every use
        // is a safe call.
        val avatar = holder.getView(R.id.iv_avatar) as RadiusImageView?
        val status = holder.getView(R.id.tv_status) as TextView?
        val nickname = holder.getView(R.id.tv_nickname) as TextView?

        avatar?.let { GlideApp.with(this).load(item.prenticeImg).placeholder(R.mipmap.default_head_image).into(it) }
        // The time text is set only when TimeUtils returns a value.
        TimeUtils.getTime(item.createTime, codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let {
            holder.setText(R.id.tv_time, it)
        }

        var name = item.prenticeName ?: ""
        // Nicknames longer than five characters are cut to the first five plus a fixed suffix; a
        // nine-letter name keeps its first five letters. A null name is shown as empty.
        if (name.length > 5) {
            name = name.substring(0, 5) + codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        nickname?.text = name

        // A status of 0 selects the first label and inactiveColor. Any other status selects the
        // second label and activeColor.
        status?.text = if (item.status == 0) codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) else codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        status?.setTextColor(if (item.status == 0) inactiveColor else activeColor)

        // The fee text is the formatted tributeValue followed by a fixed suffix.
        holder.setText(R.id.tv_fee, priceFormat.format(item.tributeValue) + codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    companion object {
        @JvmField
        val ARG_KEY: String = codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
