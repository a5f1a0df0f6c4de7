/*
 * Keeps the full node list and a filtered list of visible nodes, which every count, item and view
 * lookup uses. filterVisibleNodes rebuilds that filter and the icons, and it runs from the
 * overridden notifyDataSetChanged. Any change to expand or checked state therefore shows only
 * after that call. Row clicks and setChecked make the call themselves.
 */
package com.garnevia.rptmanager.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.garnevia.rptmanager.utils.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of an expandable tree in a ListView. It takes every node of the tree in display
 * order, shows those whose ancestors are all expanded, and toggles a node when its row is clicked.
 * Subclasses build the row in getConvertView.
 */
public abstract class TreeListViewAdapter extends BaseAdapter {

    protected Context mContext;
    private final List<Node> mAllNodes;
    private final List<Node> mVisibleNodes = new ArrayList<>();
    private final int mExpandIconId;
    private final int mCollapseIconId;

    public TreeListViewAdapter(ListView lvTree, Context context, List<Node> nodes, int defaultExpandLevel, int expandIconId, int collapseIconId) {
        mContext = context;
        mAllNodes = nodes;
        mExpandIconId = expandIconId;
        mCollapseIconId = collapseIconId;
        for (Node node : nodes) {
            // A node starts expanded when its level is below defaultExpandLevel. With 1, roots are
            // expanded, so roots and their children show; with 0, only roots show.
            node.setExpand(node.getLevel() < defaultExpandLevel);
        }
        filterVisibleNodes();
        lvTree.setOnItemClickListener((parent, view, position, id) -> {
            // The click position indexes mVisibleNodes directly, so the list's rows must map one
            // to one onto visible nodes.
            Node node = mVisibleNodes.get(position);
            if (!node.isLeaf()) {
                node.setExpand(!node.isExpand());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Checks or unchecks the node and everything below it.
     */
    public void setChecked(Node node, boolean checked) {
        setCheckedTree(node, checked);
        notifyDataSetChanged();
    }

    /**
     * Recurses to every descendant; the node's ancestors keep their own state.
     */
    private void setCheckedTree(Node node, boolean checked) {
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            setCheckedTree(child, checked);
        }
    }

    private void filterVisibleNodes() {
        mVisibleNodes.clear();
        for (Node node : mAllNodes) {
            node.setIcon(node.isLeaf() ? -1 : node.isExpand() ? mExpandIconId : mCollapseIconId);
            Node parent = node.getParent();
            // Climbs while ancestors are expanded; reaching null means all of them were, so the
            // node shows. A collapsed ancestor stops the climb and hides the node, as for a
            // grandchild under a collapsed child of an expanded root.
            while (parent != null && parent.isExpand()) {
                parent = parent.getParent();
            }
            if (parent == null) {
                mVisibleNodes.add(node);
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        filterVisibleNodes();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mVisibleNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mVisibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mVisibleNodes.get(position);
        // The subclass builds or reuses the row, and its padding is then overwritten. Level 2 gets
        // 60 pixels on the left, in raw pixels, not dp.
        View view = getConvertView(node, position, convertView, parent);
        // Indents each level so the tree's shape shows.
        view.setPadding(node.getLevel() * 30, 3, 3, 3);
        return view;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
