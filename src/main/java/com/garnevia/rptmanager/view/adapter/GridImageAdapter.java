/*
 * Shows a grid of picked media followed by an add cell. list holds the pictures, and selectMax
 * decides whether the add cell exists. Both cell types use the same layout and differ only in the
 * image loaded and the click handler set when the cell is bound.
 */
package com.garnevia.rptmanager.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.manager.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The report forms' picture grid: a thumbnail for each picked picture, then an add cell while
 * fewer than selectMax are picked. The add cell calls the add listener (which opens the picker), a
 * thumbnail the item click listener with its index in getData.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final OnAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * After setList this holds the caller's list object itself, so getData returns that same
     * object, and changes made to it show only after a refresh.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        // Does not refresh the grid; the new limit applies from the next notify, such as the one
        // setList makes.
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four cells, the last being the add cell; nine
        // pictures give nine cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is always at list.size(). When the list is full that position is past the
        // item count, so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_add_picture, holder.ivImage, 8);
            // Listeners are set on every bind because a holder can be reused for either type, and
            // the old listener must be replaced.
            holder.ivImage.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            GlideEngine.createGlideEngine().loadImage(list.get(position).getPath(), holder.ivImage, 8);
            holder.ivImage.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it stays right after items move
                    // without a rebind.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_grid_image);
        }
    }
}
