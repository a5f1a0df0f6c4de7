/*
 * Concrete binding for item_picture_layout, whose only view is the root ImageView. setImagePath,
 * or setVariable with BR.imagePath, stores the path and sets a dirty bit, and executeBindings then
 * hands the path to DataBindingManager.setSrc. The mDirtyFlags bitmask, guarded by
 * synchronized(this), is the state shared between setter and executeBindings.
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

public class ItemPictureLayoutBindingImpl extends ItemPictureLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts or extra view ids, so mapBindings finds the view by its binding tag
    // only.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ImageView mboundView0;

  public ItemPictureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped: index 0 is the root ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemPictureLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // initialize fields for views
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);

    // setRootTag
    setRootTag(root);

    // Ensures the first executeBindings calls setSrc even when no path is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) alone satisfies the 0x3 test in executeBindings.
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
    // A non-String value for BR.imagePath fails the cast; other ids return false.
    if (com.garnevia.rptmanager.BR.imagePath == variableId) {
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
      // ORing bit 0 (0x1) keeps a pending 0x2 intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.garnevia.rptmanager.BR.imagePath);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so the switch has no cases and the method always returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock lets a later setImagePath mark a fresh pass.
      mDirtyFlags = 0;
    }
    java.lang.String imagePath = mImagePath;

    // Any of 0x1, 0x2 or 0x3 triggers the call; a null path is passed through as null.
    if ((dirtyFlags & 0x3L) != 0) {

      DataBindingManager.setSrc(this.mboundView0, imagePath);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imagePath
      flag 1 (0x2L): null
    flag mapping end*/
}
