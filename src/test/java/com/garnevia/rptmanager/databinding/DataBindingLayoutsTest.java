/*
 * Inflates each data-binding layout through DataBindingUtil with a themed context. For each one it
 * checks the type of the generated binding and that every view field is non-null, recursing
 * through included bindings. A second test drives LineAdapter by hand: it creates and binds a
 * holder on a bare RecyclerView and checks that a LineResponse record reaches the row's two text
 * views. The plain Application in Config keeps the app's own Application class out of both tests.
 */
package com.garnevia.rptmanager.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevia.rptmanager.BR;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.LineResponse;
import com.garnevia.rptmanager.view.adapter.BaseBindingAdapter;
import com.garnevia.rptmanager.view.adapter.LineAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The data-binding layouts: each inflates into its generated binding with all its views, and bound data shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    /**
     * Layouts inflate under AppTheme instead of the application's default theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryView() throws IllegalAccessException {
        // Each row pairs a layout id with the binding class it must produce; a data-binding layout
        // without a row here is not covered.
        Object[][] layouts = {
                {R.layout.activity_forest_report, ActivityForestReportBinding.class},
                {R.layout.activity_forest_research, ActivityForestResearchBinding.class},
                {R.layout.activity_launcher_layout, ActivityLauncherLayoutBinding.class},
                {R.layout.activity_location_select, ActivityLocationSelectBinding.class},
                {R.layout.activity_locus_details_layout, ActivityLocusDetailsLayoutBinding.class},
                {R.layout.activity_login_layout, ActivityLoginLayoutBinding.class},
                {R.layout.activity_map_layout, ActivityMapLayoutBinding.class},
                {R.layout.activity_point_details_layout, ActivityPointDetailsLayoutBinding.class},
                {R.layout.activity_point_line_list, ActivityPointLineListBinding.class},
                {R.layout.activity_report_details, ActivityReportDetailsBinding.class},
                {R.layout.activity_report_layout2, ActivityReportLayout2Binding.class},
                {R.layout.activity_report_layout, ActivityReportLayoutBinding.class},
                {R.layout.activity_search_dise_details, ActivitySearchDiseDetailsBinding.class},
                {R.layout.activity_search_eco_details, ActivitySearchEcoDetailsBinding.class},
                {R.layout.activity_search_layout, ActivitySearchLayoutBinding.class},
                {R.layout.include_media_show_layout, IncludeMediaShowLayoutBinding.class},
                {R.layout.item_line_layout, ItemLineLayoutBinding.class},
                {R.layout.item_picture_cache_layout, ItemPictureCacheLayoutBinding.class},
                {R.layout.item_picture_layout, ItemPictureLayoutBinding.class},
                {R.layout.item_point_layout, ItemPointLayoutBinding.class},
                {R.layout.item_report_layout, ItemReportLayoutBinding.class},
                {R.layout.item_report_search_info, ItemReportSearchInfoBinding.class},
                {R.layout.item_search_info, ItemSearchInfoBinding.class},
                {R.layout.popwindow_calender_layout, PopwindowCalenderLayoutBinding.class},
                {R.layout.popwindow_list_layout, PopwindowListLayoutBinding.class},
                {R.layout.view_empty_layout, ViewEmptyLayoutBinding.class},
        };
        for (Object[] layout : layouts) {
            // A throwaway FrameLayout supplies layout params for the root, while attachToParent
            // false keeps the root detached from it.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), (int) layout[0],
                    new FrameLayout(context), false);
            // The message names both the expected class and the binding actually returned, so a
            // mismatch shows which layout produced what.
            assertTrue(layout[1] + " for " + binding, ((Class<?>) layout[1]).isInstance(binding));
            assertViewsSet(binding);
        }
    }

    /** Every view field of the binding, and of the bindings it includes, holds its view. */
    private static void assertViewsSet(ViewDataBinding binding) throws IllegalAccessException {
        // inflate returns the generated implementation subclass, so the view fields are read from
        // its superclass, the binding class itself. getDeclaredFields skips inherited fields, so
        // ViewDataBinding's own fields are not checked.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            // Included layouts show up as nested binding fields rather than views, so both kinds
            // are checked.
            if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                Object view = field.get(binding);
                // The failure names the binding class and the field, e.g.
                // "ItemLineLayoutBinding.someView", to pinpoint which view id failed to bind.
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), view);
                if (view instanceof ViewDataBinding) {
                    // Recurses into the included binding so its views are checked too; its
                    // failures then name the inner binding class.
                    assertViewsSet((ViewDataBinding) view);
                }
            }
        }
    }

    @Test
    public void aLineRowShowsTheLinesNameAndType() {
        // Gson fills only lineName and lineType; every other field keeps its default, which is
        // enough for the two text views checked below.
        LineResponse.RecordsBean line = new Gson().fromJson("{\"lineName\":\"东坡样线\",\"lineType\":\"固定样线\"}",
                LineResponse.RecordsBean.class);
        List<LineResponse.RecordsBean> lines = new ArrayList<>();
        lines.add(line);
        // BR.lineEntity is the layout variable that the adapter binds each record into.
        LineAdapter adapter = new LineAdapter(R.layout.item_line_layout, BR.lineEntity);
        adapter.setNewData(lines);

        // The RecyclerView with a layout manager only serves as the parent for onCreateViewHolder;
        // view type 0 is passed directly.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        BaseBindingAdapter.BaseBindingHolder holder = adapter.onCreateViewHolder(list, 0);
        // Binding position 0 writes the single record into the row; the list itself never lays the
        // row out here.
        adapter.onBindViewHolder(holder, 0);

        // The children are read by position, so the test depends on the name view coming before
        // the type view in item_line_layout.
        ViewGroup row = (ViewGroup) holder.itemView;
        assertEquals("东坡样线", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("固定样线", ((TextView) row.getChildAt(1)).getText().toString());
    }
}
