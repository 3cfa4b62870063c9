/*
 * Provides an abstract banner adapter in which every page is the one-image layout. The holder
 * looks up its ImageView once, so subclasses can bind each item's picture straight into it.
 */
package com.bradero.jyxyx.business.market

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bradero.jyxyx.R
import com.youth.banner.adapter.BannerAdapter

abstract class BannerImageAdapter<T> protected constructor() :
    BannerAdapter<T, BannerImageAdapter.BannerViewHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val inflate = LayoutInflater.from(parent?.context)
            .inflate(R.layout.layout_banner_adapter_image, parent, false)
        return BannerViewHolder(inflate)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_adapter_banner_image)
    }
}
