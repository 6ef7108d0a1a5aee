/*
 * Drives the splash, the pages and the loading screens under Robolectric and checks which screens
 * each one starts. Loading screens count on their own threads, so tests poll in real time with
 * waitFor and flush the main looper before they read bars or starts.
 */
package org.com.imoguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Records every intent given to startActivity. While activity checking is off, which is the
     * default, an intent that nothing resolves is still recorded.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /** Waits in real time, about 15 s at the most, for the screens' counting threads. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms up to 300 times, so 300 × 50 ms = 15 s, and stops early once done
        // holds. The condition is read again after the loop, so a timeout fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
        // Runs whatever is still queued on the main looper, so its effects are visible to the
        // asserts that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int progress(Activity screen) {
        // Assumes the layout holds a ProgressBar with id progress1. A screen without one throws
        // here.
        return ((ProgressBar) screen.findViewById(R.id.progress1)).getProgress();
    }

    /** The screens started so far, in the order they were started. */
    private List<String> started() {
        List<String> names = new ArrayList<>();
        // getNextStartedActivity removes and returns the newest start, so inserting each one at
        // index 0 restores start order. Each call empties the record.
        for (Intent intent; (intent = app.getNextStartedActivity()) != null; ) {
            // An intent with no component, such as the store page's ACTION_VIEW, is listed by its
            // action.
            names.add(0, intent.getComponent() != null
                    ? intent.getComponent().getShortClassName() : intent.getAction());
        }
        return names;
    }

    @Test
    public void splashFromLauncherFillsBarAndOpensMainScreen() throws Exception {
        Activity home = Launch.launch();
        assertTrue(home instanceof HomeActivity);
        waitFor(home::isFinishing);
        assertEquals(100, progress(home));
        assertEquals(Arrays.asList(".MainActivity"), started());
    }

    @Test
    public void loadingScreensFillBarsOpenTheirPagesAndFinish() throws Exception {
        List<Activity> screens = new ArrayList<>();
        // All six screens run at once and may finish in any order, so their starts are compared as
        // a set.
        for (Class<? extends Activity> c : Arrays.asList(Main11Activity.class, Main22Activity.class,
                Main33Activity.class, Main44Activity.class, Main55Activity.class, Main66Activity.class)) {
            screens.add(Robolectric.buildActivity(c).setup().get());
        }
        waitFor(() -> screens.stream().allMatch(Activity::isFinishing));
        for (Activity screen : screens) {
            assertEquals(100, progress(screen));
        }
        assertEquals(new HashSet<>(Arrays.asList(".Main2Activity", ".Main3Activity", ".Main4Activity",
                ".Main5Activity", ".Main6Activity", ".Main7Activity")), new HashSet<>(started()));
    }

    @Test
    public void rotatedLoadingScreensOpenTheirNextScreenOnce() throws Exception {
        List<Activity> screens = new ArrayList<>();
        for (Class<? extends Activity> c : Arrays.asList(HomeActivity.class, Main11Activity.class,
                Main22Activity.class, Main33Activity.class, Main44Activity.class, Main55Activity.class,
                Main66Activity.class, Main77Activity.class)) {
            // recreate() rebuilds each screen as a rotation does. MainActivity appears twice
            // because both HomeActivity and Main77Activity open it. After sorting, the action
            // string comes last because '.' sorts before 'a'.
            screens.add(Robolectric.buildActivity(c).setup().recreate().get());
        }
        waitFor(() -> screens.stream().allMatch(Activity::isFinishing));
        // Waiting and flushing again lets a late, duplicate start from a destroyed instance show
        // up in the list.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = started();
        Collections.sort(names);
        assertEquals(Arrays.asList(".Main2Activity", ".Main3Activity", ".Main4Activity", ".Main5Activity",
                ".Main6Activity", ".Main7Activity", ".MainActivity", ".MainActivity", Intent.ACTION_VIEW), names);
    }

    @Test
    public void eachButtonOpensItsLoadingScreen() {
        List<Class<? extends Activity>> pages = Arrays.asList(MainActivity.class, Main2Activity.class,
                Main3Activity.class, Main4Activity.class, Main5Activity.class, Main6Activity.class,
                Main7Activity.class);
        List<String> loading = Arrays.asList(".Main11Activity", ".Main22Activity", ".Main33Activity",
                ".Main44Activity", ".Main55Activity", ".Main66Activity", ".Main77Activity");
        // Each pass builds a fresh page, and started() empties the record, so every pass must see
        // exactly its own loading screen.
        for (int i = 0; i < pages.size(); i++) {
            Activity page = Robolectric.buildActivity(pages.get(i)).setup().get();
            page.findViewById(R.id.button1).performClick();
            assertEquals(Arrays.asList(loading.get(i)), started());
        }
    }

    @Test
    public void lastLoadingScreenOpensMainScreenAndStorePageAndFinishes() throws Exception {
        Activity last = Robolectric.buildActivity(Main77Activity.class).setup().get();
        waitFor(last::isFinishing);
        assertEquals(100, progress(last));
        assertEquals(Arrays.asList(".MainActivity", Intent.ACTION_VIEW), started());
    }

    @Test
    public void lastLoadingScreenFinishesWhenNoAppOpensStorePage() throws Exception {
        // With checking on, startActivity throws for the unresolvable store intent and does not
        // record it. The screen must still finish.
        app.checkActivities(true);
        Activity last = Robolectric.buildActivity(Main77Activity.class).setup().get();
        waitFor(last::isFinishing);
        assertEquals(Arrays.asList(".MainActivity"), started());
    }
}
