/*
 * Models one tree entry that links itself into its parent when constructed, so creating nodes
 * parent first builds the whole tree. TreeListViewAdapter reads the links and the level and writes
 * the expand state and the icon; checked is set through the adapter's setChecked.
 */
package com.garnevia.rptmanager.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the tree list: a name, its parent and children, whether it is expanded and checked,
 * and the expand/collapse icon the adapter gives it (-1 for a leaf, which shows none).
 */
public class Node {

    private final String name;
    private final Node parent;
    private final List<Node> children = new ArrayList<>();
    private boolean expand;
    private boolean checked;
    private int icon = -1;

    /**
     * A null parent makes a root; otherwise the node becomes the parent's last child.
     */
    public Node(String name, Node parent) {
        this.name = name;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public String getName() {
        return name;
    }

    public Node getParent() {
        return parent;
    }

    public List<Node> getChildren() {
        // Returns the live list, not a copy, so changes to it change the tree.
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public int getLevel() {
        // Counts ancestors recursively: a root is 0, its child 1, a grandchild 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
