/*
 * Concrete binding for item_point_layout that shows a point record's name and type in two
 * TextViews. The constructor maps three tagged views, clears their tags and marks everything
 * dirty. setPointEntity, or setVariable with BR.pointEntity, stores the record and sets a dirty
 * bit; executeBindings then reads the name and type and writes them into the views. The
 * mDirtyFlags bitmask, guarded by synchronized(this), is the state shared between setters and
 * executeBindings.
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

import com.garnevia.rptmanager.bean.response.PointResponse;

public class ItemPointLayoutBindingImpl extends ItemPointLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts and no extra view ids, so mapBindings locates views only by their
    // binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public ItemPointLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 3 slots: 0 the root LinearLayout, 1 the TextView that receives the name, 2
    // the TextView that receives the type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPointLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, which matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        );
    // initialize fields for views
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag removes the marker used to find the view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);

    // setRootTag
    setRootTag(root);

    // Makes the first executeBindings write both TextViews even if no record is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 1 (0x2) is set, and it passes the 0x3 mask in executeBindings on its own.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any set bit counts as pending, including the all-ones value present before invalidateAll
        // runs.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A non-RecordsBean value for BR.pointEntity fails the cast with ClassCastException; any other
    // id returns false.
    if (com.garnevia.rptmanager.BR.pointEntity == variableId) {
      setPointEntity((PointResponse.RecordsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPointEntity(@Nullable PointResponse.RecordsBean PointEntity) {
    this.mPointEntity = PointEntity;
    synchronized(this) {
      // ORing bit 0 (0x1) keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told first, then the rebind is scheduled rather than done at once.
    notifyPropertyChanged(com.garnevia.rptmanager.BR.pointEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so no field change ever requests a rebind here; the method always
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter that runs afterwards marks the next
      // pass instead of being dropped.
      mDirtyFlags = 0;
    }
    java.lang.String pointEntityPointType = null;
    java.lang.String pointEntityPointName = null;
    com.garnevia.rptmanager.bean.response.PointResponse.RecordsBean pointEntity = mPointEntity;

    // For example, after setPointEntity the flags are 0x1, and 0x1 & 0x3 = 0x1, so the record is
    // read; a null record leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (pointEntity != null) {
          // read pointEntity.pointType
          pointEntityPointType = pointEntity.getPointType();
          // read pointEntity.pointName
          pointEntityPointName = pointEntity.getPointName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The name goes to mboundView1 and the type to mboundView2; the order of the getter calls
      // above does not affect which view gets which value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pointEntityPointName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pointEntityPointType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pointEntity
      flag 1 (0x2L): null
    flag mapping end*/
}
