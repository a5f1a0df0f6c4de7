/*
 * Tree list adapter that draws each visible node as a name plus an optional expand icon, and
 * toggles the node's checked state when the name is tapped. getConvertView is the per-row hook
 * used by TreeListViewAdapter. mContext and setChecked come from that superclass. The optional
 * OnTreeNodeCheckedChangeListener is told about each toggle after the node has already changed.
 */
package com.garnevia.rptmanager.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.interfaces.OnTreeNodeCheckedChangeListener;
import com.garnevia.rptmanager.utils.Node;

import java.util.List;

public class ListViewAdapter extends TreeListViewAdapter {

    /**
     * May stay null; taps then still toggle the node but notify no one.
     */
    private OnTreeNodeCheckedChangeListener checkedChangeListener;

    public void setCheckedChangeListener(OnTreeNodeCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public ListViewAdapter(ListView lvTree, Context context, List<Node> nodes, int defaultExpandLevel, int expandIconId, int collapseIconId) {
        super(lvTree, context, nodes, defaultExpandLevel, expandIconId, collapseIconId);
    }

    @Override
    public View getConvertView(final Node node, final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            //由于每个item样式相同，减少每次获取控件，所以需要setTag
            convertView = View.inflate(mContext, R.layout.item_tree_list_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(node.getName());
        // An icon value of -1 means the node has no expand icon. INVISIBLE rather than GONE keeps
        // the icon's space in the row.
        if (node.getIcon() == -1) {
            holder.ivExpand.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set in both branches because a recycled row may still carry the
            // previous node's state.
            holder.ivExpand.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(node.getIcon());
        }
        // A new listener is set on each bind and replaces the one on the recycled view, so the
        // captured node and position always match the row being shown.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the node's checked state. setChecked runs first, so the listener
                // sees the already updated node.
                setChecked(node,!node.isChecked());
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckChange(node, position, node.isChecked());
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the two views found once per inflated row.
     */
    static class ViewHolder {
        private TextView tvName;
        private ImageView ivExpand;

        public ViewHolder(View rootView) {
            tvName = rootView.findViewById(R.id.tv_name);
            ivExpand = rootView.findViewById(R.id.iv_expand);
        }
    }


}
