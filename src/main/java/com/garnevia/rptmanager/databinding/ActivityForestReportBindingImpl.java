/*
 * Binds one ForestDetailResponse to twenty EditTexts on the forest report screen and keeps an
 * included media layout up to date. setEventEntity and invalidateAll set bits in mDirtyFlags under
 * a lock and then request a rebind. executeBindings later takes and clears those bits and reads
 * the entity's getters. For each field it chooses either the field's own text or the entity's
 * getDefalutValue(), then writes the results into the EditTexts. The constructor needs mapBindings
 * to fill the view slots before the base class receives them, and it ends with invalidateAll so
 * the first pass covers every field.
 */
package com.garnevia.rptmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.utils.StringUtils;

/**
 * Besides the two layout views, the only state it keeps here is mDirtyFlags. The entity is held in
 * mEventEntity, and the typed view references are handed to the base class through the
 * constructor.
 */
public class ActivityForestReportBindingImpl extends ActivityForestReportBinding {

    /**
     * Both tables are static, so they are built once when the class loads and shared by every
     * instance. They only describe where views sit in the binding array, so they hold no
     * per-screen state.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Allocates 57 binding slots, numbered 0 to 56. The same count is passed to mapBindings,
        // so every slot index used in this class must stay below 57.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // Declares that the view in slot 1 contains the include_media_show_layout include. The
        // include's binding object goes into slot 22, which the constructor passes up as
        // includeMedia.
        sIncludes.setIncludes(1, 
            new String[] {"include_media_show_layout"},
            new int[] {22},
            new int[] {R.layout.include_media_show_layout});
        // Maps view ids to slots 23 to 56. These are views that executeBindings never writes to;
        // the views it does fill sit in slots 2 to 21. For example, R.id.btnSubmit lands in slot
        // 56, which the constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 23);
        sViewsWithIds.put(R.id.rl_back, 24);
        sViewsWithIds.put(R.id.iv_back, 25);
        sViewsWithIds.put(R.id.tv_back, 26);
        sViewsWithIds.put(R.id.llClassNum, 27);
        sViewsWithIds.put(R.id.spinner, 28);
        sViewsWithIds.put(R.id.llTime, 29);
        sViewsWithIds.put(R.id.llDate, 30);
        sViewsWithIds.put(R.id.et_time, 31);
        sViewsWithIds.put(R.id.iv_date, 32);
        sViewsWithIds.put(R.id.llLand, 33);
        sViewsWithIds.put(R.id.spinnerFirst, 34);
        sViewsWithIds.put(R.id.spinnerSecond, 35);
        sViewsWithIds.put(R.id.llShuzhong, 36);
        sViewsWithIds.put(R.id.llLinzhong, 37);
        sViewsWithIds.put(R.id.llLinAge, 38);
        sViewsWithIds.put(R.id.llDBH, 39);
        sViewsWithIds.put(R.id.llTreeHeight, 40);
        sViewsWithIds.put(R.id.llCrownDensity, 41);
        sViewsWithIds.put(R.id.llSurviveRatio, 42);
        sViewsWithIds.put(R.id.llSaveRatio, 43);
        sViewsWithIds.put(R.id.llStartSource, 44);
        sViewsWithIds.put(R.id.llStandVolume, 45);
        sViewsWithIds.put(R.id.llTRUpdate, 46);
        sViewsWithIds.put(R.id.llColumnNum, 47);
        sViewsWithIds.put(R.id.llShrubType, 48);
        sViewsWithIds.put(R.id.llGaidu, 49);
        sViewsWithIds.put(R.id.llProjectType, 50);
        sViewsWithIds.put(R.id.llElevation, 51);
        sViewsWithIds.put(R.id.llAspect, 52);
        sViewsWithIds.put(R.id.llSlope, 53);
        sViewsWithIds.put(R.id.llSoil, 54);
        sViewsWithIds.put(R.id.tvMankHint, 55);
        // Slot 56 is the last index a 57-slot array can hold. Another id added after it would need
        // the count raised both in IncludedLayouts and in the mapBindings call.
        sViewsWithIds.put(R.id.btnSubmit, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 and mboundView1 are the layout root (slot 0) and the view holding the media
     * include (slot 1). Neither is among the views passed to super, so this class keeps them
     * itself to reset their tags.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the root's view tree once and fills a 57-entry array using the include
     * table and the id table. The private constructor then unpacks that array.
     */
    public ActivityForestReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-filled slot array; every view reference comes from it by index.
     */
    private ActivityForestReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, and each slot is cast to the view type at that position.
        // The 1 declares a single observed local field, index 0, which onFieldChange treats as
        // includeMedia. Slot 31 (et_time) is passed as a TextView, and slot 22 as the include's
        // binding.
        super(bindingComponent, root, 1
            , (com.garnevia.rptmanager.view.widget.MultiWaveHeader) bindings[23]
            , (android.widget.Button) bindings[56]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[6]
            , (com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            );
        // Resets the tag on each EditText in slots 2 to 21, the twenty views whose text
        // executeBindings sets.
        this.etAspect.setTag(null);
        this.etColumnNum.setTag(null);
        this.etCrownDensity.setTag(null);
        this.etDBH.setTag(null);
        this.etElevation.setTag(null);
        this.etGaidu.setTag(null);
        this.etLinAge.setTag(null);
        this.etLinZhong.setTag(null);
        this.etProjectType.setTag(null);
        this.etRemark.setTag(null);
        this.etSaveRatio.setTag(null);
        this.etShrubType.setTag(null);
        this.etShuZhong.setTag(null);
        this.etSlope.setTag(null);
        this.etSoil.setTag(null);
        this.etStandVolume.setTag(null);
        this.etStartSource.setTag(null);
        this.etSurviveRatio.setTag(null);
        this.etTRUpdate.setTag(null);
        this.etTreeHeight.setTag(null);
        // Slots 0 and 1 are cast and stored here instead of being passed up, and their tags are
        // reset like those of the EditTexts.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Runs last so every field is already assigned. With mEventEntity still null, the first
        // pass skips all getters and getDefalutValue(), so every field is set from locals that
        // were never read from an entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters and executeBindings may touch from
        // different threads.
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, which drops other pending bits. 0x4 alone
                // already passes every 0x6 check in executeBindings, so all twenty fields are
                // recomputed anyway.
                mDirtyFlags = 0x4L;
        }
        // The include has its own flags, so it is invalidated separately before this binding asks
        // for a pass.
        includeMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x1 from an include change, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, since the include guards its own state. The result
        // is true if either binding still has work.
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the eventEntity variable
        if (com.garnevia.rptmanager.BR.eventEntity == variableId) {
            // The cast throws ClassCastException if the value is not a ForestDetailResponse.
            setEventEntity((com.garnevia.rptmanager.bean.response.ForestDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than eventEntity, so the caller can tell the variable
            // does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setEventEntity(@Nullable com.garnevia.rptmanager.bean.response.ForestDetailResponse EventEntity) {
        // The reference is stored before the bit is set. executeBindings reads mEventEntity once,
        // after taking the flags, so the newest entity set before that read is the one that gets
        // bound.
        this.mEventEntity = EventEntity;
        synchronized(this) {
            // 0x2 is the entity-changed bit. Together with 0x4 it forms the 0x6 mask that gates
            // all field work in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that eventEntity changed. requestRebind then
        // schedules executeBindings rather than binding right away.
        notifyPropertyChanged(com.garnevia.rptmanager.BR.eventEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the include so both bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included media binding, the only field declared by the 1 passed to
        // super. Any other id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMedia((com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding IncludeMedia, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == com.garnevia.rptmanager.BR._all) {
            synchronized(this) {
                    // 0x1 appears in no mask that executeBindings tests. A pass triggered only by
                    // this bit therefore skips all field work and just runs
                    // executeBindingsOn(includeMedia).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property of the include is ignored here; only the all-properties
        // notice marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter running during
        // this pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a branch that is skipped still leaves a defined
        // value for the ternaries and setText calls below.
        java.lang.String eventEntityDefalutValue = null;
        java.lang.String eventEntityDbh = null;
        java.lang.String eventEntityAltitude = null;
        java.lang.String eventEntityNaturalRegeneration = null;
        java.lang.String eventEntityClosingPercent = null;
        java.lang.String eventEntityForestAge = null;
        java.lang.Integer eventEntitySlope = null;
        java.lang.String eventEntitySurvivePercent = null;
        java.lang.String eventEntityReportDesc = null;
        java.lang.String eventEntityColumnNum = null;
        java.lang.String eventEntityCoverDegree = null;
        java.lang.String eventEntityForestType = null;
        java.lang.String eventEntityTimberVolume = null;
        java.lang.String eventEntityShrubType = null;
        java.lang.String eventEntityTreeType = null;
        java.lang.String eventEntityTreeHeight = null;
        java.lang.String eventEntitySlopeAspect = null;
        java.lang.String eventEntityProjectType = null;
        java.lang.String eventEntitySoil = null;
        java.lang.String eventEntityOriginBy = null;
        java.lang.String eventEntityPreservePercent = null;
        boolean eventEntityAltitudeEmpty = false;
        boolean eventEntityNaturalRegenerationNull = false;
        boolean eventEntityClosingPercentNullEmpty = false;
        boolean eventEntityForestAgeNull = false;
        boolean eventEntitySlopeNullEmpty = false;
        boolean eventEntitySurvivePercentEmpty = false;
        boolean eventEntityReportDescNull = false;
        boolean eventEntityColumnNumNull = false;
        boolean eventEntityCoverDegreeNull = false;
        boolean eventEntityForestTypeNull = false;
        boolean eventEntityTimberVolumeEmpty = false;
        boolean eventEntityShrubTypeNull = false;
        boolean eventEntityTreeTypeNull = false;
        boolean eventEntitySlopeAspectNullEmpty = false;
        boolean eventEntityProjectTypeNull = false;
        boolean eventEntitySoilNull = false;
        boolean eventEntityOriginByNull = false;
        boolean eventEntityPreservePercentEmpty = false;
        java.lang.String eventEntityAltitudeString = null;
        java.lang.String eventEntityClosingPercentString = null;
        java.lang.String eventEntityForestAgeString = null;
        java.lang.String eventEntitySlopeString = null;
        java.lang.String eventEntitySurvivePercentString = null;
        java.lang.String eventEntityTimberVolumeString = null;
        java.lang.String eventEntitySlopeAspectString = null;
        java.lang.String eventEntityPreservePercentString = null;
        java.lang.String eventEntitySlopeAspectText = null;
        java.lang.String eventEntityColumnNumText = null;
        java.lang.String eventEntityClosingPercentText = null;
        java.lang.String eventEntityAltitudeText = null;
        java.lang.String eventEntityCoverDegreeText = null;
        java.lang.String eventEntityForestAgeText = null;
        java.lang.String eventEntityForestTypeText = null;
        java.lang.String eventEntityProjectTypeText = null;
        java.lang.String eventEntityReportDescText = null;
        java.lang.String eventEntityPreservePercentText = null;
        java.lang.String eventEntityShrubTypeText = null;
        java.lang.String eventEntityTreeTypeText = null;
        java.lang.String eventEntitySlopeText = null;
        java.lang.String eventEntitySoilText = null;
        java.lang.String eventEntityTimberVolumeText = null;
        java.lang.String eventEntityOriginByText = null;
        java.lang.String eventEntitySurvivePercentText = null;
        java.lang.String eventEntityNaturalRegenerationText = null;
        // The entity is read from the field once, and all later steps use this local even if
        // setEventEntity runs in the meantime.
        com.garnevia.rptmanager.bean.response.ForestDetailResponse eventEntity = mEventEntity;

        // Field work runs only for bit 0x2 (entity set) or bit 0x4 (full refresh). When only 0x1
        // is set, this block and the setText calls are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity, every getter is skipped and the values stay null, so every
                // test below sees null input.
                if (eventEntity != null) {
                    // read eventEntity.dbh
                    eventEntityDbh = eventEntity.getDbh();
                    // read eventEntity.altitude
                    eventEntityAltitude = eventEntity.getAltitude();
                    // read eventEntity.naturalRegeneration
                    eventEntityNaturalRegeneration = eventEntity.getNaturalRegeneration();
                    // read eventEntity.closingPercent
                    eventEntityClosingPercent = eventEntity.getClosingPercent();
                    // read eventEntity.forestAge
                    eventEntityForestAge = eventEntity.getForestAge();
                    // read eventEntity.slope
                    eventEntitySlope = eventEntity.getSlope();
                    // read eventEntity.survivePercent
                    eventEntitySurvivePercent = eventEntity.getSurvivePercent();
                    // read eventEntity.reportDesc
                    eventEntityReportDesc = eventEntity.getReportDesc();
                    // read eventEntity.columnNum
                    eventEntityColumnNum = eventEntity.getColumnNum();
                    // read eventEntity.coverDegree
                    eventEntityCoverDegree = eventEntity.getCoverDegree();
                    // read eventEntity.forestType
                    eventEntityForestType = eventEntity.getForestType();
                    // read eventEntity.timberVolume
                    eventEntityTimberVolume = eventEntity.getTimberVolume();
                    // read eventEntity.shrubType
                    eventEntityShrubType = eventEntity.getShrubType();
                    // read eventEntity.treeType
                    eventEntityTreeType = eventEntity.getTreeType();
                    // read eventEntity.treeHeight
                    eventEntityTreeHeight = eventEntity.getTreeHeight();
                    // read eventEntity.slopeAspect
                    eventEntitySlopeAspect = eventEntity.getSlopeAspect();
                    // read eventEntity.projectType
                    eventEntityProjectType = eventEntity.getProjectType();
                    // read eventEntity.soil
                    eventEntitySoil = eventEntity.getSoil();
                    // read eventEntity.originBy
                    eventEntityOriginBy = eventEntity.getOriginBy();
                    // read eventEntity.preservePercent
                    eventEntityPreservePercent = eventEntity.getPreservePercent();
                }


                // read StringUtils.nullToEmptyStr(eventEntity.altitude)
                eventEntityAltitudeEmpty = StringUtils.nullToEmptyStr(eventEntityAltitude);
                // read eventEntity.naturalRegeneration == null
                eventEntityNaturalRegenerationNull = (eventEntityNaturalRegeneration) == (null);
                // read StringUtils.nullToEmptyStr(eventEntity.closingPercent)
                eventEntityClosingPercentNullEmpty = StringUtils.nullToEmptyStr(eventEntityClosingPercent);
                // read eventEntity.forestAge == null
                eventEntityForestAgeNull = (eventEntityForestAge) == (null);
                // read StringUtils.nullToEmptyStr(eventEntity.slope)
                eventEntitySlopeNullEmpty = StringUtils.nullToEmptyStr(eventEntitySlope);
                // read StringUtils.nullToEmptyStr(eventEntity.survivePercent)
                eventEntitySurvivePercentEmpty = StringUtils.nullToEmptyStr(eventEntitySurvivePercent);
                // read eventEntity.reportDesc == null
                eventEntityReportDescNull = (eventEntityReportDesc) == (null);
                // read eventEntity.columnNum == null
                eventEntityColumnNumNull = (eventEntityColumnNum) == (null);
                // read eventEntity.coverDegree == null
                eventEntityCoverDegreeNull = (eventEntityCoverDegree) == (null);
                // read eventEntity.forestType == null
                eventEntityForestTypeNull = (eventEntityForestType) == (null);
                // read StringUtils.nullToEmptyStr(eventEntity.timberVolume)
                eventEntityTimberVolumeEmpty = StringUtils.nullToEmptyStr(eventEntityTimberVolume);
                // read eventEntity.shrubType == null
                eventEntityShrubTypeNull = (eventEntityShrubType) == (null);
                // read eventEntity.treeType == null
                eventEntityTreeTypeNull = (eventEntityTreeType) == (null);
                // read StringUtils.nullToEmptyStr(eventEntity.slopeAspect)
                eventEntitySlopeAspectNullEmpty = StringUtils.nullToEmptyStr(eventEntitySlopeAspect);
                // read eventEntity.projectType == null
                eventEntityProjectTypeNull = (eventEntityProjectType) == (null);
                // read eventEntity.soil == null
                eventEntitySoilNull = (eventEntitySoil) == (null);
                // read eventEntity.originBy == null
                eventEntityOriginByNull = (eventEntityOriginBy) == (null);
                // read StringUtils.nullToEmptyStr(eventEntity.preservePercent)
                eventEntityPreservePercentEmpty = StringUtils.nullToEmptyStr(eventEntityPreservePercent);
            // Each of the eighteen blocks records which side of a later ternary its field will
            // take, using a pair of bits between 0x8 and 0x4000000000. The upper bit means "use
            // the default value" and the lower bit means "use the field's own value". For
            // altitude, a true eventEntityAltitudeEmpty sets 0x1000, while false sets 0x800, and
            // only 0x800 lets String.valueOf run further down.
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntityAltitudeEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Ten fields are tested with == null and shown without conversion, naturalRegeneration
            // among them. For these, only the upper bit matters later, through the 0x5555555550
            // mask.
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntityNaturalRegenerationNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
            }
            // closingPercent uses the nullToEmptyStr result. 0x40000000 leads to the default
            // value, while 0x20000000 enables its String.valueOf at the 0x20000000 check.
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntityClosingPercentNullEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // forestAge is tested with == null, yet its non-null side is still converted with
            // String.valueOf, and the 0x2000 check gates that conversion.
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntityForestAgeNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            // slope is an Integer passed to nullToEmptyStr. Its 0x80000 bit gates the unboxing and
            // string conversion.
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntitySlopeNullEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntitySurvivePercentEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntityReportDescNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntityColumnNumNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntityCoverDegreeNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntityForestTypeNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            // timberVolume follows the same pattern: 0x100000000 leads to the default, and
            // 0x80000000 gates its String.valueOf.
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntityTimberVolumeEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntityShrubTypeNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntityTreeTypeNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntitySlopeAspectNullEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntityProjectTypeNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntitySoilNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if(eventEntityOriginByNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
            }
            // preservePercent is the last pair. Once this block runs, every field has exactly one
            // of its two bits set in the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntityPreservePercentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read String.valueOf(eventEntity.slopeAspect)
            eventEntitySlopeAspectString = String.valueOf(eventEntitySlopeAspect);
        }
        // Each conversion runs only when its field's own-value bit is set, so a field that falls
        // back to the default is never converted.
        if ((dirtyFlags & 0x20L) != 0) {
            // read String.valueOf(eventEntity.preservePercent)
            eventEntityPreservePercentString = String.valueOf(eventEntityPreservePercent);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read String.valueOf(eventEntity.survivePercent)
            eventEntitySurvivePercentString = String.valueOf(eventEntitySurvivePercent);
        }
        // the default value is only read when some field falls back to it
        if ((dirtyFlags & 0x5555555550L) != 0) {
                // getDefalutValue() is read at most once per pass and shared by every field that
                // falls back. For example, if only soil is null, 0x10000 matches the mask and
                // etSoil receives this value.
                if (eventEntity != null) {
                    // read eventEntity.defalutValue
                    eventEntityDefalutValue = eventEntity.getDefalutValue();
                }
        }
        // safeUnbox turns the Integer into an int for String.valueOf, giving 0 for a null Integer.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read String.valueOf(eventEntity.slope)
            eventEntitySlopeString = String.valueOf(ViewDataBinding.safeUnbox(eventEntitySlope));
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read String.valueOf(eventEntity.closingPercent)
            eventEntityClosingPercentString = String.valueOf(eventEntityClosingPercent);
        }
        // Converted only when forestAge was non-null, because bit 0x2000 comes from the == null
        // test.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read String.valueOf(eventEntity.forestAge)
            eventEntityForestAgeString = String.valueOf(eventEntityForestAge);
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read String.valueOf(eventEntity.timberVolume)
            eventEntityTimberVolumeString = String.valueOf(eventEntityTimberVolume);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read String.valueOf(eventEntity.altitude)
            eventEntityAltitudeString = String.valueOf(eventEntityAltitude);
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

                // Each ternary reuses the boolean that chose the bits above. A field therefore
                // reads the default exactly when its upper bit was set, and reads a converted
                // string only when that string was computed.
                eventEntityProjectTypeText = eventEntityProjectTypeNull ? eventEntityDefalutValue : eventEntityProjectType;
                eventEntityPreservePercentText = eventEntityPreservePercentEmpty ? eventEntityDefalutValue : eventEntityPreservePercentString;
                // For example, a null forestType gives etLinZhong the default value, while a
                // non-null one is shown as it is.
                eventEntityForestTypeText = eventEntityForestTypeNull ? eventEntityDefalutValue : eventEntityForestType;
                eventEntitySurvivePercentText = eventEntitySurvivePercentEmpty ? eventEntityDefalutValue : eventEntitySurvivePercentString;
                eventEntityAltitudeText = eventEntityAltitudeEmpty ? eventEntityDefalutValue : eventEntityAltitudeString;
                eventEntityForestAgeText = eventEntityForestAgeNull ? eventEntityDefalutValue : eventEntityForestAgeString;
                eventEntitySoilText = eventEntitySoilNull ? eventEntityDefalutValue : eventEntitySoil;
                eventEntityShrubTypeText = eventEntityShrubTypeNull ? eventEntityDefalutValue : eventEntityShrubType;
                eventEntityCoverDegreeText = eventEntityCoverDegreeNull ? eventEntityDefalutValue : eventEntityCoverDegree;
                eventEntityOriginByText = eventEntityOriginByNull ? eventEntityDefalutValue : eventEntityOriginBy;
                eventEntityTreeTypeText = eventEntityTreeTypeNull ? eventEntityDefalutValue : eventEntityTreeType;
                eventEntityNaturalRegenerationText = eventEntityNaturalRegenerationNull ? eventEntityDefalutValue : eventEntityNaturalRegeneration;
                eventEntityTimberVolumeText = eventEntityTimberVolumeEmpty ? eventEntityDefalutValue : eventEntityTimberVolumeString;
                eventEntityClosingPercentText = eventEntityClosingPercentNullEmpty ? eventEntityDefalutValue : eventEntityClosingPercentString;
                eventEntitySlopeText = eventEntitySlopeNullEmpty ? eventEntityDefalutValue : eventEntitySlopeString;
                eventEntitySlopeAspectText = eventEntitySlopeAspectNullEmpty ? eventEntityDefalutValue : eventEntitySlopeAspectString;
                eventEntityReportDescText = eventEntityReportDescNull ? eventEntityDefalutValue : eventEntityReportDesc;
                eventEntityColumnNumText = eventEntityColumnNumNull ? eventEntityDefalutValue : eventEntityColumnNum;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText compares against the view's current text and leaves
            // it untouched when they are equal, so rebinding the same entity keeps what is on
            // screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAspect, eventEntitySlopeAspectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etColumnNum, eventEntityColumnNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCrownDensity, eventEntityClosingPercentText);
            // dbh gets no fallback, so a null getDbh() reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDBH, eventEntityDbh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etElevation, eventEntityAltitudeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGaidu, eventEntityCoverDegreeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLinAge, eventEntityForestAgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLinZhong, eventEntityForestTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProjectType, eventEntityProjectTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, eventEntityReportDescText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSaveRatio, eventEntityPreservePercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShrubType, eventEntityShrubTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShuZhong, eventEntityTreeTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSlope, eventEntitySlopeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSoil, eventEntitySoilText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStandVolume, eventEntityTimberVolumeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStartSource, eventEntityOriginByText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurviveRatio, eventEntitySurvivePercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTRUpdate, eventEntityNaturalRegenerationText);
            // treeHeight likewise has no default branch and is written straight from the getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTreeHeight, eventEntityTreeHeight);
        }
        // Runs after the field writes, whatever bits were set. Pending work in the included media
        // binding, including the change that 0x1 recorded, is therefore done in the same pass.
        executeBindingsOn(includeMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
