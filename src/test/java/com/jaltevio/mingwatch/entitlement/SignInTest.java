/*
 * Exercises DirectEntitlementService sign-in against local HTTP servers on the configured
 * DirectEntitlement endpoint. It also covers the credentials payload, the entitlement provider
 * that the settings choose, and two small value types. setUp reads the service and the endpoint
 * from the TestApplication graph. Each server test starts either an EntitlementServer backed by an
 * accounts file or a fixed-reply HttpServer from serve, and stops it in finally so the port is
 * free for the next test.
 */
package com.jaltevio.mingwatch.entitlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jaltevio.mingwatch.Injected;
import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.TestApplication;
import com.jaltevio.mingwatch.configuration.SettingsService;
import com.jaltevio.mingwatch.model.vo.DownloadPriority;
import com.sun.net.httpserver.HttpServer;

import dagger.ObjectGraph;
import entitlement.EntitlementServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SignInTest {

    private ObjectGraph _graph;
    private DirectEntitlementService _service;
    private String _endpoint;

    @Before
    public void setUp() {
        _graph = MainApplication.getApplication().getApplicationGraph();
        _service = _graph.get(DirectEntitlementService.class);
        _endpoint = _graph.get(SettingsService.class).getString("Endpoints/DirectEntitlement");
    }

    @Test
    public void signsInAgainstTheStandInServer() throws Exception {
        EntitlementServer server = new EntitlementServer(_endpoint, "stubs/entitlement/accounts.properties");
        try {
            // Two successful sign-ins with the same credentials must return different tokens.
            DirectEntitlementResponse first = _service.getToken("reader@example.com", "open-sesame");
            assertEquals(200, first.httpResponseCode);
            assertNotNull(first.token);
            assertNull(first.errorCode);
            assertNotEquals(first.token, _service.getToken("reader@example.com", "open-sesame").token);

            // Wrong credentials give 401 with the InvalidCredentials error code and no token.
            DirectEntitlementResponse refused = _service.getToken("reader@example.com", "wrong");
            assertEquals(401, refused.httpResponseCode);
            assertEquals("InvalidCredentials", refused.errorCode);
            assertNull(refused.token);
        } finally {
            server.stop();
        }
    }

    @Test
    public void emptyCredentialsSendNoRequest() throws Exception {
        // No server listens: a request would fail to connect.
        assertEquals(-1, _service.getToken("reader@example.com", "").httpResponseCode);
        // A null email is refused the same way as an empty password: code -1 and no network call.
        assertEquals(-1, _service.getToken(null, "open-sesame").httpResponseCode);
    }

    @Test
    public void errorStatusesAndUnreadableRepliesAreReported() throws Exception {
        // A 503 with an empty body is reported as its status, and no token is read.
        HttpServer server = serve(503, "");
        try {
            DirectEntitlementResponse response = _service.getToken("reader@example.com", "open-sesame");
            assertEquals(503, response.httpResponseCode);
            assertNull(response.token);
        } finally {
            server.stop(0);
        }
        // A 200 whose body is not XML makes getToken throw DirectEntitlementParserException
        // instead of returning.
        server = serve(200, "not xml");
        try {
            _service.getToken("reader@example.com", "open-sesame");
            fail();
        } catch (DirectEntitlementParserException expected) {
        } finally {
            server.stop(0);
        }
    }

    /**
     * The timeout turns a read that never ends into a failure rather than a hung run.
     */
    @Test(timeout = 10000)
    public void repliesAreReadToTheirEnd() throws Exception {
        // Here the token comes after the result element at top level and is still found, so the
        // parser reads past the first element.
        HttpServer server = serve(200, "<result httpResponseCode=\"200\"/><authToken>t</authToken>");
        try {
            assertEquals("t", _service.getToken("reader@example.com", "open-sesame").token);
        } finally {
            server.stop(0);
        }
        // Without a result element no status is read, so the code stays -1 and no token is
        // returned, even though the reply holds one.
        server = serve(200, "<signIn><authToken>t</authToken></signIn>");
        try {
            DirectEntitlementResponse response = _service.getToken("reader@example.com", "open-sesame");
            assertEquals(-1, response.httpResponseCode);
            assertNull(response.token);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theShippedSettingsChooseTheEntitlementService() {
        Injected injected = new Injected();
        // Injection fills authenticationProvider on the Injected instance, which TestModule
        // permits; with the shipped settings it must be the graph's EntitlementService.
        _graph.inject(injected);
        assertFalse(_graph.get(SettingsService.class).isAdobeContentViewer());
        assertSame(_graph.get(EntitlementService.class), injected.authenticationProvider);
    }

    @Test
    public void credentialsPayloadEscapesMarkupAndNulls() throws Exception {
        DirectEntitlementParser parser = _graph.get(DirectEntitlementParser.class);
        // Markup characters in the email become entities, while the quote and apostrophe in the
        // password pass unchanged.
        assertEquals("<credentials><emailAddress>a&lt;b&gt;&amp;c</emailAddress><password>\"p'</password></credentials>",
                parser.createCredentialsPayload("a<b>&c", "\"p'"));
        // A null email and a null password become empty elements.
        assertEquals("<credentials><emailAddress></emailAddress><password></password></credentials>",
                parser.createCredentialsPayload(null, null));
    }

    @Test
    public void downloadPriorityReadsItsWordsInAnyCase() {
        // fromString ignores case, toString gives lower case, and an unknown word or null yields
        // null.
        assertSame(DownloadPriority.HIGH, DownloadPriority.fromString("High"));
        assertSame(DownloadPriority.LOW, DownloadPriority.fromString("low"));
        assertEquals("medium", DownloadPriority.MEDIUM.toString());
        assertNull(DownloadPriority.fromString("MEDIUM_RARE"));
        assertNull(DownloadPriority.fromString(null));
    }

    @Test
    public void entitlementsAreEqualByAllFourFields() {
        Entitlement entitlement = new Entitlement("p", "t", "s", "st");
        assertEquals(entitlement, new Entitlement("p", "t", "s", "st"));
        assertEquals(entitlement.hashCode(), new Entitlement("p", "t", "s", "st").hashCode());
        // Two default entitlements are equal, and changing only the fourth field breaks equality.
        assertEquals(new Entitlement(), new Entitlement());
        assertFalse(entitlement.equals(new Entitlement("p", "t", "s", "other")));
        assertFalse(entitlement.equals(null));
        assertTrue(entitlement.toString().contains("subscriberType=st"));
    }

    /**
     * Answers every request at the endpoint's port with the given status and body.
     */
    private HttpServer serve(int status, String body) throws Exception {
        URI endpoint = URI.create(_endpoint);
        // Binds to the host and port of the configured endpoint, so the service reaches it
        // unchanged; a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(endpoint.getHost(), endpoint.getPort()), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body is announced as length -1, which means no response body; otherwise the
            // exact byte count lets the client read to the end.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        // The server is listening once this returns, so the caller must stop it.
        server.start();
        return server;
    }
}
