package com.belnotix.connect.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnotix.connect.game.app.activity.MainActivity;
import com.belnotix.connect.game.app.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.Callable;

import app.ads.game.ApiClient;
import gameserver.GameServer;

/**
 * Shared by the tests: an in-process stand-in game server, and a wait that idles the main looper
 * while the app's network callbacks arrive.
 */
public class TestSupport {

    /** Starts a server on a free port, with the seed data, and points ApiClient at it. */
    public static GameServer startServer() {
        GameServer server = new GameServer(0);
        server.start();
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/";
        return server;
    }

    /**
     * Starts a server that answers every call with the given HTTP status and, for the paths in
     * replies, that text Base64-wrapped as the game server sends it; points ApiClient at it.
     */
    public static HttpServer startReplyServer(final int status, final Map<String, String> replies) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String text = replies.get(exchange.getRequestURI().getPath());
                byte[] body = text == null ? new byte[0] : Base64.getEncoder().encode(text.getBytes(StandardCharsets.UTF_8));
                exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Idles the main looper and sleeps a little until the condition holds, up to about 10 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("condition not met within 10 s");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through SplashActivity as the given device and waits until it has moved on. */
    public static void login(String deviceId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Measures and lays out a list so that its rows exist as children. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
