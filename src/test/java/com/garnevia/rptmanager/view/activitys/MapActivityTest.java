/*
 * Robolectric tests check that the web variant of the plot map shows a WebView instead of the
 * native map view. They check that it loads the server's plot-map route, registers the JavaScript
 * bridge under "jumpe", and finishes on back. A second test checks that without the stub's server
 * property the page is requested over https.
 */
package com.garnevia.rptmanager.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.ServerSetting;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.function.JsJumpInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web plot map: the server's map page in a WebView with the app's bridge, in place of the native map. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Test
    public void loadsThePlotMapPageFromTheServerWithTheBridge() {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, new Intent().putExtra("planId", 1)).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bmapView).getVisibility());
        // The page address is the stub's base URL plus the hash route, so the page is taken from
        // whatever server is set.
        assertEquals(StubBackend.url() + "/#/SmallClassMap", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("jumpe") instanceof JsJumpInterface);
        activity.findViewById(R.id.rl_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePageWithTheBridgeIsAskedForOverHttps() {
        // With the property cleared, the screen falls back to its default server address.
        System.clearProperty(ServerSetting.PROPERTY);
        try {
            MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
            assertTrue(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl().startsWith("https://"));
        } finally {
            // Kept in `finally` so the stub's address is set again even when the assertion fails.
            StubBackend.url();
        }
    }
}
