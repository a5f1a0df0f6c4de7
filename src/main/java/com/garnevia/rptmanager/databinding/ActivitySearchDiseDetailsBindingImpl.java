/*
 * Binds a SearchResponse to a details screen: four of its string fields are written into tvBotany,
 * tvName, tvPart and tvState, and an included media layout is kept in step through its own
 * binding. A long of dirty bits records what changed: bit 0 is the included binding, bit 1 the
 * entity and bit 2 a full invalidate. Setters and change callbacks set bits under this object's
 * lock and ask for a rebind. executeBindings later takes and clears the bits, pushes text only
 * when bit 1 or 2 is set, and then always lets the included binding run its own pending work.
 */
package com.garnevia.rptmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchDiseDetailsBindingImpl extends ActivitySearchDiseDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the array size passed to mapBindings; the include entry says the view
        // at slot 1 (mboundView1) holds include_media_show_layout, whose binding is stored in slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_show_layout"},
            new int[] {6},
            new int[] {com.garnevia.rptmanager.R.layout.include_media_show_layout});
        // Views that have an id but no binding expression get slots 7 to 17; slot 0 is the root
        // and slots 1 to 5 are views tagged for expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.bg, 7);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.rl_back, 8);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.iv_back, 9);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.tv_back, 10);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.ivPoverImage, 11);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.lineName, 12);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.lineBotany, 13);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.linePart, 14);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.lineState, 15);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.lineUnit, 16);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.tvDes, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySearchDiseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-entry array, using the tag and id
        // tables above, before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDiseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange only handles id 0 (the
        // include); each array index picks the view the parent stores in the matching field.
        super(bindingComponent, root, 1
            , (com.garnevia.rptmanager.view.widget.MultiWaveHeader) bindings[7]
            , (com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find these views, now that they are held
        // in fields.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBotany.setTag(null);
        this.tvName.setTag(null);
        this.tvPart.setTag(null);
        this.tvState.setTag(null);
        // setRootTag links the root view back to this binding, which is how bind can later find it
        // from the view.
        setRootTag(root);
        // Sets bit 2, so the first executeBindings passes the 0x6 test and writes all four texts
        // even before any entity is set (they are null then).
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier pending bits are replaced by the single
                // full-invalidate bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so the whole screen refreshes, not just this
        // layout's own text views.
        includeMedia.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is reported if this binding has any dirty bit or if the included binding
     * reports its own pending work.
     */
    public boolean hasPendingBindings() {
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

    /**
     * Only BR.eventEntity is accepted and returns true; any other id leaves state untouched and
     * returns false, and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.garnevia.rptmanager.BR.eventEntity == variableId) {
            setEventEntity((com.garnevia.rptmanager.bean.response.SearchResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, sets bit 1 (0x2) under the lock, notifies observers of the bindable
     * property, then schedules a rebind; null is allowed and blanks the texts on the next pass.
     */
    public void setEventEntity(@Nullable com.garnevia.rptmanager.bean.response.SearchResponse EventEntity) {
        this.mEventEntity = EventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garnevia.rptmanager.BR.eventEntity);
        super.requestRebind();
    }
    /**
     * The included binding gets the same lifecycle owner so both observe the same lifecycle.
     */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) marks bit 0 and returns true; any other field id
        // returns false. Bit 0 is outside the 0x6 mask, so such a change reruns only the include,
        // not the four text writes.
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
        // Takes and clears the bits under one lock, so a setter called during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String harmPart = null;
        java.lang.String harmShape = null;
        java.lang.String name = null;
        java.lang.String harmFlora = null;
        com.garnevia.rptmanager.bean.response.SearchResponse eventEntity = mEventEntity;

        // 0x6 is bits 1 and 2. Example: after only an include change dirtyFlags is 0x1, and 0x1 &
        // 0x6 is 0, so the entity is not read and the texts are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity all four strings stay null and the views are set with null
                // text.
                if (eventEntity != null) {
                    // read eventEntity.harmPart
                    harmPart = eventEntity.getHarmPart();
                    // read eventEntity.harmShape
                    harmShape = eventEntity.getHarmShape();
                    // read eventEntity.name
                    name = eventEntity.getName();
                    // read eventEntity.harmFlora
                    harmFlora = eventEntity.getHarmFlora();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBotany, harmFlora);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPart, harmPart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, harmShape);
        }
        // Runs last and unconditionally; the included binding decides from its own flags whether
        // anything needs redrawing.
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
