/*
 * Fills the report form of activity_report_layout2 from a ReportResponse. It writes the find
 * address, find number and description into three EditTexts, and it drives the included media
 * binding along with this one. Setters and invalidation only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes the bits under the lock, recomputes the strings when flag 1
 * or flag 2 is set, writes them, and then runs the nested binding. The constructor must end with
 * invalidateAll so that the first pass populates the views.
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

public class ActivityReportLayout2BindingImpl extends ActivityReportLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of slots in the bindings array. The view in slot 1
        // (linearLayout2) holds the include_media_show_layout include, whose binding lands in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_show_layout"},
            new int[] {5},
            new int[] {R.layout.include_media_show_layout});
        // Maps view ids to binding slots 6 to 21. Slots 0 to 4 are absent here; those are exactly
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.rl_back, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_back, 9);
        sViewsWithIds.put(R.id.nsView, 10);
        sViewsWithIds.put(R.id.tab1, 11);
        sViewsWithIds.put(R.id.tab2, 12);
        sViewsWithIds.put(R.id.llName, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.llDate, 15);
        sViewsWithIds.put(R.id.et_time, 16);
        sViewsWithIds.put(R.id.et_hour, 17);
        sViewsWithIds.put(R.id.iv_date, 18);
        sViewsWithIds.put(R.id.et_discoverer, 19);
        sViewsWithIds.put(R.id.bmapView, 20);
        sViewsWithIds.put(R.id.btnCommit, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityReportLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 22-slot array with views and the included
        // binding. The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityReportLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable local field, id 0, which onFieldChange handles. The
        // slot numbers follow the tables above, for example bmapView from slot 20 and btnCommit
        // from slot 21.
        super(bindingComponent, root, 1
            , (com.garnevia.rptmanager.view.widget.MultiWaveHeader) bindings[6]
            , (com.baidu.mapapi.map.MapView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that were used to find these views during mapping, so the views keep no
        // mapping tags.
        this.etAddress.setTag(null);
        this.etNum.setTag(null);
        this.etRemark.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no variable behind it. Because executeBindings tests
                // the mask 0x6 (0x4 & 0x6 = 0x4), this bit alone makes every text field rebind.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding, so its content is refreshed in the same pass.
        includeMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included binding still
        // has work of its own.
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
        // Returns false for any variable id other than eventEntity. A value that is not a
        // ReportResponse makes the cast throw ClassCastException.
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
        // Sets flag 1 (0x2), which lies inside the 0x6 mask. It then notifies observers of
        // eventEntity and schedules a rebind.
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
                // Local field 0 is includeMedia. Any other id reports no change.
                return onChangeIncludeMedia((com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding IncludeMedia, int fieldId) {
        // Only a change to all properties (BR._all) sets flag 0 and returns true. Flag 0 (0x1)
        // lies outside the 0x6 mask, so it never rewrites the text fields.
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
        // The flags are copied and reset under the lock. A setter that runs during this pass
        // therefore sets bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextEtRemarkAndroidStringEtremarkEventEntityFindAddr = null;
        java.lang.String eventEntityDes = null;
        com.garnevia.rptmanager.bean.response.ReportResponse eventEntity = mEventEntity;
        java.lang.String eventEntityFindNum = null;

        // The mask 0x6 covers a new entity or a full invalidation. Example: after only
        // setEventEntity, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the getters run.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity, all three strings stay null, and the fields are blanked
                // below.
                if (eventEntity != null) {
                    // read eventEntity.des
                    eventEntityDes = eventEntity.getDes();
                    // read eventEntity.findNum
                    eventEntityFindNum = eventEntity.getFindNum();
                }


                // read eventEntity.findAddr
                androidTextEtRemarkAndroidStringEtremarkEventEntityFindAddr = (eventEntity != null) ? eventEntity.getFindAddr() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an
            // EditText the user is typing in keeps its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, androidTextEtRemarkAndroidStringEtremarkEventEntityFindAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, eventEntityFindNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, eventEntityDes);
        }
        // Runs the included layout's pending bindings after this binding's own writes.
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
