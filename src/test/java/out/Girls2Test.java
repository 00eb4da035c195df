/*
 * Runs the shared ad-screen tests on Girls2: it builds that activity, writes both URL fields
 * directly on the unstarted instance, and calls its connection check with utf-8 as the second
 * argument.
 */
package out;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Girls2Test extends AdScreenTest<Girls2> {
    ActivityController<Girls2> build() {
        return Robolectric.buildActivity(Girls2.class);
    }

    void setUrls(Girls2 screen, String testUrl, String adUrl) {
        screen.mConnectTestWebUrl01 = testUrl;
        screen.mAdSenseWebUrl01 = adUrl;
    }

    boolean checkInternetConnection(Girls2 screen, String url) {
        return screen.checkInternetConnection(url, "utf-8");
    }
}
