/*
 * Maps this app's data-bound layouts, by resource id and root-view tag, to their binding classes.
 * The static table turns each R.layout id into a local id from 1 to 26. getDataBinder switches on
 * that local id, checks the root view's tag and builds the matching binding from the given
 * component and view. getLayoutId runs the other way, from tag string back to R.layout id, and
 * convertBrIdToString turns binding variable ids into names. Layouts and ids not held here yield
 * null or 0, and collectDependencies gives the runtime a further mapper to try for those.
 */
package com.garnevia.rptmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.databinding.ActivityForestReportBindingImpl;
import com.garnevia.rptmanager.databinding.ActivityForestResearchBindingImpl;
import com.garnevia.rptmanager.databinding.ActivityLauncherLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ActivityLocationSelectBindingImpl;
import com.garnevia.rptmanager.databinding.ActivityLocusDetailsLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ActivityLoginLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ActivityMapLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ActivityPointDetailsLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ActivityPointLineListBindingImpl;
import com.garnevia.rptmanager.databinding.ActivityReportDetailsBindingImpl;
import com.garnevia.rptmanager.databinding.ActivityReportLayout2BindingImpl;
import com.garnevia.rptmanager.databinding.ActivityReportLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ActivitySearchDiseDetailsBindingImpl;
import com.garnevia.rptmanager.databinding.ActivitySearchEcoDetailsBindingImpl;
import com.garnevia.rptmanager.databinding.ActivitySearchLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ItemLineLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ItemPictureCacheLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ItemPictureLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ItemPointLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ItemReportLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ItemReportSearchInfoBindingImpl;
import com.garnevia.rptmanager.databinding.ItemSearchInfoBindingImpl;
import com.garnevia.rptmanager.databinding.PopwindowCalenderLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.PopwindowListLayoutBindingImpl;
import com.garnevia.rptmanager.databinding.ViewEmptyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables that are filled once, when this class
 * and its nested holders are loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout that isn't listed here; each constant must stay unique and
   * match exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYFORESTREPORT = 1;

  private static final int LAYOUT_ACTIVITYFORESTRESEARCH = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHERLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECT = 4;

  private static final int LAYOUT_ACTIVITYLOCUSDETAILSLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYMAPLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYPOINTDETAILSLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYPOINTLINELIST = 9;

  private static final int LAYOUT_ACTIVITYREPORTDETAILS = 10;

  private static final int LAYOUT_ACTIVITYREPORTLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYREPORTLAYOUT2 = 12;

  private static final int LAYOUT_ACTIVITYSEARCHDISEDETAILS = 13;

  private static final int LAYOUT_ACTIVITYSEARCHECODETAILS = 14;

  private static final int LAYOUT_ACTIVITYSEARCHLAYOUT = 15;

  private static final int LAYOUT_INCLUDEMEDIASHOWLAYOUT = 16;

  private static final int LAYOUT_ITEMLINELAYOUT = 17;

  private static final int LAYOUT_ITEMPICTURECACHELAYOUT = 18;

  private static final int LAYOUT_ITEMPICTURELAYOUT = 19;

  private static final int LAYOUT_ITEMPOINTLAYOUT = 20;

  private static final int LAYOUT_ITEMREPORTLAYOUT = 21;

  private static final int LAYOUT_ITEMREPORTSEARCHINFO = 22;

  private static final int LAYOUT_ITEMSEARCHINFO = 23;

  private static final int LAYOUT_POPWINDOWCALENDERLAYOUT = 24;

  private static final int LAYOUT_POPWINDOWLISTLAYOUT = 25;

  private static final int LAYOUT_VIEWEMPTYLAYOUT = 26;

  /**
   * Sized to the 26 entries put below, so filling it needs no growth; keys are R.layout ids,
   * values the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Adding a layout takes a new constant, a put here, a switch case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forest_report, LAYOUT_ACTIVITYFORESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forest_research, LAYOUT_ACTIVITYFORESTRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher_layout, LAYOUT_ACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_select, LAYOUT_ACTIVITYLOCATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locus_details_layout, LAYOUT_ACTIVITYLOCUSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_layout, LAYOUT_ACTIVITYMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_details_layout, LAYOUT_ACTIVITYPOINTDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_line_list, LAYOUT_ACTIVITYPOINTLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_details, LAYOUT_ACTIVITYREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_layout, LAYOUT_ACTIVITYREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_layout2, LAYOUT_ACTIVITYREPORTLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_dise_details, LAYOUT_ACTIVITYSEARCHDISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_eco_details, LAYOUT_ACTIVITYSEARCHECODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_layout, LAYOUT_ACTIVITYSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_media_show_layout, LAYOUT_INCLUDEMEDIASHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_layout, LAYOUT_ITEMLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_cache_layout, LAYOUT_ITEMPICTURECACHELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_layout, LAYOUT_ITEMPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_layout, LAYOUT_ITEMPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_layout, LAYOUT_ITEMREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_search_info, LAYOUT_ITEMREPORTSEARCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_info, LAYOUT_ITEMSEARCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_calender_layout, LAYOUT_POPWINDOWCALENDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_list_layout, LAYOUT_POPWINDOWLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_layout, LAYOUT_VIEWEMPTYLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view; for example,
   * R.layout.activity_map_layout looks up to 7, the root's tag must equal
   * "layout/activity_map_layout_0", and an ActivityMapLayoutBindingImpl over that view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put in the table comes back as 0, which skips the tag check and
    // the switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table, so views of unlisted
      // layouts need no tag here.
      final Object tag = view.getTag();
      // A listed layout whose root carries no tag can't be matched to any binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout's name with a _0 suffix; any other
      // tag for that id throws IllegalArgumentException naming the expected layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORESTREPORT: {
          // equals is called on the string literal, so a tag that isn't a String fails the match
          // and reaches the throw instead of a cast error.
          if ("layout/activity_forest_report_0".equals(tag)) {
            return new ActivityForestReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forest_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORESTRESEARCH: {
          if ("layout/activity_forest_research_0".equals(tag)) {
            return new ActivityForestResearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forest_research is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHERLAYOUT: {
          if ("layout/activity_launcher_layout_0".equals(tag)) {
            return new ActivityLauncherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSELECT: {
          if ("layout/activity_location_select_0".equals(tag)) {
            return new ActivityLocationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCUSDETAILSLAYOUT: {
          if ("layout/activity_locus_details_layout_0".equals(tag)) {
            return new ActivityLocusDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_locus_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLAYOUT: {
          if ("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPLAYOUT: {
          if ("layout/activity_map_layout_0".equals(tag)) {
            return new ActivityMapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTDETAILSLAYOUT: {
          if ("layout/activity_point_details_layout_0".equals(tag)) {
            return new ActivityPointDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTLINELIST: {
          if ("layout/activity_point_line_list_0".equals(tag)) {
            return new ActivityPointLineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_line_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAILS: {
          if ("layout/activity_report_details_0".equals(tag)) {
            return new ActivityReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTLAYOUT: {
          if ("layout/activity_report_layout_0".equals(tag)) {
            return new ActivityReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTLAYOUT2: {
          if ("layout/activity_report_layout2_0".equals(tag)) {
            return new ActivityReportLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDISEDETAILS: {
          if ("layout/activity_search_dise_details_0".equals(tag)) {
            return new ActivitySearchDiseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_dise_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHECODETAILS: {
          if ("layout/activity_search_eco_details_0".equals(tag)) {
            return new ActivitySearchEcoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_eco_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLAYOUT: {
          if ("layout/activity_search_layout_0".equals(tag)) {
            return new ActivitySearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEDIASHOWLAYOUT: {
          if ("layout/include_media_show_layout_0".equals(tag)) {
            return new IncludeMediaShowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_media_show_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINELAYOUT: {
          if ("layout/item_line_layout_0".equals(tag)) {
            return new ItemLineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURECACHELAYOUT: {
          if ("layout/item_picture_cache_layout_0".equals(tag)) {
            return new ItemPictureCacheLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_cache_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURELAYOUT: {
          if ("layout/item_picture_layout_0".equals(tag)) {
            return new ItemPictureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTLAYOUT: {
          if ("layout/item_point_layout_0".equals(tag)) {
            return new ItemPointLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTLAYOUT: {
          if ("layout/item_report_layout_0".equals(tag)) {
            return new ItemReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTSEARCHINFO: {
          if ("layout/item_report_search_info_0".equals(tag)) {
            return new ItemReportSearchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_search_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHINFO: {
          if ("layout/item_search_info_0".equals(tag)) {
            return new ItemSearchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWCALENDERLAYOUT: {
          if ("layout/popwindow_calender_layout_0".equals(tag)) {
            return new PopwindowCalenderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_calender_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWLISTLAYOUT: {
          if ("layout/popwindow_list_layout_0".equals(tag)) {
            return new PopwindowListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYLAYOUT: {
          if ("layout/view_empty_layout_0".equals(tag)) {
            return new ViewEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId isn't in INTERNAL_LAYOUT_ID_LOOKUP, since every listed case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder, where views holds the root views of one inflated layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; a listed layout with an untagged first view still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a listed layout with a tagged first view falls through to
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/item_point_layout_0" gives
   * R.layout.item_point_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 means unknown here, so a null tag and an unlisted tag get the same answer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because HashMap.get returns null for a
    // missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id from 0 to 7 to its name, so 4 gives "lineEntity"; any other id gets
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds one mapper, the data binding library's base-adapters mapper, so layouts and ids that
    // this class answers with null or 0 can be looked up there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder so that, by Java's lazy class loading, the name table is filled only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized to its eight entries, ids 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The ids run densely from 0 with no gaps, so each id in range has exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "eventEntity");
      sKeys.put(2, "imagePath");
      sKeys.put(3, "index");
      sKeys.put(4, "lineEntity");
      sKeys.put(5, "nameEntity");
      sKeys.put(6, "pointEntity");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Nested holder, loaded on the first getLayoutId call, mapping each root tag string to its
   * R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Must list the same 26 layouts as INTERNAL_LAYOUT_ID_LOOKUP, with the same tag strings that
     * the switch in getDataBinder compares; otherwise a tag would resolve here but fail there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activity_forest_report_0", R.layout.activity_forest_report);
      sKeys.put("layout/activity_forest_research_0", R.layout.activity_forest_research);
      sKeys.put("layout/activity_launcher_layout_0", R.layout.activity_launcher_layout);
      sKeys.put("layout/activity_location_select_0", R.layout.activity_location_select);
      sKeys.put("layout/activity_locus_details_layout_0", R.layout.activity_locus_details_layout);
      sKeys.put("layout/activity_login_layout_0", R.layout.activity_login_layout);
      sKeys.put("layout/activity_map_layout_0", R.layout.activity_map_layout);
      sKeys.put("layout/activity_point_details_layout_0", R.layout.activity_point_details_layout);
      sKeys.put("layout/activity_point_line_list_0", R.layout.activity_point_line_list);
      sKeys.put("layout/activity_report_details_0", R.layout.activity_report_details);
      sKeys.put("layout/activity_report_layout_0", R.layout.activity_report_layout);
      sKeys.put("layout/activity_report_layout2_0", R.layout.activity_report_layout2);
      sKeys.put("layout/activity_search_dise_details_0", R.layout.activity_search_dise_details);
      sKeys.put("layout/activity_search_eco_details_0", R.layout.activity_search_eco_details);
      sKeys.put("layout/activity_search_layout_0", R.layout.activity_search_layout);
      sKeys.put("layout/include_media_show_layout_0", R.layout.include_media_show_layout);
      sKeys.put("layout/item_line_layout_0", R.layout.item_line_layout);
      sKeys.put("layout/item_picture_cache_layout_0", R.layout.item_picture_cache_layout);
      sKeys.put("layout/item_picture_layout_0", R.layout.item_picture_layout);
      sKeys.put("layout/item_point_layout_0", R.layout.item_point_layout);
      sKeys.put("layout/item_report_layout_0", R.layout.item_report_layout);
      sKeys.put("layout/item_report_search_info_0", R.layout.item_report_search_info);
      sKeys.put("layout/item_search_info_0", R.layout.item_search_info);
      sKeys.put("layout/popwindow_calender_layout_0", R.layout.popwindow_calender_layout);
      sKeys.put("layout/popwindow_list_layout_0", R.layout.popwindow_list_layout);
      sKeys.put("layout/view_empty_layout_0", R.layout.view_empty_layout);
    }
  }
}
