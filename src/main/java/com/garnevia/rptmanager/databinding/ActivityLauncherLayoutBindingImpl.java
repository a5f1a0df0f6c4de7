/*
 * Concrete binding for the launcher layout: it maps the fourteen identified views plus the root
 * into a fifteen-slot array, hands them to the parent constructor and stores the index variable.
 * setVariable routes the index id to setIndex and returns false for every other id. There are two
 * dirty bits, one for the index and one for a full invalidation, but executeBindings only clears
 * them. setIndex stores its value without raising a bit or requesting a rebind.
 */
package com.garnevia.rptmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnevia.rptmanager.R;

public class ActivityLauncherLayoutBindingImpl extends ActivityLauncherLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers do not follow field order: tvTaskTime3 is slot 11 and tvTaskTime2 is slot
        // 12, so the constructor below must index them accordingly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLocation, 1);
        sViewsWithIds.put(R.id.tvEdit, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.tvEcoSearch, 4);
        sViewsWithIds.put(R.id.tvDiseSearch, 5);
        sViewsWithIds.put(R.id.tvResourceDc, 6);
        sViewsWithIds.put(R.id.tvBiologyReport, 7);
        sViewsWithIds.put(R.id.tvInsectReport, 8);
        sViewsWithIds.put(R.id.tvPointLine, 9);
        sViewsWithIds.put(R.id.tvTaskTime1, 10);
        sViewsWithIds.put(R.id.tvTaskTime3, 11);
        sViewsWithIds.put(R.id.tvTaskTime2, 12);
        sViewsWithIds.put(R.id.tvTaskTime4, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    public ActivityLauncherLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the root LinearLayout and slots 1 to 14 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLauncherLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself and is passed as llRoot. The arguments for tvTaskTime2
        // and tvTaskTime3 read slots 12 and then 11, matching the map above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (me.jingbin.library.ByRecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's tag so it is not treated as an unbound layout again.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the full-invalidation bit in the mapping below, leaving
                // bit 0 for Index.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-Integer value passed under this id fails the cast with a ClassCastException.
        if (com.garnevia.rptmanager.BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings is unaffected by this
        // call.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Index
        flag 1 (0x2L): null
    flag mapping end*/
}
