/*
 * Runs the application under Robolectric and, only when the email system property is set, builds
 * an EntitlementServer from the configured DirectEntitlement endpoint and the accounts properties
 * file. It then asks the graph's DirectEntitlementService for a token and prints the status, token
 * and error code. The server is stopped in a finally block, so a failed sign-in never leaves it
 * running.
 */
package com.jaltevio.mingwatch;

import com.jaltevio.mingwatch.configuration.SettingsService;
import com.jaltevio.mingwatch.entitlement.DirectEntitlementResponse;
import com.jaltevio.mingwatch.entitlement.DirectEntitlementService;

import dagger.ObjectGraph;
import entitlement.EntitlementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (see the README): Robolectric, as the host, creates MainApplication from the manifest.
 * Given -Demail and -Dpassword, it also starts the stand-in entitlement server and signs in once.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String email = System.getProperty("email");
        // Without the email property the test returns at once and passes, so ordinary test runs do
        // nothing here.
        if (email == null) {
            return;
        }
        ObjectGraph graph = MainApplication.getApplication().getApplicationGraph();
        EntitlementServer server = new EntitlementServer(
                graph.get(SettingsService.class).getString("Endpoints/DirectEntitlement"),
                "stubs/entitlement/accounts.properties");
        try {
            DirectEntitlementResponse response =
                    graph.get(DirectEntitlementService.class).getToken(email, System.getProperty("password"));
            System.out.printf("Sign-in: code=%d token=%s errorCode=%s%n",
                    response.httpResponseCode, response.token, response.errorCode);
        } finally {
            server.stop();
        }
    }
}
