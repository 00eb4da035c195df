/*
 * Checks that the package's launch intent names Home and that Home's two buttons start Girls2 and
 * Girls3.
 */
package out;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void launcherOpensHomeWhoseButtonsOpenTheAdScreens() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so this assertion fails if
        // another activity becomes the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());

        Home home = Robolectric.buildActivity(Home.class, launch).setup().get();
        home.findViewById(life.Yoko.Kumada.R.id.Button02).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // Button03 click.
        assertEquals(Girls2.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(life.Yoko.Kumada.R.id.Button03).performClick();
        assertEquals(Girls3.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
