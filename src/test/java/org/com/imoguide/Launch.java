/*
 * Finds the activity that the manifest names for launch and runs it through Robolectric's full
 * start-up. ScreensTest reuses launch() so that its splash test starts from the same screen a
 * phone would.
 */
package org.com.imoguide;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone does, from the launcher intent in the manifest, and prints which
 * screen is showing. Not picked up by a plain `mvn test`: run it with `mvn test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // This gives null if no activity in the manifest is marked for the launcher, and the next
        // line then throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent makes getIntent() on the screen return it. setup() takes the
        // screen through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        System.out.println("Showing: " + launch().getClass().getSimpleName());
    }
}
