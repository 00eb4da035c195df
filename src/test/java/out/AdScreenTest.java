package out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The ad screen's jobs, run for Girls2 and Girls3 by their subclasses, against a server on 127.0.0.1. */
public abstract class AdScreenTest<T extends Activity> {
    private HttpServer server;
    private int answer;

    abstract ActivityController<T> build();

    abstract void setUrls(T screen, String testUrl, String adUrl);

    abstract boolean checkInternetConnection(T screen, String url);

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(answer, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private T open(int code) {
        answer = code;
        ActivityController<T> controller = build();
        setUrls(controller.get(), url("/test"), url("/ad"));
        return controller.setup().get();
    }

    private WebView web(T screen) {
        return (WebView) screen.findViewById(life.Yoko.Kumada.R.id.AdSenseWeb01);
    }

    @Test
    public void showsBannerAndLoadsAdPageWithJavaScriptWhenTestUrlAnswers200() {
        T screen = open(200);
        ViewGroup banner = (ViewGroup) screen.findViewById(life.Yoko.Kumada.R.id.linearLayout1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(web(screen).getSettings().getJavaScriptEnabled());
        assertEquals(url("/ad"), shadowOf(web(screen)).getLastLoadedUrl());
    }

    @Test
    public void loadsNoPageWhenTestUrlAnswersOtherThan200() {
        assertNull(shadowOf(web(open(404))).getLastLoadedUrl());
    }

    @Test
    public void connectionCheckIsFalseForMalformedUrl() {
        assertFalse(checkInternetConnection(open(404), "not a url"));
    }

    @Test
    public void button2StartsHomeAndFinishes() {
        T screen = open(404);
        screen.findViewById(life.Yoko.Kumada.R.id.button2).performClick();
        assertEquals(Home.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
