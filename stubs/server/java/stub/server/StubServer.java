// Stand-in for the app's back-end, which can't be had here: a small HTTPS server on this machine
// that serves the routes of network/ApiService.kt (../shared/API_CONTRACT.md), the OAuth sign-in
// page and the pages the app opens in a browser. State lives in memory (Store), seeded at start.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StubServer running;

    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpsServer server;

    /** Starts the server on port 443 (or -Dstub.port) and prints the seeded users. */
    public static void main(String[] args) throws Exception {
        StubServer s = start();
        System.out.println("Stub server listening on https://localhost:" + s.server.getAddress().getPort());
        s.store.printUsers(System.out);
        Thread.currentThread().join();
    }

    /** The running server of this JVM, started on first use (tests call this). */
    public static synchronized StubServer start() throws Exception {
        if (running == null) {
            StubServer s = new StubServer();
            s.listen(Integer.getInteger("stub.port", 443));
            running = s;
        }
        return running;
    }

    /** A fresh server with freshly seeded state (each test starts from the same data). */
    public static synchronized StubServer restart() throws Exception {
        stop();
        return start();
    }

    /** Stops the running server, if any (a test's way to have no server answering). */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public Store store() {
        return store;
    }

    private void listen(int port) throws Exception {
        Routes.register(this);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("stub.keystore", "target/stub-tls/server.p12");
        char[] password = System.getProperty("stub.keystorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Response handle(Request r) throws Exception;
    }

    private record Route(String method, Pattern path, boolean auth, Handler handler) { }

    /**
     * {name} in the path matches one segment, read back as param("name") with any '_' left out;
     * routes are tried in the order they are added.
     */
    void route(String method, String path, boolean auth, Handler handler) {
        Matcher m = Pattern.compile("\\{([A-Za-z_]+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        while (m.find()) m.appendReplacement(regex, "(?<" + m.group(1).replace("_", "") + ">[^/]+)");
        m.appendTail(regex);
        routes.add(new Route(method, Pattern.compile(regex.toString()), auth, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Response res;
        try {
            res = dispatch(new Request(ex));
        } catch (Exception e) {
            e.printStackTrace();
            res = Response.json(500, Map.of("message", "Server error"));
        }
        ex.getResponseHeaders().putAll(res.headers);
        if (res.contentType != null) ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Response dispatch(Request r) throws Exception {
        boolean pathMatched = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!route.method.equals(r.method)) continue;
            if (store.maintenance != null && (r.path.startsWith("/api/") || r.path.startsWith("/oauth/token"))) {
                return Response.json(503, Map.of("message", store.maintenance));
            }
            for (String name : groupNames(route.path.pattern())) {
                r.params.put(name, URLDecoder.decode(m.group(name), StandardCharsets.UTF_8));
            }
            if (route.auth) {
                r.user = store.userByToken(r.header("Authorization"));
                if (r.user == null) return unauthenticated();
            }
            return route.handler.handle(r);
        }
        return Response.json(pathMatched ? 405 : 404, Map.of("message", "Not found"));
    }

    private static List<String> groupNames(String regex) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\(\\?<([A-Za-z]+)>").matcher(regex);
        while (m.find()) names.add(m.group(1));
        return names;
    }

    static Response unauthenticated() {
        return Response.json(401, Map.of("error", "Unauthenticated.", "message", "Unauthenticated."));
    }

    // ---------------------------------------------------------------- request / response

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        private final HttpExchange ex;
        Store.User user;

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = header("Content-Type");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(type, body);
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        String param(String name) {
            return params.get(name);
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        /** A form (or multipart text) field, "" when absent. */
        String field(String name) {
            String v = form.get(name);
            return v == null ? "" : v.trim();
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        private void parseMultipart(String type, byte[] body) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) return;
            byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int next = indexOf(body, delimiter, start);
                if (next < 0) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = attribute(headers, "name");
                String filename = attribute(headers, "filename");
                if (filename != null) {
                    Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                    files.add(new Part(name, filename, ct.find() ? ct.group(1).trim() : null, content));
                } else if (name != null) {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attribute(String headers, String name) {
            Matcher m = Pattern.compile("(?i);\\s*" + name + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    record Part(String name, String filename, String contentType, byte[] bytes) { }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    static final class Response {
        final int status;
        final byte[] body;
        final String contentType;
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        Response(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Response json(int status, Object body) {
            return new Response(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json");
        }

        static Response ok(Object body) {
            return json(200, body);
        }

        static Response data(Object data) {
            return ok(Store.map("data", data));
        }

        /** The Message object of every POST/PATCH/DELETE (API_CONTRACT §4). */
        static Response message(String text, Object... extra) {
            Map<String, Object> m = Store.map("status", "success", "message", text);
            m.putAll(Store.map(extra));
            return ok(m);
        }

        static Response notFound() {
            return json(404, Map.of("message", "Not found"));
        }

        /** 422 with one field error. */
        static Response invalid(String field, String text) {
            return json(422, Store.map("message", "The given data was invalid.", field, List.of(text)));
        }

        static Response html(String title, String body) {
            String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
            return new Response(200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }

        static Response redirect(String location) {
            Response r = new Response(302, new byte[0], null);
            r.headers.put("Location", List.of(location));
            return r;
        }

        static Response bytes(byte[] data, String type) {
            return new Response(200, data, type);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
