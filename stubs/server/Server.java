// Server stand-in for this app: a small HTTP server on 127.0.0.1 in place of the app's one server,
// written from the client's service interfaces (com.solravo.news.mvp.model.api, api2). This file
// holds the HTTP side (start/stop, request parsing, images and pages); Routes holds the endpoints.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * start(port) answers on http://127.0.0.1:PORT/ (0 picks a free port); the seed file is the system
 * property "server.seed" (default stubs/server/seed.json). State lives in memory and starts again
 * from the seed on every start.
 */
public final class Server {
    private static HttpServer http;
    private static Routes routes;
    private static final Object lock = new Object();
    /** Codes sent by sendSmsCode and not yet used, by phone. */
    static final Map<String, String> codes = new ConcurrentHashMap<>();

    private Server() {
    }

    public static synchronized String start(int port) {
        stop();
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("server.seed", "stubs/server/seed.json"))),
                    StandardCharsets.UTF_8);
            routes = new Routes(base, new JsonParser().parse(seed.replace("{base}", base)).getAsJsonObject());
            http.createContext("/", Server::handle);
            http.start();
            System.out.println("server: listening on " + base);
            return base;
        } catch (IOException e) {
            http = null;
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            routes = null;
            codes.clear();
        }
    }

    /** The last SMS code sent to this phone and not yet used, or null. */
    public static String lastCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        new CountDownLatch(1).await();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Req req = Req.parse(ex);
            Routes r = routes;
            synchronized (lock) {
                out = r == null ? Out.text(503, "stopped") : r.serve(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = Out.json(500, Routes.fail("服务器错误：" + e));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    /** A request: its route key, query and form fields in one map, and uploaded files. */
    static final class Req {
        String key;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();

        String get(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        static Req parse(HttpExchange ex) throws IOException {
            Req r = new Req();
            form(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && m.find()) {
                multipart(body, m.group(1), r);
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8), r.params);
            }
            // "/deploy/?c=news&a=newsList" routes as "deploy/news/newsList"; other paths as they are
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            r.key = "deploy".equals(path) ? "deploy/" + r.get("c") + "/" + r.get("a") : path;
            return r;
        }

        private static void form(String s, Map<String, String> into) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }

        private static void multipart(byte[] b, String boundary, Req r) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int i = indexOf(b, delim, 0);
            while (i >= 0) {
                int start = i + delim.length;
                if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
                int headEnd = indexOf(b, gap, start);
                int next = headEnd < 0 ? -1 : indexOf(b, delim, headEnd);
                if (next < 0) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(b, headEnd + gap.length, Math.max(headEnd + gap.length, next - 2));
                String name = attr(head, "name"), file = attr(head, "filename");
                if (file == null) {
                    r.params.put(name, new String(data, StandardCharsets.UTF_8));
                } else {
                    Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                    r.files.add(new Part(name, file, ct.find() ? ct.group(1).trim() : "application/octet-stream", data));
                }
                i = next;
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] x, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= b.length - x.length; i++) {
                for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
            return bos.toByteArray();
        }
    }

    /** An uploaded file. */
    static final class Part {
        final String name, filename, type;
        final byte[] data;

        Part(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    /** An answer: status code, content type and body. */
    static final class Out {
        final int code;
        final String type;
        final byte[] body;

        Out(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Out json(JsonElement e) {
            return json(200, e);
        }

        static Out json(int code, JsonElement e) {
            return new Out(code, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Out text(int code, String s) {
            return new Out(code, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Out html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
            return new Out(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A solid-colour PNG of w x h, colour "#rrggbb". */
    static byte[] png(String color, int w, int h) {
        int rgb = Integer.parseInt(color.replace("#", ""), 16);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(9))) {
                byte[] row = new byte[1 + 3 * w];
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = (byte) (rgb >> 16);
                    row[2 + 3 * x] = (byte) (rgb >> 8);
                    row[3 + 3 * x] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bos);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bos.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
