/*
 * Runs under Robolectric with a bare Application, so the adapters can inflate real rows without
 * the app's own startup. Each test gives an adapter a small fixed list, acts on it as a user or a
 * RecyclerView would, and then checks the list, what the registered listener or observer heard,
 * and the item count.
 */
package com.garnevia.rptmanager.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.utils.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The list adapters' own rules: a tree row's tap checks and unchecks, a range removal removes the range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdaptersTest {

    @Test
    public void tappingATreeRowsNameChecksItAndItsChildrenThenUnchecksThem() {
        Application app = RuntimeEnvironment.getApplication();
        Node root = new Node("林场", null);
        Node child = new Node("一队", root);
        ListViewAdapter adapter = new ListViewAdapter(new ListView(app), app, List.of(root, child), 1, 0, 0);
        List<Boolean> heard = new ArrayList<>();
        adapter.setCheckedChangeListener((node, pos, checked) -> heard.add(checked));
        // With no view to reuse and no parent, getView inflates a new row for position 0, and its
        // name view is the one the test taps.
        View name = adapter.getView(0, null, null).findViewById(R.id.tv_name);

        name.performClick();
        // The same view is tapped twice, so the second tap acts on the state the first tap left.
        name.performClick();

        // The listener hears one call per tap, not one per node, even though the child changes
        // too.
        assertEquals(List.of(true, false), heard);
        assertFalse(child.isChecked());
    }

    @Test
    public void removingARangeRemovesEachOfItsItems() {
        List<String> items = new ArrayList<>(List.of("a", "b", "c", "d"));
        UniversalAdapter<String> adapter = new UniversalAdapter<>(R.layout.item_picture_layout, 2);
        // The first assertion below expects the removal to reach this very list.
        adapter.putOrNotifyItemDatas(items);
        int[] removed = new int[1];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // The counts are added up, so the total is 2 whether the removal arrives in one
                // call or in several.
                removed[0] += itemCount;
            }
        });

        // Start 1 and count 2 cover b and c, which leaves a and d.
        adapter.onItemRangeRemoved(1, 2);

        assertEquals(List.of("a", "d"), items);
        assertEquals(2, removed[0]);
        assertEquals(2, adapter.getItemCount());
    }
}
