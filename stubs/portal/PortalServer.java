/*
 * Stand-in for the school portal server, which can't be had here: a small working replacement of
 * the calls the app makes (GET /g2.php in its modes, POST /log), serving state loaded from
 * seed.json and computing every answer from it. It listens on 127.0.0.1 only.
 */
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class PortalServer {
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject seed;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** Live tokens and the account each belongs to. */
    private final Map<Long, String> sessions = new HashMap<>();
    private final Map<String, Integer> busSteps = new HashMap<>();
    private final List<JsonObject> logs = Collections.synchronizedList(new ArrayList<>());
    /** Push registration ids received with prelogin and auth calls, in order. */
    private final List<String> registrations = Collections.synchronizedList(new ArrayList<>());

    public PortalServer(int port) throws IOException {
        try (InputStream in = PortalServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app is pointed at, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The reports received on POST /log, each with its logType. */
    public List<JsonObject> logs() {
        return new ArrayList<>(logs);
    }

    public List<String> registrations() {
        return new ArrayList<>(registrations);
    }

    /** Ends every live session, as the portal does when tokens expire. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    public static void main(String[] args) throws Exception {
        PortalServer portal = new PortalServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Portal stand-in listening at " + portal.url());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.equals("log") && exchange.getRequestMethod().equals("POST")) {
                JsonObject entry = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
                entry.addProperty("logType", q.get("logType"));
                logs.add(entry);
                send(exchange, 200, "application/json", "\"ok\"");
            } else if (path.equals("g2.php")) {
                api(exchange, q);
            } else if (path.equals("store/apps/details")) {
                store(exchange, q.getOrDefault("id", ""));
            } else if (seed.getAsJsonObject("pages").has(path)) {
                String title = seed.getAsJsonObject("pages").get(path).getAsString();
                send(exchange, 200, "text/html", "<html><head><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>" + escape(q.toString()) + "</p><img src=\"/img/page.png\"></body></html>");
            } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
                send(exchange, 200, "image/png", placeholderPng(path));
            } else if (path.endsWith(".pdf")) {
                send(exchange, 200, "application/pdf", pdf(path));
            } else if (path.endsWith(".wav")) {
                send(exchange, 200, "audio/wav", wav());
            } else {
                error(exchange, 404, "Not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            error(exchange, 500, "Server error");
        }
    }

    private void api(HttpExchange exchange, Map<String, String> q) throws IOException {
        String mode = q.getOrDefault("mode", "");
        String regId = q.get("androidRegID");
        if (regId != null && !regId.isEmpty() && !regId.equals("null")) registrations.add(regId);
        if (mode.equals("prelogin")) {
            json(exchange, 200, seed.get("prelogin"));
            return;
        }
        if (mode.equals("auth") && !"true".equals(q.get("authlink"))) {
            JsonObject account = seed.getAsJsonObject("accounts").getAsJsonObject(q.getOrDefault("user", ""));
            if (account == null || !account.get("password").getAsString().equals(q.get("pass"))) {
                error(exchange, 403, "Invalid admission number or password");
                return;
            }
            long token = 100000 + random.nextInt(900000);
            sessions.put(token, q.get("user"));
            json(exchange, 200, student(q.get("user"), q.get("user"), token));
            return;
        }
        String account = sessions.get(parseToken(q.get("token")));
        if (account == null) {
            error(exchange, 401, "Authentication Expired");
            return;
        }
        long token = parseToken(q.get("token"));
        switch (mode) {
            case "auth":
                if (!linked(account, q.get("user"))) {
                    error(exchange, 403, "This student is not linked to your account");
                    return;
                }
                json(exchange, 200, student(account, q.get("user"), token));
                break;
            case "logout":
                sessions.remove(token);
                JsonObject done = new JsonObject();
                done.addProperty("status", "success");
                json(exchange, 200, done);
                break;
            case "statusupdate":
                JsonObject notice = findNotice(q.get("mod"), q.get("id"));
                if (notice == null) {
                    error(exchange, 404, "Notice not found");
                    return;
                }
                notice.addProperty("btnactive", Boolean.parseBoolean(q.get("active")));
                send(exchange, 200, "text/plain", "OK");
                break;
            case "bus":
                json(exchange, 200, bus(q.get("user"), q.get("class")));
                break;
            case "bushome":
                String[] home = q.getOrDefault("home", "").split(",");
                JsonObject saved = new JsonObject();
                JsonObject point = new JsonObject();
                point.addProperty("lat", Double.parseDouble(home[0]));
                point.addProperty("lng", Double.parseDouble(home[1]));
                saved.add("home", point);
                saved.addProperty("homeradius", q.get("radius"));
                seed.getAsJsonObject("homes").add(q.get("user"), saved);
                send(exchange, 200, "text/plain", "OK");
                break;
            default:
                JsonObject module = seed.getAsJsonObject("notices").getAsJsonObject(mode);
                if (module == null) {
                    error(exchange, 404, "Mode not found");
                    return;
                }
                JsonElement list = module.get(q.getOrDefault("class", ""));
                json(exchange, 200, list == null ? new JsonArray() : absolute(list.deepCopy()));
        }
    }

    /**
     * An app's store page: one row per listed detail of the seed, in its order, each a label and
     * its value; the fourth row is the current version.
     */
    private void store(HttpExchange exchange, String id) throws IOException {
        JsonObject app = seed.getAsJsonObject("store").getAsJsonObject(id);
        if (app == null) {
            error(exchange, 404, "App not found");
            return;
        }
        StringBuilder html = new StringBuilder("<html><head><title>" + escape(id) + "</title></head><body><div>");
        for (Map.Entry<String, JsonElement> detail : app.entrySet()) {
            html.append("<div class=\"hAyfc\"><span>").append(escape(detail.getKey())).append("</span><span><div><span>")
                    .append(escape(detail.getValue().getAsString())).append("</span></div></span></div>");
        }
        send(exchange, 200, "text/html", html.append("</div></body></html>").toString());
    }

    /** Media in notice answers comes with full addresses on this server. */
    private JsonElement absolute(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, absolute(array.get(i)));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!entry.getKey().equals("title") && !entry.getKey().equals("description")) {
                    entry.setValue(absolute(entry.getValue()));
                }
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String path = element.getAsString();
            if (path.matches("(media|files)/.*")) return new JsonPrimitive(url() + path);
        }
        return element;
    }

    private boolean linked(String account, String user) {
        for (JsonElement s : seed.getAsJsonObject("accounts").getAsJsonObject(account).getAsJsonArray("students")) {
            if (s.getAsString().equals(user)) return true;
        }
        return false;
    }

    private JsonObject student(String account, String user, long token) {
        JsonObject s = seed.getAsJsonObject("students").getAsJsonObject(user).deepCopy();
        JsonObject link = new JsonObject();
        for (JsonElement key : seed.getAsJsonObject("accounts").getAsJsonObject(account).getAsJsonArray("students")) {
            link.addProperty(key.getAsString(),
                    seed.getAsJsonObject("students").getAsJsonObject(key.getAsString()).get("name").getAsString());
        }
        JsonObject pre = seed.getAsJsonObject("prelogin");
        s.addProperty("auth", "true");
        s.addProperty("user", user);
        s.addProperty("token", token);
        s.add("link", link);
        s.add("strings", pre.get("strings"));
        s.addProperty("welcome", pre.getAsJsonObject("strings").get("app.welcome").getAsString());
        s.addProperty("lang", "en");
        s.addProperty("schoolname", pre.get("schoolname").getAsString());
        return s;
    }

    private JsonObject findNotice(String module, String id) {
        JsonObject byClass = seed.getAsJsonObject("notices").getAsJsonObject(module == null ? "" : module);
        if (byClass == null) return null;
        for (Map.Entry<String, JsonElement> entry : byClass.entrySet()) {
            for (JsonElement n : entry.getValue().getAsJsonArray()) {
                if (n.getAsJsonObject().get("id").getAsString().equals(id)) return n.getAsJsonObject();
            }
        }
        return null;
    }

    /** Each answer moves the buses one step further along their way. */
    private JsonObject bus(String user, String cls) {
        JsonObject answer = new JsonObject();
        JsonObject route = seed.getAsJsonObject("bus").getAsJsonObject(cls == null ? "" : cls);
        int step = busSteps.merge(cls == null ? "" : cls, 1, Integer::sum) - 1;
        if (route != null) {
            for (String kind : new String[]{"pickupbus", "dropbus"}) {
                JsonObject bus = route.getAsJsonObject(kind).deepCopy();
                bus.addProperty("lat", bus.get("lat").getAsDouble() + 0.0004 * step);
                bus.addProperty("lng", bus.get("lng").getAsDouble() + 0.0003 * step);
                answer.add(kind, bus);
            }
        }
        JsonObject home = seed.getAsJsonObject("homes").getAsJsonObject(user == null ? "" : user);
        if (home != null) {
            answer.add("home", home.get("home"));
            answer.add("homeradius", home.get("homeradius"));
        }
        return answer;
    }

    private static long parseToken(String token) {
        try {
            return Long.parseLong(token);
        } catch (Exception e) {
            return -1;
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    private void json(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json", gson.toJson(body));
    }

    private void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        body.addProperty("message", message);
        json(exchange, code, body);
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64x64 image of one solid colour, picked from the path so that images tell apart. */
    static byte[] placeholderPng(String path) throws IOException {
        int hash = path.hashCode();
        byte r = (byte) (0x40 + (hash & 0x7f)), g = (byte) (0x40 + ((hash >> 8) & 0x7f)), b = (byte) (0x40 + ((hash >> 16) & 0x7f));
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) zipped.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    /** A one-page PDF that names its file. */
    static byte[] pdf(String path) {
        String text = "BT /F1 18 Tf 72 720 Td (" + path.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder doc = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(doc.length());
            doc.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = doc.length();
        doc.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) doc.append(String.format("%010d 00000 n \n", offset));
        doc.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return doc.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** One second of a quiet 440 Hz tone, 8 kHz mono 8-bit. */
    static byte[] wav() {
        int rate = 8000;
        byte[] data = new byte[44 + rate];
        String header = "RIFF....WAVEfmt ";
        System.arraycopy(header.getBytes(StandardCharsets.US_ASCII), 0, data, 0, 16);
        int[][] fields = {{4, 36 + rate, 4}, {16, 16, 4}, {20, 1, 2}, {22, 1, 2}, {24, rate, 4}, {28, rate, 4}, {32, 1, 2}, {34, 8, 2}, {40, rate, 4}};
        for (int[] f : fields) {
            for (int i = 0; i < f[2]; i++) data[f[0] + i] = (byte) (f[1] >>> (8 * i));
        }
        System.arraycopy("data".getBytes(StandardCharsets.US_ASCII), 0, data, 36, 4);
        for (int i = 0; i < rate; i++) data[44 + i] = (byte) (128 + 20 * Math.sin(2 * Math.PI * 440 * i / rate));
        return data;
    }
}
