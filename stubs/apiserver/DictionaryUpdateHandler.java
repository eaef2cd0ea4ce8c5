/*
 * Stand-in for the web API's dictionary update call (POST dictionary/update, see ApiServer): given
 * the version held of each language's dictionary, it answers with the dictionaries of its own
 * catalogue that are newer.
 */
package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.zennobex.common.domain.DictionaryItem;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class DictionaryUpdateHandler implements HttpHandler {
    private static final List<DictionaryItem> CATALOGUE = Arrays.asList(
            new DictionaryItem("en_US", 3, Arrays.asList("hello", "keyboard", "language", "typing")),
            new DictionaryItem("es", 2, Arrays.asList("hola", "teclado", "idioma")),
            new DictionaryItem("fr", 1, Arrays.asList("bonjour", "clavier", "langue")));

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject held;
        try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            held = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("dictionaries");
        }
        List<DictionaryItem> newer = new ArrayList<>();
        for (DictionaryItem item : CATALOGUE) {
            if (held.has(item.getLang()) && held.get(item.getLang()).getAsInt() < item.getVersion()) {
                newer.add(item);
            }
        }
        ApiServer.reply(exchange, 200, newer);
    }
}
