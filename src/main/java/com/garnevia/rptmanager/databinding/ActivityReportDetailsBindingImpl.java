/*
 * Binds the report-details views, writes three fields of a ReportResponse into text views, and
 * drives the included media layout's binding. mapBindings fills 15 slots, one of which holds the
 * included binding created inside the LinearLayout at slot 1. Three dirty bits mark the included
 * binding, the record, and a full refresh. executeBindings clears the bits under the lock, updates
 * the texts when the record or refresh bit is set, and then always runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass on to the included binding as
 * well.
 */
package com.garnevia.rptmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;

public class ActivityReportDetailsBindingImpl extends ActivityReportDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view at slot 1 contains an include of include_media_show_layout, whose
        // binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1
            , new String[] {"include_media_show_layout"}
            , new int[] {5}
            , new int[] {com.garnevia.rptmanager.R.layout.include_media_show_layout});
        // Slots 0 to 4 are missing here because those views are found by binding tag. Slot 5 is
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.rl_back, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_back, 9);
        sViewsWithIds.put(R.id.lineName, 10);
        sViewsWithIds.put(R.id.lineBotany, 11);
        sViewsWithIds.put(R.id.linePart, 12);
        sViewsWithIds.put(R.id.bmapView, 13);
        sViewsWithIds.put(R.id.tvDes, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means one observed field: the included binding, at local field id 0.
        super(bindingComponent, root, 1
            , (com.garnevia.rptmanager.view.widget.MultiWaveHeader) bindings[6]
            , (com.baidu.mapapi.map.MapView) bindings[13]
            , (com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that were used for lookup on the root, the row at slot 1 and the
        // three data-bound text views.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDsNumber.setTag(null);
        this.tvDsTime.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone requests a full refresh, because it passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it also redraws fully on the next pass.
        includeMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included binding also counts, even when this binding's own flags
        // are zero.
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the eventEntity id is accepted, and the value is cast to ReportResponse. Any other
        // id returns false.
        if (com.garnevia.rptmanager.BR.eventEntity == variableId) {
            setEventEntity((com.garnevia.rptmanager.bean.response.ReportResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventEntity(@Nullable com.garnevia.rptmanager.bean.response.ReportResponse EventEntity) {
        this.mEventEntity = EventEntity;
        synchronized(this) {
            // Bit 0x2 marks the record as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garnevia.rptmanager.BR.eventEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so both follow the same lifecycle.
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMedia((com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding IncludeMedia, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == com.garnevia.rptmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps any change made during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // eventEntity
        com.garnevia.rptmanager.bean.response.ReportResponse eventEntity = mEventEntity;
        // eventEntity.name
        java.lang.String eventEntityName = null;
        // eventEntity.findNum
        java.lang.String eventEntityFindNum = null;
        // eventEntity.findDate
        java.lang.String eventEntityFindDate = null;

        // Example: after only setEventEntity, dirtyFlags is 0x2 and 0x2 & 0x6 is non-zero, so the
        // three getters run. A change only in the included binding gives 0x1, and 0x1 & 0x6 is
        // zero, so the texts are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (eventEntity != null) {
                    // read eventEntity.name
                    eventEntityName = eventEntity.getName();
                    // read eventEntity.findNum
                    eventEntityFindNum = eventEntity.getFindNum();
                    // read eventEntity.findDate
                    eventEntityFindDate = eventEntity.getFindDate();
                }
        }
        // Runs even when the record is null, so the three text views are cleared in that case.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDsNumber, eventEntityFindNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDsTime, eventEntityFindDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, eventEntityName);
        }
        // Runs the included binding on every pass, whichever bits were set.
        executeBindingsOn(includeMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMedia
        flag 1 (0x2L): eventEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
