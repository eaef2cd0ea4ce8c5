/*
 * Stand-in for the web API's GIF calls (see ApiServer): the query search (gif/search/query), the
 * tag search (gif/search/tag), the category list the GIF panel's tabs show (gif/categories) and
 * the GIF files themselves (gif/media/<id>.gif and <id>_nano.gif). It searches a catalogue of its
 * own, a dozen GIFs with tags, and serves each as a tiny GIF of one solid colour.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class GifCatalogue {
    /** The tabs of the GIF panel: tags that the catalogue holds GIFs of. */
    static final List<String> CATEGORIES = Arrays.asList("happy", "love", "cute", "funny", "sad");

    /** id, colour (RGB), tags. */
    private static final Object[][] CATALOGUE = {
            {"dance", 0xFFC107, "happy dance party"},
            {"thumbs-up", 0x4CAF50, "yes ok thanks"},
            {"cat-wave", 0xFF9800, "cat hello cute"},
            {"puppy-run", 0x795548, "dog cute happy"},
            {"heart", 0xE91E63, "love heart"},
            {"hug", 0x9C27B0, "love hug cute"},
            {"laugh", 0x00BCD4, "funny happy lol"},
            {"facepalm", 0x607D8B, "funny oops"},
            {"rain", 0x3F51B5, "sad rain"},
            {"tears", 0x2196F3, "sad cry"},
            {"confetti", 0xCDDC39, "party congrats happy"},
            {"goodnight", 0x212121, "night sleep tired"},
    };

    private GifCatalogue() {
    }

    /** q, limit, offset: {"next_offset": n, "gif": [...]}, the GIFs having a tag that starts with each word of q. */
    static void searchByQuery(HttpExchange exchange) throws IOException {
        final Map<String, String> query = query(exchange);
        final String[] words = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        final List<Object> found = new ArrayList<>();
        for (Object[] gif : CATALOGUE) {
            boolean all = !words[0].isEmpty();
            for (String word : words) {
                boolean any = false;
                for (String tag : ((String) gif[2]).split(" ")) {
                    any |= tag.startsWith(word);
                }
                all &= any;
            }
            if (all) {
                found.add(item(exchange, gif));
            }
        }
        final List<Object> page = page(found, query);
        final Map<String, Object> result = new LinkedHashMap<>();
        result.put("next_offset", Integer.parseInt(query.get("offset")) + page.size());
        result.put("gif", page);
        ApiServer.reply(exchange, 200, result);
    }

    /** locale, tag, limit, offset: the page of GIFs with that tag. */
    static void searchByTag(HttpExchange exchange) throws IOException {
        final Map<String, String> query = query(exchange);
        final List<Object> found = new ArrayList<>();
        for (Object[] gif : CATALOGUE) {
            if (Arrays.asList(((String) gif[2]).split(" ")).contains(query.get("tag"))) {
                found.add(item(exchange, gif));
            }
        }
        ApiServer.reply(exchange, 200, page(found, query));
    }

    /** locale: {"tags": [...]}. */
    static void categories(HttpExchange exchange) throws IOException {
        final Map<String, Object> result = new HashMap<>();
        result.put("tags", CATEGORIES);
        ApiServer.reply(exchange, 200, result);
    }

    /** gif/media/<id>.gif or <id>_nano.gif: a 1x1 GIF of the entry's colour. */
    static void media(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String id = path.substring(path.lastIndexOf('/') + 1).replace("_nano.gif", "").replace(".gif", "");
        for (Object[] gif : CATALOGUE) {
            if (gif[0].equals(id)) {
                final int rgb = (Integer) gif[1];
                // GIF89a, 1x1, a 2-colour table (the entry's colour, black), one pixel of colour 0.
                final byte[] body = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
                        (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, 0, 0, 0,
                        0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};
                exchange.getResponseHeaders().set("Content-Type", "image/gif");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
                return;
            }
        }
        ApiServer.reply(exchange, 404, null);
    }

    /** The GIF as the API lists it: id and its renditions, full size and nano, with urls on this server. */
    private static Map<String, Object> item(HttpExchange exchange, Object[] gif) {
        final String context = exchange.getHttpContext().getPath();
        final String base = "http://" + exchange.getRequestHeaders().getFirst("Host")
                + context.substring(0, context.indexOf("gif/")) + "gif/media/" + gif[0];
        final Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", gif[0]);
        item.put("media", Arrays.asList(media("gif", base + ".gif", 240, 180), media("nanogif", base + "_nano.gif", 120, 90)));
        return item;
    }

    private static Map<String, Object> media(String type, String url, int width, int height) {
        final Map<String, Object> media = new LinkedHashMap<>();
        media.put("type", type);
        media.put("url", url);
        media.put("dims", Arrays.asList(width, height));
        return media;
    }

    /** The items from offset, at most limit of them. */
    private static List<Object> page(List<Object> items, Map<String, String> query) {
        final int offset = Integer.parseInt(query.get("offset"));
        final int limit = Integer.parseInt(query.get("limit"));
        return new ArrayList<>(items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size())));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        final Map<String, String> query = new HashMap<>();
        final String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            final int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
