/*
 * Stand-in for the online translation service that HomeFragment calls (not reachable here): a
 * small HTTP server on 127.0.0.1 for runs and tests. Like the real service it checks appid and
 * sign = md5(appid + q + salt + secret), and answers {"from","to","trans_result":[{"src","dst"}]}
 * or an error object; it translates from a small word list, zh to en and en to zh.
 */
package translation;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TranslationServer implements HttpHandler {
    private static final String[][] WORDS = {
            {"你好", "hello"}, {"世界", "world"}, {"早上好", "good morning"}, {"谢谢", "thank you"},
            {"朋友", "friend"}, {"我们", "we"}, {"学习", "study"}, {"英语", "English"}, {"喜欢", "like"},
    };
    private final String appid;
    private final String secret;
    private HttpServer server;

    public TranslationServer(String appid, String secret) {
        this.appid = appid;
        this.secret = secret;
    }

    /** Starts on a free port of 127.0.0.1 and returns the endpoint's URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/trans/vip/translate", this);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/trans/vip/translate";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        // Only the URL query is read, so parameters sent as a POST form body are lost; the real
        // endpoint takes GET or POST.
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        // A missing q is taken as empty text and translated, where the real service answers with a
        // missing-parameter error.
        String q = params.getOrDefault("q", "");
        String from = params.getOrDefault("from", "");
        String to = params.getOrDefault("to", "");
        JsonObject answer = new JsonObject();
        if (!appid.equals(params.get("appid"))) {
            answer.addProperty("error_code", "52003");
            answer.addProperty("error_msg", "UNAUTHORIZED USER");
        } else if (!md5(appid + q + params.get("salt") + secret).equals(params.get("sign"))) {
            answer.addProperty("error_code", "54001");
            answer.addProperty("error_msg", "Invalid Sign");
        } else {
            JsonObject result = new JsonObject();
            result.addProperty("src", q);
            // The direction comes from from alone: anything but zh, auto included, is read as
            // English, while the real service detects the language for auto; all of q gives one
            // result, where the real service gives one per line.
            result.addProperty("dst", translate(q, from.equals("zh")));
            JsonArray results = new JsonArray();
            results.add(result);
            answer.addProperty("from", from);
            answer.addProperty("to", to);
            answer.add("trans_result", results);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Longest known word first; an unknown character (zh) or word (en) is kept as it is. */
    static String translate(String text, boolean fromZh) {
        List<String> out = new ArrayList<>();
        String rest = text.trim();
        while (!rest.isEmpty()) {
            String word = null;
            String meaning = null;
            for (String[] pair : WORDS) {
                String source = pair[fromZh ? 0 : 1];
                boolean matches = rest.toLowerCase(Locale.ROOT).startsWith(source.toLowerCase(Locale.ROOT))
                        && (fromZh || rest.length() == source.length() || !Character.isLetter(rest.charAt(source.length())));
                if (matches && (word == null || source.length() > word.length())) {
                    word = source;
                    meaning = pair[fromZh ? 1 : 0];
                }
            }
            if (word == null) {
                word = fromZh ? rest.substring(0, 1) : rest.split("\\s+")[0];
                meaning = word;
            }
            out.add(meaning);
            rest = rest.substring(word.length()).trim();
        }
        return String.join(fromZh ? " " : "", out);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
