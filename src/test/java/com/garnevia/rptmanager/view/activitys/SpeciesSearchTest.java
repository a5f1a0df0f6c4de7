/*
 * Tests species search and the two species detail screens under Robolectric against StubBackend.
 * open builds the search screen for a "TYPE", search types a name and waits for the adapter to
 * hold the expected row count, and row lays out the list so that a row can be tapped. detail
 * chains these steps and builds whichever screen the tapped row started from its own intent. The
 * shared video file decides whether a detail screen downloads its clip or plays the copy already
 * on the phone.
 */
package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.bean.response.SearchResponse;
import com.garnevia.rptmanager.databinding.ActivitySearchDiseDetailsBinding;
import com.garnevia.rptmanager.databinding.ActivitySearchEcoDetailsBinding;
import com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding;
import com.luck.picture.lib.PictureVideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Species search and the species detail screens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SpeciesSearchTest {

    /**
     * The file the detail screens play from. setUp deletes it, so the ecology test sees a
     * download, while the diseased test writes it beforehand.
     */
    private final File video = new File(Constants.FILE_VIDEO_PATH, "3.mp4");

    @Before
    public void setUp() {
        StubBackend.reset();
        video.delete();
    }

    private static SearchActivity open(String type) {
        return Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("TYPE", type)).setup().get();
    }

    private static void search(SearchActivity activity, String name, int rows) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        activity.findViewById(R.id.iv_seach).performClick();
        // Waits until the row count equals rows exactly, so a search that returns more or fewer
        // rows keeps this wait from ending.
        StubBackend.await(() -> activity.mAdapter.getItemCount() == rows);
    }

    private static String name(SearchActivity activity, int row) {
        return ((SearchResponse) activity.mAdapter.getData().get(row)).getName();
    }

    private static View row(SearchActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Zero specs are UNSPECIFIED. The layout at 480 by 2000 then creates the holders for the
        // visible rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The detail screen the search's single row opens, as the search started it. */
    private static <T> T detail(String type, String name, Class<T> screen) {
        SearchActivity search = open(type);
        search(search, name, 1);
        row(search, 0).performClick();
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The raw Class cast lets buildActivity accept the generic screen. The result is cast back
        // to T unchecked.
        return (T) Robolectric.buildActivity((Class) screen, started).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void assertPlays(android.app.Activity activity, IncludeMediaShowLayoutBinding media, File video) {
        assertEquals(View.VISIBLE, media.rlVideo.getVisibility());
        media.ivPlayVideo.performClick();
        // The player must be the next started screen, with the same video path that the detail
        // screen checked or downloaded.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureVideoPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.getPath(), player.getStringExtra("videoPath"));
    }

    @Test
    public void aNameSearchedListsTheModesMatchesAndARowOpensItsDetail() {
        SearchActivity ecology = open("生物");
        search(ecology, "松", 1);
        assertEquals("红松", name(ecology, 0));
        row(ecology, 0).performClick();
        Intent started = shadowOf(ecology).getNextStartedActivity();
        assertEquals(EcologyDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("红松", started.<SearchResponse>getParcelableExtra("key_intent_report").getName());

        SearchActivity diseased = open("病虫害");
        // Three rows match, the first and third are checked by name, and tapping the third opens
        // the diseased detail screen.
        search(diseased, "松", 3);
        assertEquals("松材线虫病", name(diseased, 0));
        assertEquals("松毛虫", name(diseased, 2));
        row(diseased, 2).performClick();
        assertEquals(DiseasedDetailActivity.class.getName(), shadowOf(diseased).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scrollingLoadsPagesUntilTheLastAgainAfterAFailureAndNoMatchShowsTheEmptyText() {
        SearchActivity activity = open("生物");
        search(activity, "", 10);
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoData).getVisibility());
        // Adjacent rows get different background colours.
        assertNotEquals(((ColorDrawable) row(activity, 0).getBackground()).getColor(),
                ((ColorDrawable) row(activity, 1).getBackground()).getColor());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StubBackend.offline(true);
        // The first page held 10 rows, and this fling requests page 2 while the server is offline.
        list.fling(0, 8000); // page 2 fails
        int[] waits = {0};
        // Counts 50 polls of the await, giving the failed request time to finish before the server
        // comes back.
        StubBackend.await(() -> ++waits[0] > 50);
        StubBackend.offline(false);
        // Keeps flinging until the count reaches 12, which shows that the page that failed is
        // requested again and loaded.
        StubBackend.await(() -> {
            list.fling(0, 8000);
            return activity.mAdapter.getItemCount() == 12;
        });
        assertEquals("人参", name(activity, 11));

        // A search with no match clears the list to 0 rows and shows the empty text.
        search(activity, "不存在的物种", 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void ecologyDetailShowsTheEntryAndDownloadsItsVideoToPlay() throws Exception {
        EcologyDetailActivity activity = detail("生物", "东北虎", EcologyDetailActivity.class);
        ActivitySearchEcoDetailsBinding binding = DataBindingUtil.getBinding(activity.findViewById(R.id.llRoot));
        assertEquals("东北虎", text(binding.tvName));
        assertEquals("Panthera tigris altaica", text(binding.tvLName));
        assertEquals("国家一级", text(binding.tvLevel));
        assertEquals("大型猫科动物，栖息于针阔混交林。", text(binding.tvDes).trim());
        assertEquals(2, binding.includeMedia.rvPicture.getAdapter().getItemCount());

        StubBackend.await(() -> binding.includeMedia.rlVideo.getVisibility() == View.VISIBLE);
        // The file holds the stub's bytes, which proves it was downloaded rather than left over,
        // since setUp deleted it.
        assertEquals("stub video clip", new String(Files.readAllBytes(video.toPath())));
        assertPlays(activity, binding.includeMedia, video);
    }

    @Test
    public void diseasedDetailShowsTheHarmAndPlaysAVideoAlreadyOnThePhone() throws Exception {
        // Writing the file before the screen opens makes the detail play the local copy.
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), "on the phone".getBytes());
        DiseasedDetailActivity activity = detail("病虫害", "松材线虫病", DiseasedDetailActivity.class);
        ActivitySearchDiseDetailsBinding binding = DataBindingUtil.getBinding(activity.findViewById(R.id.llRoot));
        assertEquals("松属", text(binding.tvBotany));
        assertEquals("针叶、枝干", text(binding.tvPart));
        assertEquals("由松材线虫引起，经松褐天牛传播。", text(binding.tvDes).trim());

        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the search's, closed: no download
        assertPlays(activity, binding.includeMedia, video);
    }
}
