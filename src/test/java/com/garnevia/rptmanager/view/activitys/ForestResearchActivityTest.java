/*
 * Opens ForestResearchActivity against the stub server. It checks that the plan list fills the
 * spinner and enables both buttons, and that each button starts its screen with the chosen plan's
 * id. With the server offline the buttons stay disabled, the write button only shows a toast, and
 * nothing is started.
 */
package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Choosing a survey plan: the server's plans, then the survey form or the plot map of the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class ForestResearchActivityTest {

    @Before
    public void setUp() {
        StubBackend.reset();
        // Media permissions are granted before each activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.MEDIAPERMS);
    }

    @Test
    public void theChosenPlanOpensItsFormAndItsMap() {
        ForestResearchActivity activity = Robolectric.setupActivity(ForestResearchActivity.class);
        Spinner spinner = activity.findViewById(R.id.spinner);
        Button write = activity.findViewById(R.id.btnWriteInfo), look = activity.findViewById(R.id.btnLookInfo);
        // The stub data holds two plans; the count reaching 2 shows the answer has been applied.
        StubBackend.await(() -> spinner.getCount() == 2);
        assertTrue(write.isEnabled() && look.isEnabled());
        spinner.setSelection(1);
        // Idle runs the selection callback that setSelection posts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024年秋季湿地调查", ((TextView) spinner.getSelectedView().findViewById(R.id.textView)).getText());

        write.performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForestReportActivity.class.getName(), form.getComponent().getClassName());
        // The form receives the selected plan's id, 2, and classId -1 for no plot.
        assertEquals(2, form.getIntExtra("planId", 0));
        assertEquals(-1, form.getIntExtra("classId", 0));
        look.performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivityBeiFen.class.getName(), map.getComponent().getClassName());
        assertEquals(2, map.getIntExtra("planId", 0));
    }

    @Test
    public void withTheServerDownTheButtonsStayGreyedAndOpenNothing() {
        StubBackend.offline(true);
        ForestResearchActivity activity = Robolectric.setupActivity(ForestResearchActivity.class);
        Button write = activity.findViewById(R.id.btnWriteInfo), look = activity.findViewById(R.id.btnLookInfo);
        // The background turning into a plain ColorDrawable is the test's sign that the failed
        // load has been handled.
        StubBackend.await(() -> write.getBackground() instanceof ColorDrawable);
        assertFalse(write.isEnabled() || look.isEnabled());
        write.performClick();
        // performClick calls the listener even on a disabled view, so the toast comes from the
        // activity's own check.
        assertEquals("请先选择调查计划", ShadowToast.getTextOfLatestToast());
        look.performClick();
        // The look button starts nothing while no plan has loaded.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
