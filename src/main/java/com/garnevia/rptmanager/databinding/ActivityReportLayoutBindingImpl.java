/*
 * Fills the report form of activity_report_layout from a ReportResponse, writing name, find date,
 * find number, find address and description into five text views. It also drives the included
 * media binding alongside its own views. Setters and invalidation only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, rereads the
 * entity when flag 1 or flag 2 is set, writes the five strings, and finishes with the nested
 * binding. invalidateAll at the end of the constructor makes sure the first pass fills the form.
 */
package com.garnevia.rptmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;

public class ActivityReportLayoutBindingImpl extends ActivityReportLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 20 slots. The view in slot 1 (linearLayout2) contains the
        // include_media_show_layout include, whose binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_show_layout"},
            new int[] {7},
            new int[] {R.layout.include_media_show_layout});
        // Maps view ids to slots 8 to 19. Slots 0 to 6 are absent here; those are exactly the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.rl_back, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_back, 11);
        sViewsWithIds.put(R.id.nsView, 12);
        sViewsWithIds.put(R.id.llName, 13);
        sViewsWithIds.put(R.id.iv_seach, 14);
        sViewsWithIds.put(R.id.llDate, 15);
        sViewsWithIds.put(R.id.iv_date, 16);
        sViewsWithIds.put(R.id.et_discoverer, 17);
        sViewsWithIds.put(R.id.bmapView, 18);
        sViewsWithIds.put(R.id.btnCommit, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityReportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and fills a 20-slot array with views and the nested
        // binding. The private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable local field, id 0, for includeMedia. Slot numbers
        // follow the tables above, for example etName from slot 2 and etTime from slot 3.
        super(bindingComponent, root, 1
            , (com.garnevia.rptmanager.view.widget.MultiWaveHeader) bindings[8]
            , (com.baidu.mapapi.map.MapView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the tags used to find these seven views during mapping, so the views keep no
        // mapping tags.
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.etNum.setTag(null);
        this.etRemark.setTag(null);
        this.etTime.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) has no variable behind it. Because 0x4 & 0x6 = 0x4, it alone forces
                // all five fields to be rewritten.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so both refresh in one pass.
        includeMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than eventEntity yields false and changes nothing. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (com.garnevia.rptmanager.BR.eventEntity == variableId) {
            setEventEntity((com.garnevia.rptmanager.bean.response.ReportResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventEntity(@Nullable com.garnevia.rptmanager.bean.response.ReportResponse EventEntity) {
        // Sets flag 1 (0x2), which falls inside the 0x6 mask. It then notifies property observers
        // and schedules a rebind instead of writing views directly.
        this.mEventEntity = EventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garnevia.rptmanager.BR.eventEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, includeMedia, is observed. Any other id reports no change.
                return onChangeIncludeMedia((com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding IncludeMedia, int fieldId) {
        // Only BR._all counts as a change. It sets flag 0 (0x1), which is outside 0x6, so the
        // nested layout changing never rewrites this form's text.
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
        // Copying and zeroing the flags under the lock means bits set by a setter during this pass
        // stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextEtRemarkAndroidStringEtremarkEventEntityFindAddr = null;
        java.lang.String eventEntityName = null;
        java.lang.String eventEntityDes = null;
        java.lang.String eventEntityFindNum = null;
        com.garnevia.rptmanager.bean.response.ReportResponse eventEntity = mEventEntity;
        java.lang.String eventEntityFindDate = null;

        // Runs when the entity was replaced or everything was invalidated. Example: a dirtyFlags
        // of 0x1 gives 0x1 & 0x6 = 0, so the getters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entity leaves all five strings null, so the fields below are blanked.
                if (eventEntity != null) {
                    // read eventEntity.des
                    eventEntityDes = eventEntity.getDes();
                    // read eventEntity.findNum
                    eventEntityFindNum = eventEntity.getFindNum();
                    // read eventEntity.findDate
                    eventEntityFindDate = eventEntity.getFindDate();
                    // read eventEntity.name
                    eventEntityName = eventEntity.getName();
                }


                // read eventEntity.findAddr
                androidTextEtRemarkAndroidStringEtremarkEventEntityFindAddr = (eventEntity != null) ? eventEntity.getFindAddr() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setText returns early when the new text equals the current text, so a field being
            // edited keeps its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, androidTextEtRemarkAndroidStringEtremarkEventEntityFindAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, eventEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, eventEntityFindNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, eventEntityDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTime, eventEntityFindDate);
        }
        // Always runs the nested binding's pending work last, even when none of this form's fields
        // changed.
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
