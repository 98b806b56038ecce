// Stands in for the app's GIF list server (ApiClient.BASE_URL + "ChargingBattery/gifanimation.php"),
// which is not served here. It lists the .gif files of a local folder and serves them.
package gifserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GET /ChargingBattery/gifanimation.php answers
 * {"success":"true","imagegifanimation":[{"id":"1","animationgif":"http://host:port/gif/a.gif"},...]}
 * with one entry per .gif file of the folder, sorted by name and numbered from 1; the host is the
 * one the client addressed. GET /gif/name sends that file unchanged. The folder is read on every
 * request. Start from the command line with: GifListServer folder port (port 0 picks a free port).
 */
public final class GifListServer {
    private static final String LIST_PATH = "/ChargingBattery/gifanimation.php";
    private static final String GIF_PATH = "/gif/";

    public final File folder;
    public final HttpServer server;

    private GifListServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server for the folder on 127.0.0.1; port 0 takes a free port. */
    public static GifListServer start(File folder, int port) throws IOException {
        GifListServer gifServer = new GifListServer(folder, port);
        gifServer.server.start();
        return gifServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to use as ApiClient.BASE_URL, ending with '/'. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The .gif file names of the folder, sorted. */
    private List<String> gifNames() {
        List<String> names = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".gif")) {
                    names.add(file.getName());
                }
            }
        }
        Collections.sort(names);
        return names;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
            } else if (LIST_PATH.equals(path)) {
                send(exchange, 200, "application/json; charset=utf-8", listJson(exchange).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(GIF_PATH) && gifNames().contains(path.substring(GIF_PATH.length()))) {
                File file = new File(folder, path.substring(GIF_PATH.length()));
                send(exchange, 200, "image/gif", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private String listJson(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + getPort();
        }
        StringBuilder json = new StringBuilder("{\"success\":\"true\",\"imagegifanimation\":[");
        List<String> names = gifNames();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                json.append(',');
            }
            // URL-encoded names hold only characters that need no escaping in JSON.
            String encoded = URLEncoder.encode(names.get(i), StandardCharsets.UTF_8).replace("+", "%20");
            json.append("{\"id\":\"").append(i + 1).append("\",\"animationgif\":\"http://")
                    .append(host).append(GIF_PATH).append(encoded).append("\"}");
        }
        return json.append("]}").toString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Usage: GifListServer folder port */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java gifserver.GifListServer <folder> <port>");
            System.exit(2);
        }
        GifListServer gifServer = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("GIF list server for " + gifServer.folder.getAbsolutePath() + " at "
                + gifServer.getBaseUrl() + " (list: " + gifServer.getBaseUrl() + LIST_PATH.substring(1) + ")");
    }
}
