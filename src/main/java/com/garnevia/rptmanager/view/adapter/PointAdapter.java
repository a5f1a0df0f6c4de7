/*
 * Binding adapter for point records: after the base class binds the item variable, it also sets
 * pointEntity on the generated point-item binding.
 */
package com.garnevia.rptmanager.view.adapter;

import com.garnevia.rptmanager.bean.response.PointResponse;
import com.garnevia.rptmanager.databinding.ItemPointLayoutBinding;

public class PointAdapter extends BaseBindingAdapter {
    public PointAdapter(int layoutId, int brId) {
        super(layoutId, brId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The size check skips positions beyond the data, and the cast requires every item to be a
        // PointResponse.RecordsBean.
        if (getData() != null && getData().size() > position) {
            ItemPointLayoutBinding binding = (ItemPointLayoutBinding) holder.binding;
            binding.setPointEntity((PointResponse.RecordsBean) getData().get(position));
        }
    }
}
