/*
 * Generic RecyclerView adapter that inflates one data-binding layout for every row and hands each
 * item to that layout through a single binding variable id. onCreateViewHolder inflates the layout
 * into a BaseBindingHolder. onBindViewHolder sets the item on the holder's binding. The subclasses
 * in this package call super.onBindViewHolder first, then cast the holder's binding to their own
 * generated type. SearchResponse items get extra work here, and the cast to the search-info
 * binding means the layout must be that layout whenever such items are in the data.
 */
package com.garnevia.rptmanager.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.bean.response.SearchResponse;
import com.garnevia.rptmanager.databinding.ItemSearchInfoBinding;
import com.garnevia.rptmanager.manager.GlideEngine;
import com.garnevia.rptmanager.utils.StringUtils;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseByRecyclerViewAdapter<T, BaseBindingAdapter.BaseBindingHolder<T>> {

    /**
     * Layout resource inflated for every row; view types are not distinguished.
     */
    private int mLayoutId;
    /**
     * Generated BR id of the layout variable that receives the row's item.
     */
    private int brId;

    public BaseBindingAdapter(int layoutId, int brId) {
        this.mLayoutId = layoutId;
        this.brId = brId;
    }

    @Override
    public BaseBindingHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share the same layout and holder type.
        return new BaseBindingHolder(parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder<T> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The flag is set before setVariable below so the binding reads the updated value, e.g.
        // position 0 gives false and position 1 gives true.
        if (getData() != null && getData().get(position) instanceof SearchResponse) {
            // Search results alternate their row background and load a cover image
            ((SearchResponse) getData().get(position)).setBackground(position % 2 != 0);
            ItemSearchInfoBinding binding = (ItemSearchInfoBinding) holder.binding;
            GlideEngine.createGlideEngine().loadImage(StringUtils.getImageUrl(((SearchResponse) getData().get(position)).getCoverImage()), binding.ivPoverImage, 20);
        }
        holder.binding.setVariable(brId, getData().get(position));
        // Forces the pending binding to run now rather than on the next frame, so a recycled row
        // shows the new item at once.
        holder.binding.executePendingBindings();
    }

    public static class BaseBindingHolder<T> extends BaseByViewHolder<T> {

        public ViewDataBinding binding;

        /**
         * Left empty because binding is done in the adapter's onBindViewHolder, not through this
         * hook.
         */
        @Override
        protected void onBaseBindView(BaseByViewHolder<T> holder, T t, int position) {

        }

        public BaseBindingHolder(ViewGroup viewGroup, int layoutId) {
            // Inflated with attachToParent false because the RecyclerView attaches the item view
            // itself.
            super(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false).getRoot());
            // Recovers the binding created by the inflate call above from the root view, so the
            // holder keeps it for later binds.
            binding = DataBindingUtil.getBinding(itemView);
        }
    }
}
