// Stand-in for the maker's base library (com.dreamlin base): a RecyclerView adapter of one item layout,
// binding each item through the callback its page gives. The pages name the calls several ways; each is here.
package com.dreamlin.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BaseAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>>() {
    private var items: List<T> = emptyList()
    private var bindItem: ((BaseViewHolder<T>, T) -> Unit)? = null
    private var bindPosition: ((BaseViewHolder<T>, Int) -> Unit)? = null
    private var itemClicked: ((Int, View, T) -> Unit)? = null

    /** Shows [list]; the adapter reads it as it is when notified. */
    fun setData(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    fun setItems(list: List<T>) = setData(list)

    fun setOnBindItemCallback(callback: (BaseViewHolder<T>, T) -> Unit) {
        bindItem = callback
    }

    fun setOnBindViewHolder(callback: (BaseViewHolder<T>, T) -> Unit) = setOnBindItemCallback(callback)

    fun setOnBindListener(callback: (BaseViewHolder<T>, T) -> Unit) = setOnBindItemCallback(callback)

    fun onBind(callback: (BaseViewHolder<T>, T) -> Unit) = setOnBindItemCallback(callback)

    /** Binds by position rather than by item. */
    fun setOnBindView(callback: (BaseViewHolder<T>, Int) -> Unit) {
        bindPosition = callback
    }

    fun setOnItemClicked(callback: (Int, View, T) -> Unit) {
        itemClicked = callback
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder<T>(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val item = items[position]
        bindItem?.invoke(holder, item)
        bindPosition?.invoke(holder, position)
        itemClicked?.let { clicked ->
            holder.itemView.setOnClickListener { clicked(holder.bindingAdapterPosition, it, item) }
        }
    }

    class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun <V : View> getView(id: Int): V = itemView.findViewById(id)

        fun setText(id: Int, text: CharSequence?) {
            getView<TextView>(id)?.text = text
        }
    }
}
