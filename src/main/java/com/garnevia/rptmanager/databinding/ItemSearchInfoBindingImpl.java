/*
 * Shows a SearchResponse as a row: the name goes into a text view, and the root's background is
 * picked from one of two colour resources by the entity's background flag. setNameEntity stores
 * the entity, raises dirty bit 0x1 and schedules a rebind, while invalidateAll raises 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it reads both
 * fields and rewrites the text and the background together.
 */
package com.garnevia.rptmanager.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.SearchResponse;

public class ItemSearchInfoBindingImpl extends ItemSearchInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view needs an id. The root and the text view are found through their
        // expression tags and fill slots 0 and 1, which is why mapBindings gets three slots.
        sViewsWithIds.put(R.id.ivPoverImage, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemSearchInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes from sViewsWithIds; executeBindings never writes to this image view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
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
                // because 0x2 alone passes the 0x3 mask and both fields are read afresh.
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
        // Returns true only for the nameEntity id. An object of another type throws
        // ClassCastException at the cast.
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
            // this pass raises a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        String nameEntityName = null;
        Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawablebbt_color_ffffffbbt_color_10open_obj = null;
        boolean nameEntityIsBackground = false;
        SearchResponse nameEntity = mNameEntity;

        // Mask 0x3 covers the variable bit and the invalidate-all bit. Example: flags 0x3 with an
        // entity whose name is "A" and whose background is true give the text "A" and the first
        // colour.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the name stays null and the flag stays false, so the text is
                // cleared and the second colour is used.
                if (nameEntity != null) {
                    // read nameEntity.name
                    nameEntityName = nameEntity.getName();
                    // read nameEntity.background
                    nameEntityIsBackground = nameEntity.isBackground();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(nameEntityIsBackground) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // background colour: bbt_color_ffffff_100 when nameEntity.background, else bbt_color_77a0b2_20
                androidxDatabindingAdaptersConvertersConvertColorToDrawablebbt_color_ffffffbbt_color_10open_obj = Converters.convertColorToDrawable(nameEntityIsBackground ? getColorFromResource(mboundView0, R.color.bbt_color_ffffff_100) : getColorFromResource(mboundView0, R.color.bbt_color_77a0b2_20));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getColorFromResource resolves each colour through the root view's context, and
            // Converters wraps the int in a drawable before it is set here.
            ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingAdaptersConvertersConvertColorToDrawablebbt_color_ffffffbbt_color_10open_obj);
            TextViewBindingAdapter.setText(this.mboundView1, nameEntityName);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): !nameEntity.background
        flag 3 (0x8L): nameEntity.background
        flag mapping end*/
}
