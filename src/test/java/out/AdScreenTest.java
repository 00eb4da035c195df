/*
 * Shared Robolectric tests for the two ad screens: each subclass says how to build its activity,
 * point it at URLs and call its connection check. Every test starts a local HTTP server that
 * answers any path with the status picked by open, but only once a latch is released. open sets
 * the URLs before creation, checks that creation loaded nothing, then releases the server and runs
 * the main looper so the screen has handled the reply before the assertions.
 */
package out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** The ad screen's jobs, run for Girls2 and Girls3 by their subclasses, against a server on 127.0.0.1. */
public abstract class AdScreenTest<T extends Activity> {
    private HttpServer server;
    private int answer;
    /**
     * JUnit makes a new instance for each test, so each test has its own unreleased latch; the
     * handler waits at most five seconds for it and then answers anyway.
     */
    private final CountDownLatch release = new CountDownLatch(1);

    abstract ActivityController<T> build();

    abstract void setUrls(T screen, String testUrl, String adUrl);

    abstract boolean checkInternetConnection(T screen, String url);

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // Length -1 sends only the status with no body; the one context at / serves both /test
            // and /ad.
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

    private T open(int code) throws InterruptedException {
        answer = code;
        ActivityController<T> controller = build();
        // The URLs go onto the activity before setup runs onCreate, so creation already uses the
        // local server.
        setUrls(controller.get(), url("/test"), url("/ad"));
        T screen = controller.setup().get();
        // The server holds its answer until released: creation must not wait for it, so no page is loaded yet.
        assertNull(shadowOf(web(screen)).getLastLoadedUrl());
        release.countDown();
        ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(5000);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private WebView web(T screen) {
        return (WebView) screen.findViewById(life.Yoko.Kumada.R.id.AdSenseWeb01);
    }

    @Test
    public void showsBannerAndLoadsAdPageWithJavaScriptWhenTestUrlAnswers200() throws Exception {
        T screen = open(HttpURLConnection.HTTP_OK);
        ViewGroup banner = (ViewGroup) screen.findViewById(life.Yoko.Kumada.R.id.linearLayout1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(web(screen).getSettings().getJavaScriptEnabled());
        assertEquals(url("/ad"), shadowOf(web(screen)).getLastLoadedUrl());
    }

    @Test
    public void loadsNoPageWhenTestUrlAnswersOtherThan200() throws Exception {
        // A 404 from /test must leave the page empty.
        assertNull(shadowOf(web(open(HttpURLConnection.HTTP_NOT_FOUND))).getLastLoadedUrl());
    }

    @Test
    public void connectionCheckIsFalseForMalformedUrl() throws Exception {
        assertFalse(checkInternetConnection(open(HttpURLConnection.HTTP_NOT_FOUND), "not a url"));
    }

    @Test
    public void button2StartsHomeAndFinishes() throws Exception {
        T screen = open(HttpURLConnection.HTTP_NOT_FOUND);
        screen.findViewById(life.Yoko.Kumada.R.id.button2).performClick();
        // The next started activity must be Home, and the screen must be finishing afterwards.
        assertEquals(Home.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
