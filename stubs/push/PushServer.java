/*
 * STAND-IN for the push-notification SDK's server (not available): a small HTTP server on a free loopback port that
 * answers the two calls of the SDK (ir.fennolin.sdk_notif): push/device/subscribe (a device's Firebase registration
 * token subscribed, or with isSubscriptionRequest false unsubscribed; the answer's content is the device's token on
 * this server; a token already subscribed is refused with error 178 and its content, which the SDK takes as
 * subscribed) and push/device/status (a push's delivery status: 25 received, 27 dismissed, 29 seen, for a push that
 * this server sent to that registration token; any other is refused with hasError and an errorDescription).
 * send() makes a push for a subscribed token: the data payload that Firebase then hands to the app's push service.
 * Answers are the SDK's form: {hasError, errorCode, errorDescription, content}. start() sets the system property
 * push.url that the stand-in of the SDK's native library (PushSdkLibraryStatus / PushSdkLibraryRegister) gives as
 * the server's base path; stop() clears it.
 */
package push;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PushServer {
    public static final int RECEIVED = 25;
    public static final int DISMISSED = 27;
    public static final int SEEN = 29;
    /** The SDK's "already subscribed" error, which it reports as a subscription. */
    public static final int ALREADY_SUBSCRIBED = 178;

    private static HttpServer http;
    private static volatile PushServer current;

    /** Subscribed devices: Firebase registration token -> the device's token on this server. */
    private final Map<String, String> devices = new HashMap<>();
    /** Pushes sent: message id -> the registration token that it went to. */
    private final Map<String, String> pushes = new HashMap<>();
    /** Statuses reported: message id -> the statuses in the order they came. */
    private final Map<String, List<Integer>> statuses = new LinkedHashMap<>();

    private PushServer() {
    }

    public static PushServer start() throws IOException {
        PushServer server = new PushServer();
        current = server;
        synchronized (PushServer.class) {
            if (http == null) {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                http.createContext("/", exchange -> current.handle(exchange));
                http.start();
            }
        }
        System.setProperty("push.url", "http://" + http.getAddress().getAddress().getHostAddress() + ":"
                + http.getAddress().getPort() + "/");
        return server;
    }

    public void stop() {
        System.clearProperty("push.url");
    }

    /** The base path of the server of an environment: every environment is this stand-in (null when none runs). */
    static String basePath(int environment) {
        return System.getProperty("push.url");
    }

    /** A push for a subscribed device: the data payload (messageId, title, body, click action) that Firebase delivers. */
    public synchronized Map<String, String> send(String registrationToken, String title, String body,
                                                 String clickActionType, String clickAction) {
        if (!devices.containsKey(registrationToken)) {
            throw new IllegalArgumentException("not subscribed: " + registrationToken);
        }
        String messageId = UUID.randomUUID().toString();
        pushes.put(messageId, registrationToken);
        Map<String, String> data = new HashMap<>();
        data.put("messageId", messageId);
        data.put("title", title);
        data.put("body", body);
        data.put("clickActionType", clickActionType);
        data.put("clickAction", clickAction);
        return data;
    }

    /** The statuses reported for a push so far. */
    public synchronized List<Integer> statuses(String messageId) {
        List<Integer> list = statuses.get(messageId);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** Waits up to the given time for a push's statuses to reach the given count (the SDK reports them off-thread). */
    public List<Integer> awaitStatuses(String messageId, int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (statuses(messageId).size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return statuses(messageId);
    }

    public synchronized boolean isSubscribed(String registrationToken) {
        return devices.containsKey(registrationToken);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer = error(405, "POST only");
            } else if (path.endsWith("/push/device/subscribe")) {
                answer = subscribe(request);
            } else if (path.endsWith("/push/device/status")) {
                answer = status(request);
            } else {
                byte[] none = "{}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(404, none.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(none);
                }
                return;
            }
        } catch (RuntimeException e) {
            answer = error(400, "bad request: " + e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject subscribe(JsonObject request) {
        String token = text(request, "registrationToken");
        if (token.isEmpty()) {
            return error(400, "registrationToken is required");
        }
        boolean subscribing = !request.has("isSubscriptionRequest") || request.get("isSubscriptionRequest").getAsBoolean();
        if (!subscribing) {
            if (devices.remove(token) == null) {
                return error(404, "the device is not subscribed");
            }
            return ok("");
        }
        String known = devices.get(token);
        if (known != null) {
            JsonObject already = error(ALREADY_SUBSCRIBED, "the device is already subscribed");
            already.addProperty("content", known);
            return already;
        }
        String deviceToken = "device-" + UUID.randomUUID();
        devices.put(token, deviceToken);
        return ok(deviceToken);
    }

    private synchronized JsonObject status(JsonObject request) {
        String messageId = text(request, "messageId");
        String token = text(request, "registrationToken");
        int status = request.has("status") ? request.get("status").getAsInt() : 0;
        if (!devices.containsKey(token)) {
            return error(401, "the device is not subscribed");
        }
        if (!token.equals(pushes.get(messageId))) {
            return error(404, "no such push for this device: " + messageId);
        }
        if (status != RECEIVED && status != DISMISSED && status != SEEN) {
            return error(400, "unknown status " + status);
        }
        statuses.computeIfAbsent(messageId, id -> new ArrayList<>()).add(status);
        return ok("");
    }

    private static String text(JsonObject request, String name) {
        return request.has(name) && !request.get(name).isJsonNull() ? request.get(name).getAsString() : "";
    }

    private static JsonObject ok(String content) {
        JsonObject answer = new JsonObject();
        answer.addProperty("hasError", false);
        answer.addProperty("errorCode", 0);
        answer.addProperty("content", content);
        return answer;
    }

    private static JsonObject error(int code, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("hasError", true);
        answer.addProperty("errorCode", code);
        answer.addProperty("errorDescription", description);
        return answer;
    }
}
