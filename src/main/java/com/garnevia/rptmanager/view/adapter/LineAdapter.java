/*
 * Binding adapter for line records: after the base class binds the item variable, it also sets
 * lineEntity on the generated line-item binding.
 */
package com.garnevia.rptmanager.view.adapter;

import com.garnevia.rptmanager.bean.response.LineResponse;
import com.garnevia.rptmanager.databinding.ItemLineLayoutBinding;

public class LineAdapter extends BaseBindingAdapter {
    public LineAdapter(int layoutId, int brId) {
        super(layoutId, brId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The size check skips positions beyond the data, and the cast requires every item to be a
        // LineResponse.RecordsBean.
        if (getData() != null && getData().size() > position) {
            ItemLineLayoutBinding binding = (ItemLineLayoutBinding) holder.binding;
            binding.setLineEntity((LineResponse.RecordsBean) getData().get(position));
        }
    }
}
