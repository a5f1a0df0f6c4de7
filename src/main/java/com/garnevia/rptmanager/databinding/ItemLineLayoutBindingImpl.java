/*
 * Concrete binding for item_line_layout that shows a line record's name and type in two TextViews.
 * The constructor maps three tagged views, clears their tags and marks everything dirty.
 * setLineEntity, or setVariable with BR.lineEntity, stores the record and sets a dirty bit, and
 * executeBindings later reads the record and writes both strings. The mDirtyFlags bitmask, guarded
 * by synchronized(this), is the state the setters and executeBindings share.
 */
package com.garnevia.rptmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnevia.rptmanager.bean.response.LineResponse;

public class ItemLineLayoutBindingImpl extends ItemLineLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no extra view ids, mapBindings finds views only by their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public ItemLineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 3 slots: slot 0 the root LinearLayout, slot 1 the TextView
    // that receives the name, slot 2 the TextView that receives the type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLineLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        );
    // initialize fields for views
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag removes the marker mapBindings used to locate the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);

    // setRootTag
    setRootTag(root);

    // Forces the first executeBindings to write both TextViews even if no record is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with bit 1 (0x2) alone; executeBindings tests the mask 0x3, so this bit
      // is enough to refresh every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones initial value that exists before the
      // constructor calls invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false so the caller learns this layout has no such variable; a
    // non-RecordsBean value for BR.lineEntity fails the cast with ClassCastException.
    if (com.garnevia.rptmanager.BR.lineEntity == variableId) {
      setLineEntity((LineResponse.RecordsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLineEntity(@Nullable LineResponse.RecordsBean LineEntity) {
    this.mLineEntity = LineEntity;
    synchronized(this) {
      // ORing in bit 0 (0x1) keeps a pending 0x2 from invalidateAll instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change first, then executeBindings is scheduled rather than run at
    // once.
    notifyPropertyChanged(com.garnevia.rptmanager.BR.lineEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so this path never asks for a rebind and always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs after this point sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String lineEntityLineName = null;
    java.lang.String lineEntityLineType = null;
    com.garnevia.rptmanager.bean.response.LineResponse.RecordsBean lineEntity = mLineEntity;

    // 0x3 covers the entity bit and the all bit; after invalidateAll the flags are 0x2, and 0x2 &
    // 0x3 = 0x2, so the branch runs. A null entity leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (lineEntity != null) {
          // read lineEntity.lineName
          lineEntityLineName = lineEntity.getLineName();
          // read lineEntity.lineType
          lineEntityLineType = lineEntity.getLineType();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // mboundView1 gets the name and mboundView2 the type, both written together whenever either
      // flag was set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lineEntityLineName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lineEntityLineType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): lineEntity
      flag 1 (0x2L): null
    flag mapping end*/
}
