// Stand-in for the direct-entitlement sign-in service, which can't be had here (JDK only). It
// signs in the accounts listed in accounts.properties beside it, answering
// POST <base>/SignInWithCredentials with a fresh token for a known account and a 401 result for
// any other; a request without appId, appVersion and uuid, or with an unreadable body, gets 400.
package entitlement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class EntitlementServer {

    private final HttpServer _server;
    private final Properties _accounts = new Properties();

    /**
     * Listens at the base url's port, under its path, until stopped.
     */
    public EntitlementServer(String baseUrl, String accountsFile) throws IOException {
        try (InputStream in = new FileInputStream(accountsFile)) {
            _accounts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        URI base = URI.create(baseUrl);
        _server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        _server.createContext(base.getPath() + "/SignInWithCredentials", this::signIn);
        _server.start();
    }

    public void stop() {
        _server.stop(0);
    }

    private void signIn(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String email = null;
        String password = null;
        try (InputStream body = exchange.getRequestBody()) {
            Document credentials = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(body);
            email = text(credentials, "emailAddress");
            password = text(credentials, "password");
        } catch (Exception unreadable) {
            // answered below with 400
        }
        if (!"POST".equals(exchange.getRequestMethod()) || email == null || password == null
                || !query.containsKey("appId") || !query.containsKey("appVersion") || !query.containsKey("uuid")) {
            reply(exchange, 400, "");
        } else if (password.equals(_accounts.getProperty(email))) {
            reply(exchange, 200, "<result httpResponseCode=\"200\"><authToken>" + UUID.randomUUID()
                    + "</authToken></result>");
        } else {
            reply(exchange, 200, "<result httpResponseCode=\"401\" errorCode=\"InvalidCredentials\"/>");
        }
    }

    private static String text(Document document, String tag) {
        return document.getElementsByTagName(tag).getLength() == 0
                ? null : document.getElementsByTagName(tag).item(0).getTextContent();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length == 2 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
