// Stand-in for the dealer's backend (and the shop's): a small HTTP server on this machine that keeps
// its state in memory, seeded from its data files (stubs/backend/data), and answers the app's calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class Backend {

    /** One call's request: its path, fields (query, form, multipart text, JSON body), files. */
    public static class Request {
        public String method;
        public String path;
        public Map<String, String> headers = new HashMap<>();
        public Map<String, String> fields = new HashMap<>();
        public Map<String, byte[]> files = new HashMap<>();
        public JsonObject json;

        public String get(String key) {
            return fields.get(key);
        }

        public int getInt(String key) {
            String value = fields.get(key);
            try {
                return value == null ? 0 : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** One answer: HTTP status and JSON body, or a body of another type sent as it is. */
    public static class Reply {
        public final int status;
        public final JsonElement body;
        public final String type;
        public final String text;

        public Reply(int status, JsonElement body) {
            this(status, body, null, null);
        }

        public Reply(int status, String type, String text) {
            this(status, null, type, text);
        }

        private Reply(int status, JsonElement body, String type, String text) {
            this.status = status;
            this.body = body;
            this.type = type;
            this.text = text;
        }
    }

    public interface Route {
        Reply handle(Request request) throws Exception;
    }

    public static final Gson GSON = new Gson();

    /** The files the app uploaded, by the path each answer gave; served under images/. */
    public static final Map<String, byte[]> uploads = new HashMap<>();

    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private byte[] placeholderImage;

    /** Answers nothing until started; every module adds its paths here. */
    public Backend() {
        uploads.clear();
        backend.routes.BaseRoutes.register(this);
        backend.routes.SignInRoutes.register(this);
        backend.routes.NewCarRoutes.register(this);
        backend.routes.UsedCarRoutes.register(this);
        backend.routes.ServiceRoutes.register(this);
        backend.routes.InsuranceRoutes.register(this);
        backend.routes.AccessoriesRoutes.register(this);
        backend.routes.ShopRoutes.register(this);
        backend.routes.ReferRoutes.register(this);
        backend.routes.ProfileRoutes.register(this);
        backend.routes.FindUsRoutes.register(this);
        backend.routes.HomeRoutes.register(this);
    }

    /**
     * Adds a path (no leading slash, e.g. "api/login" or "shop/rest/cart/cart"), any verb. A path
     * ending in "/*" answers any last segment (a path parameter, e.g. "api/get/cart/*").
     */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on the port of the app's setting (system property popular.backend.url). */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        URI uri = URI.create(System.getProperty("popular.backend.url", "http://127.0.0.1:8089/"));
        backend.start(uri.getPort());
        return backend;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The "data" file of this name (stubs/backend/data/NAME.json) as JSON. */
    public static JsonElement data(String name) {
        InputStream in = Backend.class.getClassLoader().getResourceAsStream("backend/" + name + ".json");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /** The app's usual envelope: errorcode 0, a message and the data. */
    public static Reply ok(String message, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("errorcode", 0);
        body.addProperty("message", message);
        body.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return new Reply(200, body);
    }

    /** A refusal in the same envelope: a non-zero errorcode and the reason, answered with 200. */
    public static Reply refuse(int errorcode, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errorcode", errorcode);
        body.addProperty("message", message);
        return new Reply(200, body);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("images/")) {
                // What the app uploaded comes back; the seeded catalogue's pictures are a placeholder.
                byte[] upload = uploads.get(path.substring("images/".length()));
                if (upload != null)
                    send(exchange, 200, URLConnection.guessContentTypeFromName(path), upload);
                else
                    send(exchange, 200, "image/png", placeholder());
                return;
            }
            Route route = routes.get(path);
            if (route == null)
                route = routes.get(path.replaceFirst("/[^/]+$", "/*"));
            if (route == null) {
                send(exchange, 404, "application/json", "{\"errorcode\":1,\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Reply reply;
            synchronized (this) {
                reply = route.handle(read(exchange, path));
            }
            if (reply.text != null)
                send(exchange, reply.status, reply.type, reply.text.getBytes(StandardCharsets.UTF_8));
            else
                send(exchange, reply.status, "application/json", GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", "{\"errorcode\":1,\"message\":\"Server error\"}".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static Request read(HttpExchange exchange, String path) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = path;
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null)
            Forms.urlEncoded(query, request.fields);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = request.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            Forms.urlEncoded(new String(body, StandardCharsets.UTF_8), request.fields);
        } else if (type.startsWith("multipart/")) {
            Forms.multipart(body, type, request.fields, request.files);
        } else if (body.length > 0 && type.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                request.json = json.getAsJsonObject();
                request.json.entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive())
                        request.fields.put(e.getKey(), e.getValue().getAsString());
                });
            }
        }
        return request;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized byte[] placeholder() throws IOException {
        if (placeholderImage == null) {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++)
                for (int y = 0; y < 48; y++)
                    image.setRGB(x, y, 0x9E9E9E);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            placeholderImage = out.toByteArray();
        }
        return placeholderImage;
    }
}
