/*
 * Gives the backend tests one shared stub server and the helpers that drive it. Each static helper
 * forwards by name to the server's shared instance through call(), so every test class in the JVM
 * sees and changes the same server state. url() both reads the port and sets
 * ServerSetting.PROPERTY, so the setting names the stub before any test runs. await() is how the
 * tests wait for answers: it polls the condition and pumps the paused main looper in between.
 */
package com.garnevia.rptmanager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnevia.rptmanager.network_file.RetrofitManagers;
import com.sun.net.httpserver.HttpServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * Test support for the tests that reach the backend.
 * - The stub server (stubs/server) runs once per test JVM on a free port: surefire starts it before the
 *   first test (this class is its run listener, see pom.xml) and points the server setting at it, so
 *   every address the app names leads there. url() gives its address (and starts it outside surefire).
 * - reset() puts its data back as stubs/server/data.json has it; config(key, value) changes a setting
 *   (LoginControls "1" shows the phone row); smsCode(phone) is the last code sent to that phone;
 *   offline(true) makes every call fail (HTTP 503) until reset(), as when the server can't be reached.
 * - await(condition) runs what is posted to Robolectric's main looper (PAUSED mode) until the condition
 *   holds, 10 s at most: the app's network answers arrive on another thread and are posted there.
 * - uploadsAnsweredEmpty() points the app's file uploads, until the next test, at a server of the test's
 *   own that answers each with success and no data (no file id); stop(0) it when done.
 * The server lives in the JVM's system class loader, apart from every Robolectric sandbox: hence the reflection.
 */
public class StubBackend extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        // Called only for its side effect of setting the property; the returned address is
        // dropped.
        url();
    }

    public static String url() {
        String url = "http://127.0.0.1:" + call("port");
        System.setProperty(ServerSetting.PROPERTY, url);
        return url;
    }

    public static void reset() {
        call("reset");
    }

    public static void config(String key, String value) {
        call("setConfig", key, value);
    }

    public static void offline(boolean offline) {
        call("setOffline", String.valueOf(offline));
    }

    public static String smsCode(String phone) {
        return (String) call("smsCode", phone);
    }

    public static void await(BooleanSupplier condition) {
        // The deadline comes from nanoTime, which is monotonic, so wall-clock changes cannot
        // stretch or shorten the 10 s.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // The condition is checked before any waiting, so an answer already delivered returns at
        // once without touching the looper.
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("no answer from the stub server in 10 s");
            }
            // Waits 5 ms so the network thread can post, then idle runs every task queued on the
            // paused main looper, including the observer callbacks that make the condition true.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(5));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static HttpServer uploadsAnsweredEmpty() throws IOException {
        // Port 0 lets the OS pick a free port; the second 0 keeps the default backlog.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The upload body is read in full before the answer is sent, so the client finishes
            // writing before it sees a response.
            exchange.getRequestBody().readAllBytes();
            byte[] answer = "{\"code\":0,\"msg\":\"\"}".getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as Content-Length, so the response is not chunked.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Only the upload client is moved to this server; the caller owns the returned server and
        // must stop it.
        RetrofitManagers.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    private static Object call(String method, String... args) {
        try {
            // Loading through the system class loader, with initialization, gives every sandbox
            // the same class and therefore the same shared instance rather than a copy per
            // sandbox.
            Class<?> server = Class.forName("com.garnevia.stubserver.StubServer", true, ClassLoader.getSystemClassLoader());
            Class<?>[] types = new Class<?>[args.length];
            // Every stub method takes only String parameters, so the signature comes from the
            // argument count: "setConfig" with two args looks up (String, String).
            Arrays.fill(types, String.class);
            // "shared" is static and is invoked with a null receiver; the args array is then
            // spread as the target method's parameters.
            return server.getMethod(method, types).invoke(server.getMethod("shared").invoke(null), (Object[]) args);
        } catch (ReflectiveOperationException e) {
            // A missing class or method, or an exception thrown inside the server, is wrapped in
            // IllegalStateException and fails the test.
            throw new IllegalStateException(e);
        }
    }
}
