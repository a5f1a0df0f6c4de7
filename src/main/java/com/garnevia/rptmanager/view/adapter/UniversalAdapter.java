/*
 * Generic RecyclerView adapter that binds each list element into a data-binding layout through one
 * variable id. getItemViewType returns a layout resource id from getItemLayout, and
 * onCreateViewHolder inflates that same id, so the view type doubles as the layout to inflate.
 * Overriding getItemLayout per item therefore yields several layouts. The list is held by
 * reference, and each putOrNotify or onItemRange method pairs its change with the matching notify
 * call.
 */
package com.garnevia.rptmanager.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevia.rptmanager.interfaces.OnRvItemClickListener;

import java.util.List;

/**
 * description:通用数据绑定适配器；
 * 现在只用做动态获取视图布局例子；有需要可以根据不同item设置高度
 */
public class UniversalAdapter<T> extends RecyclerView.Adapter<UniversalAdapter.BaseViewHolder> {
    /**
     * Held by reference, so later edits to the caller's list are seen here, and onItemRangeRemoved
     * edits the caller's list itself.
     */
    protected List<T> itemDatas;
    private OnRvItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnRvItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private int defaultLayout;
    /**
     * Variable id that onBindViewHolder sets to the item on every bound layout; a layout without
     * that variable gets nothing set, since setVariable then just returns false.
     */
    private int brId;

    public UniversalAdapter(int defaultLayout, int brId) {
        this.defaultLayout = defaultLayout;
        this.brId = brId;
    }

    /**
     * 获取Item布局文件id；
     * 重写该方法可以设置多个item布局*
     *
     * @return
     */
    public int getItemLayout(T t) {
        return defaultLayout;
    }

    public void putOrNotifyItemDatas(List<T> itemDatas) {
        this.itemDatas = itemDatas;
        notifyDataSetChanged();
    }

    /**
     * 此方法可更新数据；防止数据局部更新导致的数据不对齐
     *
     * @param itemDatas
     * @param positionStart
     * @param itemCount
     */
    public void onItemRangeChanged(List<T> itemDatas, int positionStart, int itemCount) {
        this.itemDatas = itemDatas;
        notifyItemRangeChanged(positionStart, itemCount);
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }


    public void onItemRangeInserted(List<T> itemDatas, int positionStart, int itemCount) {
        this.itemDatas = itemDatas;
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void onItemRangeRemoved(int position, int itemCount) {
        // The range is cleared from the shared list itself before notifying. itemDatas must be
        // non-null and position + itemCount must not exceed its size, or subList throws; e.g.
        // position 2 with itemCount 3 removes indexes 2 to 4.
        itemDatas.subList(position, position + itemCount).clear();
        notifyItemRangeRemoved(position, itemCount);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayout(itemDatas.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType, parent, false);
        return new BaseViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.binding.setVariable(brId, itemDatas.get(position));
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClock(view, position, itemDatas.get(position));
        });
        holder.binding.executePendingBindings();//防止渲染错乱；
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return itemDatas == null ? 0 : itemDatas.size();
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        BaseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
