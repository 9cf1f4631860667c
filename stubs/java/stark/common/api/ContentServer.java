/*
 * Replacement for the content server behind StkResApi (a server that can't be had): a small HTTP
 * server on a free loopback port. GET /api/tag/getTagResourceList/<tag>?page=&pageSize= answers one
 * page of the picture files in a folder (sorted by name) as {"code":0,"msg":..,"data":[{"url",
 * "thumbUrl"}]}; GET /res/<name> serves a file. Point StkResApi.HOST at getBaseUrl().
 */
package stark.common.api;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentServer {

    private final File mFolder;
    private final HttpServer mServer;

    public ContentServer(File folder) throws IOException {
        mFolder = folder;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/api/tag/getTagResourceList/", this::page);
        mServer.createContext("/res/", this::file);
        mServer.start();
    }

    public String getBaseUrl() {
        return "http://" + mServer.getAddress().getAddress().getHostAddress() + ":" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void page(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        int page = Integer.parseInt(query.get("page"));
        int pageSize = Integer.parseInt(query.get("pageSize"));
        String[] names = mFolder.list();
        names = names == null ? new String[0] : names;
        Arrays.sort(names);
        List<Map<String, String>> data = new ArrayList<>();
        for (int i = page * pageSize; i < Math.min(names.length, (page + 1) * pageSize); i++) {
            Map<String, String> res = new HashMap<>();
            res.put("url", getBaseUrl() + "/res/" + names[i]);
            res.put("thumbUrl", getBaseUrl() + "/res/" + names[i]);
            data.add(res);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("code", 0);
        body.put("msg", "成功");
        body.put("data", data);
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(mFolder, exchange.getRequestURI().getPath().substring("/res/".length()));
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "image/" + file.getName().substring(file.getName().lastIndexOf('.') + 1), Files.readAllBytes(file.toPath()));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
