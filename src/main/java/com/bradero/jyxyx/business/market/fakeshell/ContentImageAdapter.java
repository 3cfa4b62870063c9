package com.bradero.jyxyx.business.market.fakeshell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradero.jyxyx.R;

import java.util.List;

import model.MarketItem;

public class ContentImageAdapter extends RecyclerView.Adapter<ContentImageAdapter.ContentViewHolder> {

    public List<MarketItem> items;
    public Context context;
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public ContentImageAdapter(Context context) {
        this.context = context;
    }

    public ContentImageAdapter setItems(List<MarketItem> list) {
        this.items = list;
        return this;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ContentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_content_icon, viewGroup, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder viewHolder, final int position) {
        if (!TextUtils.isEmpty(items.get(position).getTitle())) {
            ContentViewHolder.getTitle(viewHolder).setText(items.get(position).getTitle());
        }

        if (items.get(position).getImageResId() != 0) {
            Glide.with(context).load(context.getResources().getDrawable(items.get(position).getImageResId())).into(ContentViewHolder.getIcon(viewHolder));
        }

        ContentViewHolder.getIcon(viewHolder).setOnClickListener(view -> {
            dispatchItemClick(position, view);
        });
    }

    private void dispatchItemClick(int position, View view) {
        OnItemClickListener itemClickListener = this.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onClick(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }

        public static TextView getTitle(ContentViewHolder viewHolder) {
            return viewHolder.title;
        }

        public static ImageView getIcon(ContentViewHolder viewHolder) {
            return viewHolder.icon;
        }
    }
}
