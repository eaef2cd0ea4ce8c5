/*
 * Stand-in for the keyboard's web API, the service at ApiRepository's base URL (GIF search and the
 * SDK's dictionary updates), which cannot be had here. A local HTTP server on the port of the app's
 * api_base_url string, one handler per path, each answering from a small catalogue of its own in
 * the API's envelope {"data": ...}. The start command and the tests start and stop it.
 */
package apiserver;

import android.content.Context;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zennobex.common.api.ResultData;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiServer {
    static final Gson GSON = new Gson();
    private static HttpServer server;

    private ApiServer() {
    }

    /** The calls it answers: path under the base URL to its handler. */
    private static Map<String, HttpHandler> handlers() {
        Map<String, HttpHandler> handlers = new LinkedHashMap<>();
        handlers.put("dictionary/update", new DictionaryUpdateHandler());
        handlers.put("gif/search/query", GifCatalogue::searchByQuery);
        handlers.put("gif/search/tag", GifCatalogue::searchByTag);
        handlers.put("gif/categories", GifCatalogue::categories);
        handlers.put("gif/media/", GifCatalogue::media);
        return handlers;
    }

    public static synchronized void start(Context context) throws IOException {
        if (server != null) {
            return;
        }
        URI base = URI.create(context.getString(R.string.api_base_url));
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        for (Map.Entry<String, HttpHandler> handler : handlers().entrySet()) {
            server.createContext(base.getPath() + handler.getKey(), handler.getValue());
        }
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Sends {@code data} in the envelope, or an empty answer with {@code status} when it is null. */
    static void reply(HttpExchange exchange, int status, Object data) throws IOException {
        byte[] body = new byte[0];
        if (data != null) {
            ResultData<Object> result = new ResultData<>();
            result.data = data;
            body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
