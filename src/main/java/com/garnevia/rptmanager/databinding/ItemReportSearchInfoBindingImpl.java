/*
 * Keeps a text view showing the name of the bound SearchResponse. setNameEntity stores the entity,
 * raises dirty bit 0x1 and schedules a rebind, while invalidateAll raises bit 0x2. executeBindings
 * later takes and clears both bits under the lock and, if either was set, writes the name into the
 * text view. Both views are found through their layout tags, which is why sViewsWithIds stays
 * null.
 */
package com.garnevia.rptmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnevia.rptmanager.bean.response.SearchResponse;

public class ItemReportSearchInfoBindingImpl extends ItemReportSearchInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemReportSearchInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 holds the root LinearLayout and 1 holds the expression-bound text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReportSearchInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This loses nothing,
                // because 0x2 alone passes the 0x3 mask and the rebind reads mNameEntity afresh.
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
        // Returns true only for the nameEntity id, so a caller that sets variables by id can tell
        // whether this layout declares one. An object of another type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 5 is the generated id of the nameEntity variable
        if (com.garnevia.rptmanager.BR.nameEntity == variableId) {
            setNameEntity((SearchResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameEntity(@Nullable SearchResponse NameEntity) {
        this.mNameEntity = NameEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is queued.
        notifyPropertyChanged(com.garnevia.rptmanager.BR.nameEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step. A setter call made during the rest of
            // this pass raises a fresh bit and schedules another pass rather than being wiped.
            mDirtyFlags = 0;
        }
        String nameEntityName = null;
        SearchResponse nameEntity = mNameEntity;

        // Mask 0x3 covers both the variable bit and the invalidate-all bit. Example: after
        // construction the flags are 0x2; setNameEntity ORs in 0x1 to make 0x3, and this pass sets
        // the text to getName().
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the name null, and that null is written to the text view as
                // is.
                if (nameEntity != null) {
                    // read nameEntity.name
                    nameEntityName = nameEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, nameEntityName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameEntity
        flag 1 (0x2L): null
        flag mapping end*/
}
