// Stand-in for the dictionary service that AdapterAutoSearch and ActivityDictionaryDetails call
// (GET search/en?q=, GET entries/en/{word_id}), which cannot be had here. It listens on loopback
// and answers from the request out of a small word table: search gives the words that start with
// the query, and an entry gives a known word's senses with subsenses, examples and notes, or 404.
// Start: java -cp target/classes:<gson jar> standin.DictionaryServer 8091
// (then ActivityDictionaryDetails.url = "http://127.0.0.1:8091/api/v1/").
package standin;

import com.google.gson.Gson;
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
import java.util.List;
import java.util.Map;

public class DictionaryServer {
    /**
     * word, lexical category, sense definition, sense example, subsense definition, subsense
     * example, subsense note.
     */
    private static final String[][] WORDS = {
            {"hello", "Interjection", "Used as a greeting.", "Hello there, Katie!",
                    "Used to begin a telephone conversation.", "Hello, who is speaking?", "British"},
            {"help", "Verb", "Make it easier for someone to do something.", "They helped her with the housework.",
                    "Improve a situation.", "Talking helps.", "informal"},
            {"helmet", "Noun", "A hard hat worn for protection.", "He put on his bicycle helmet.",
                    "A part of armour that covers the head.", "A knight's helmet.", "historical"},
            {"house", "Noun", "A building for people to live in.", "Their new house is by the sea.",
                    "The people living in a house.", "The noise woke the whole house.", "figurative"}};
    private final HttpServer server;
    private final Gson gson = new Gson();

    public DictionaryServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object body = null;
        if (path.endsWith("/search/en")) {
            String q = TranslatorServer.query(exchange.getRequestURI().getRawQuery()).getOrDefault("q", "").toLowerCase();
            List<Object> results = new ArrayList<>();
            for (String[] word : WORDS) {
                // An empty q gives no results, and only a prefix of the four table words matches,
                // whereas the real dictionary search covers its whole word list.
                if (!q.isEmpty() && word[0].startsWith(q)) {
                    results.add(map("id", word[0], "word", word[0]));
                }
            }
            body = map("results", results);
        } else if (path.contains("/entries/en/")) {
            String id = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
            for (String[] word : WORDS) {
                if (word[0].equals(id)) {
                    body = entry(word);
                }
            }
        }
        if (body == null) {
            send(exchange, 404, "{\"error\":\"No entry found\"}");
        } else {
            send(exchange, 200, gson.toJson(body));
        }
    }

    private static Object entry(String[] word) {
        Map<String, Object> subsense = map("definitions", list(word[4]), "examples", list(map("text", word[5])),
                "notes", list(map("text", word[6], "type", "grammaticalNote")));
        Map<String, Object> sense = map("definitions", list(word[2]), "examples", list(map("text", word[3])),
                "subsenses", list(subsense));
        Map<String, Object> lexicalEntry = map("lexicalCategory", word[1], "entries", list(map("senses", list(sense))));
        return map("metadata", map("provider", "stand-in"),
                "results", list(map("id", word[0], "word", word[0], "lexicalEntries", list(lexicalEntry))));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static List<Object> list(Object item) {
        return Collections.singletonList(item);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        DictionaryServer server = new DictionaryServer(Integer.parseInt(args[0]));
        System.out.println("Dictionary stand-in on http://127.0.0.1:" + server.getPort() + "/api/v1/");
    }
}
