/*
 * Starts the launcher activity through open, which turns an explicit intent into a fully set-up
 * activity and runs pending main-thread tasks. It then advances the paused main clock in 100 ms
 * steps until the launcher has recorded a started activity. That activity is opened the same way,
 * and print walks its window's view tree.
 */
package com.garnevia.rptmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (README), not a test (its name matches none of surefire's test patterns):
 *     mvn -B test -Dtest=StartApp
 * With the stub server this JVM runs (StubBackend), it opens the manifest's launcher activity under
 * Robolectric as the phone would, lets it go on to the first screen and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = open(launch);
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        StubBackend.await(() -> {
            // The main looper is paused under Robolectric, so time only moves here; each call runs
            // the tasks due within the next 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the splash waits a second
            return (next[0] = shadowOf(launcher).getNextStartedActivity()) != null;
        });
        Activity first = open(next[0]);
        System.out.println("\nstub server " + StubBackend.url() + "; " + launch.getComponent().getShortClassName()
                + " opened " + first.getClass().getName() + ", which shows:");
        print(first.getWindow().getDecorView());
        System.out.println("(stub accounts: ranger / ranger123, surveyor / survey456)\n");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component explicitly; the class is loaded by name and checked
        // to be an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks posted during setup so the screen has settled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(View view) {
        // A hidden view is skipped along with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text prints the hint in brackets, so empty input fields still show what they
            // ask for.
            System.out.println("  " + view.getClass().getSimpleName() + ": "
                    + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
