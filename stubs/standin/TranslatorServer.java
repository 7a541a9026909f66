// Stand-in for the translator service that TranslateActivity calls (GET Detect, POST
// GetTranslations), which cannot be had here. It listens on loopback and answers from the request:
// Arabic letters are detected as "ar", anything else as "en", and text is translated word by word
// through a small English-Arabic table, keeping the words it does not know.
// Start: java -cp target/classes standin.TranslatorServer 8090
// (then TranslateActivity.url = "http://127.0.0.1:8090/V2/Http.svc/").
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslatorServer {
    private static final String[][] WORDS = {
            {"hello", "مرحبا"}, {"good", "جيد"}, {"morning", "صباح"}, {"friend", "صديق"}, {"my", "لي"},
            {"book", "كتاب"}, {"house", "بيت"}, {"water", "ماء"}, {"thank", "شكرا"}, {"you", "أنت"},
            {"school", "مدرسة"}, {"big", "كبير"}, {"small", "صغير"}, {"cat", "قطة"}, {"dog", "كلب"}};
    private final HttpServer server;

    public TranslatorServer(int port) throws IOException {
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
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        String text = query.getOrDefault("text", "");
        String body;
        // Parameters come only from the query string, so GET and POST are treated alike and any
        // request body is ignored.
        if (path.endsWith("/Detect")) {
            body = "<string xmlns=\"http://schemas.microsoft.com/2003/10/Serialization/\">" + detect(text) + "</string>";
        } else if (path.endsWith("/GetTranslations")) {
            String from = query.getOrDefault("from", detect(text));
            // Exactly one match comes back, with Count, MatchDegree and Rating fixed, whatever
            // number of translations the request asks for.
            body = "<GetTranslationsResponse><From>" + from + "</From><Translations><TranslationMatch>"
                    + "<Count>1</Count><MatchDegree>100</MatchDegree><MatchedOriginalText>" + escape(text)
                    + "</MatchedOriginalText><Rating>5</Rating><TranslatedText>"
                    + escape(translate(text, from, query.getOrDefault("to", "en")))
                    + "</TranslatedText></TranslationMatch></Translations></GetTranslationsResponse>";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String detect(String text) {
        // Only letters in the Arabic block count, so any text without them, in whatever language,
        // is reported as "en"; the real Detect service tells many languages apart.
        return text.codePoints().anyMatch(c -> c >= 0x0600 && c <= 0x06FF) ? "ar" : "en";
    }

    static String translate(String text, String from, String to) {
        StringBuilder out = new StringBuilder();
        // Translates token by token rather than as whole sentences. For "Hello, friend!", "Hello,"
        // gives مرحبا plus the kept ",", and unknown words pass through unchanged.
        for (String token : text.trim().split("\\s+")) {
            String word = token.replaceAll("[\\p{Punct}؟،]+$", "");
            String translated = null;
            for (String[] pair : WORDS) {
                if (from.equals("en") && to.equals("ar") && pair[0].equalsIgnoreCase(word)) {
                    translated = pair[1];
                } else if (from.equals("ar") && to.equals("en") && pair[1].equals(word)) {
                    translated = pair[0];
                }
            }
            out.append(out.length() > 0 ? " " : "")
                    .append(translated == null ? token : translated + token.substring(word.length()));
        }
        return out.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    public static void main(String[] args) throws IOException {
        TranslatorServer server = new TranslatorServer(Integer.parseInt(args[0]));
        System.out.println("Translator stand-in on http://127.0.0.1:" + server.getPort() + "/V2/Http.svc/");
    }
}
