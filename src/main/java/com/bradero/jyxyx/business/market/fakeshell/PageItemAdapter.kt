/*
 * Shows a list of MarketItem entries as RecyclerView rows, each with an image loaded through Glide
 * and a title, and reports a tap on either view as the row's position. The list and the click
 * listener come in through setters that return the adapter so they can be chained. The adapter
 * does not hold a default list.
 */
package com.bradero.jyxyx.business.market.fakeshell

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bradero.jyxyx.R
import com.bradero.jyxyx.entity.MarketItem

class PageItemAdapter(private val context: Context) :
    RecyclerView.Adapter<PageItemAdapter.LinearViewHolder>() {

    private var items: List<MarketItem>? = null
    private var clickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): LinearViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.rv_item_video_linear_layout, group, false)
        return LinearViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A list must be set through setItems before RecyclerView asks for the count, since a null
        // list throws here.
        return items!!.size
    }

    override fun onBindViewHolder(holder: LinearViewHolder, position: Int) {
        Glide.with(context).load(items?.get(position)?.image).into(holder.image)
        holder.title.text = items?.get(position)?.title
        // Both listeners report the position captured at bind time. The listener field is read
        // when the tap happens, so one set after binding still receives it.
        holder.title.setOnClickListener {
            clickListener?.onClick(position)
        }
        holder.image.setOnClickListener {
            clickListener?.onClick(position)
        }
    }

    /**
     * Looks up the image and title views once per inflated row, so binding does not search the
     * view tree again.
     */
    class LinearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.item_image)
        val title: TextView = itemView.findViewById(R.id.item_title)
    }

    /**
     * Only stores the reference and returns the adapter for chaining. Callers decide when
     * RecyclerView is told about the change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<MarketItem>?): PageItemAdapter {
        this.items = items
        return this
    }

    fun setClickListener(clickListener: OnItemClickListener?): PageItemAdapter {
        this.clickListener = clickListener
        return this
    }

    interface OnItemClickListener {
        fun onClick(pos: Int)
    }
}
