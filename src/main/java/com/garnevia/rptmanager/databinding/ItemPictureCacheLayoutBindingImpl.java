/*
 * Concrete binding for item_picture_cache_layout, whose only view is the root ImageView.
 * setImagePath, or setVariable with BR.imagePath, stores the path and sets a dirty bit;
 * executeBindings then passes the path to DataBindingManager.setSrcCache. The mDirtyFlags bitmask,
 * guarded by synchronized(this), is the state shared between setter and executeBindings.
 */
package com.garnevia.rptmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.manager.DataBindingManager;

public class ItemPictureCacheLayoutBindingImpl extends ItemPictureCacheLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Neither included layouts nor extra view ids exist here, so mapBindings relies on binding
    // tags alone.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ImageView mboundView0;

  public ItemPictureCacheLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one slot is mapped: index 0 is the root ImageView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemPictureCacheLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // initialize fields for views
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);

    // setRootTag
    setRootTag(root);

    // Guarantees a first executeBindings pass, so setSrcCache runs even if no path is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) alone passes the 0x3 mask in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.garnevia.rptmanager.BR.imagePath == variableId) {
      // A non-String value for BR.imagePath fails the cast; any other id returns false.
      setImagePath((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImagePath(@Nullable String ImagePath) {
    this.mImagePath = ImagePath;
    synchronized(this) {
      // ORing bit 0 (0x1) keeps any pending 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.garnevia.rptmanager.BR.imagePath);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because the binding observes no fields, so it always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock keeps a concurrent setImagePath from losing its bit.
      mDirtyFlags = 0;
    }
    java.lang.String imagePath = mImagePath;

    // Runs for 0x1, 0x2 or 0x3; a null path is passed on to setSrcCache as null.
    if ((dirtyFlags & 0x3L) != 0) {

      DataBindingManager.setSrcCache(this.mboundView0, imagePath);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imagePath
      flag 1 (0x2L): null
    flag mapping end*/
}
