/*
 * Binds the map screen's views and writes two values from a record bean into text views. The
 * constructor collects 19 views into an array by slot index with mapBindings, passes them to the
 * superclass fields and marks everything dirty. setEventEntity, called directly or through
 * setVariable, stores the record, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under this instance's lock and writes the record's measure area and
 * class number into tvArea and tvClassName. Every read and write of mDirtyFlags is made while
 * holding that lock.
 */
package com.garnevia.rptmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;

public class ActivityMapLayoutBindingImpl extends ActivityMapLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are missing because
        // mapBindings finds the root and the two data-bound text views by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.rl_back, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.bmapView, 8);
        sViewsWithIds.put(R.id.rlControl, 9);
        sViewsWithIds.put(R.id.btnTwo, 10);
        sViewsWithIds.put(R.id.btnThree, 11);
        sViewsWithIds.put(R.id.btnLength, 12);
        sViewsWithIds.put(R.id.btnArea, 13);
        sViewsWithIds.put(R.id.rlInfo, 14);
        sViewsWithIds.put(R.id.tvAreaHnit, 15);
        sViewsWithIds.put(R.id.tvLocation, 16);
        sViewsWithIds.put(R.id.tvWrite, 17);
        sViewsWithIds.put(R.id.ivNav, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMapLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 covers slots 0 through 18, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMapLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnevia.rptmanager.view.widget.MultiWaveHeader) bindings[3]
            , (com.baidu.mapapi.map.MapView) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags mapBindings used to find these views; setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvClassName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes both texts even before a record is
        // set; they are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Only the eventEntity id is accepted, and the value is cast, so a value of another type
        // throws ClassCastException. Any other id returns false and changes nothing.
        if (com.garnevia.rptmanager.BR.eventEntity == variableId) {
            setEventEntity((com.garnevia.rptmanager.bean.response.SmallClassResponse.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventEntity(@Nullable com.garnevia.rptmanager.bean.response.SmallClassResponse.RecordsBean EventEntity) {
        this.mEventEntity = EventEntity;
        synchronized(this) {
            // Bit 0x1 marks the record as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garnevia.rptmanager.BR.eventEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the zero local field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change made during this pass
        // sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // eventEntity
        com.garnevia.rptmanager.bean.response.SmallClassResponse.RecordsBean eventEntity = mEventEntity;
        // eventEntity.measureArea
        java.lang.String eventEntityMeasureArea = null;
        // eventEntity != null
        boolean eventEntityJavaLangObjectNull = false;
        // eventEntity.clazzNo
        java.lang.String eventEntityClazzNo = null;



        // Example: after only setEventEntity, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so both
        // getters run. With a null record both strings stay null.
        eventEntityJavaLangObjectNull = (eventEntity) != (null);
        if ((dirtyFlags & 0x3L) != 0 && eventEntityJavaLangObjectNull) {


            eventEntityMeasureArea = eventEntity.getMeasureArea();
            eventEntityClazzNo = eventEntity.getClazzNo();
        }
        // This test is kept apart from the null check so that a null record still clears both text
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, eventEntityMeasureArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, eventEntityClazzNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
