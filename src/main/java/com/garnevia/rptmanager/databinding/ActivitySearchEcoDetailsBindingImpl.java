/*
 * Binds a SearchResponse to the eco details screen: latin name, level and name go straight into
 * their text views, while phylum, class, order, family and genus are each shown as a localized
 * label string followed by the value. Dirty bits track the included media binding (bit 0), the
 * entity (bit 1) and a full invalidate (bit 2). Setters and change callbacks set bits under the
 * object's lock and request a rebind. executeBindings snapshots the bits, rebuilds and writes all
 * eight texts when bit 1 or 2 is set, then runs the included binding's own pending work.
 */
package com.garnevia.rptmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnevia.rptmanager.R;

public class ActivitySearchEcoDetailsBindingImpl extends ActivitySearchEcoDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots, matching the size given to mapBindings; the view at slot 1 (mboundView1)
        // contains include_media_show_layout, whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_show_layout"},
            new int[] {10},
            new int[] {com.garnevia.rptmanager.R.layout.include_media_show_layout});
        // Id-only views take slots 11 to 20; slot 0 is the root and slots 1 to 9 are tagged views
        // that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.bg, 11);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.rl_back, 12);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.iv_back, 13);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.tv_back, 14);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.ivPoverImage, 15);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.lineName, 16);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.lineBotany, 17);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.linePart, 18);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.lineUnit, 19);
        sViewsWithIds.put(com.garnevia.rptmanager.R.id.tvDes, 20);
    }
    /**
     * Views at slots 1 and 5 to 9 have no id, so they are kept here privately; slots 5 to 9 are
     * the text views that get the label-plus-value strings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivitySearchEcoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-entry array from view tags and the id table before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySearchEcoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, handled as id 0 in onFieldChange; each bindings
        // index must match the slot numbers in the static tables.
        super(bindingComponent, root, 1
            , (com.garnevia.rptmanager.view.widget.MultiWaveHeader) bindings[11]
            , (com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view, since the views are now held
        // in fields.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLName.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass writes every text view, even before an entity is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the full-invalidate bit alone.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so the media part redraws along with this layout.
        includeMedia.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding has work of
     * its own.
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
     * Accepts only BR.eventEntity and returns true for it; other ids return false, and a value of
     * another type fails the cast.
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
     * Stores the entity, sets bit 1 under the lock, notifies observers of the bindable property,
     * then schedules a rebind; a null entity is accepted.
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
     * Passes the lifecycle owner down so the included binding observes the same lifecycle.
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
    /**
     * Only a whole-object change (BR._all) sets bit 0 and returns true; other field ids are
     * ignored. Bit 0 lies outside the 0x6 mask, so it reruns the include but not the text writes.
     */
    private boolean onChangeIncludeMedia(com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding IncludeMedia, int fieldId) {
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
        // Reads and zeros the bits in one locked step, so changes made during this pass set new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String familyEventEntity = null;
        java.lang.String eorderEventEntity = null;
        java.lang.String clazzEventEntity = null;
        java.lang.String phylumEventEntity = null;
        java.lang.String genusEventEntity = null;
        java.lang.String levelEventEntity = null;
        java.lang.String nameEventEntity = null;
        java.lang.String latinNameEventEntity = null;
        // These five hold the label-plus-value strings for mboundView5 to mboundView9.
        java.lang.String lf_;
        java.lang.String pp_;
        java.lang.String gg_;
        java.lang.String cc_;
        java.lang.String ee_;
        com.garnevia.rptmanager.bean.response.SearchResponse eventEntity = mEventEntity;

        // Runs when the entity changed (0x2) or everything was invalidated (0x4); an include-only
        // change (0x1) skips the entity reads and the label lookups.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity every value below stays null.
                if (eventEntity != null) {
                    // read eventEntity.family
                    familyEventEntity = eventEntity.getFamily();
                    // read eventEntity.phylum
                    phylumEventEntity = eventEntity.getPhylum();
                    // read eventEntity.level
                    levelEventEntity = eventEntity.getLevel();
                    // read eventEntity.genus
                    genusEventEntity = eventEntity.getGenus();
                    // read eventEntity.name
                    nameEventEntity = eventEntity.getName();
                    // read eventEntity.clazz
                    clazzEventEntity = eventEntity.getClazz();
                    // read eventEntity.eorder
                    eorderEventEntity = eventEntity.getEorder();
                    // read eventEntity.latinName
                    latinNameEventEntity = eventEntity.getLatinName();
                }


                // read @{@string/text_family +eventEntity.family}
                java.lang.String f = mboundView8.getResources().getString(R.string.text_family);
                // Java string concatenation: a label L and family F give "LF"; when the family or
                // the entity is null the text becomes L followed by "null".
                lf_ = f + familyEventEntity;


                // read @{@string/text_phylum +eventEntity.phylum}
                java.lang.String p = mboundView5.getResources().getString(R.string.text_phylum);
                pp_ = p + phylumEventEntity;


                // read @{@string/text_genus +eventEntity.genus}
                java.lang.String g = mboundView9.getResources().getString(R.string.text_genus);
                gg_ = g + genusEventEntity;


                // read @{@string/text_clazz +eventEntity.clazz}
                java.lang.String c = mboundView6.getResources().getString(R.string.text_clazz);
                cc_ = c + clazzEventEntity;


                // read @{@string/text_eorder +eventEntity.eorder}
                java.lang.String e = mboundView7.getResources().getString(R.string.text_eorder);
                ee_ = e + eorderEventEntity;
        }
        else {
            lf_ = null;
            gg_ = null;
            cc_ = null;
            ee_ = null;
            pp_ = null;
        }
        // Same mask as the read block, so the texts are written only in the passes that computed
        // them.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pp_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cc_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ee_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, lf_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, gg_);
            // The three direct values may be null, which sets null text on those views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLName, latinNameEventEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, levelEventEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameEventEntity);
        }
        // Always runs last; the included binding uses its own flags to decide whether to redraw.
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
