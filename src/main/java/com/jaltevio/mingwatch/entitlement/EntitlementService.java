/*
 * Injectable singleton with a no-argument constructor that serves as an AuthenticationProvider.
 */
package com.jaltevio.mingwatch.entitlement;

import com.jaltevio.mingwatch.auth.AuthenticationProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EntitlementService implements AuthenticationProvider {

    @Inject
    public EntitlementService() {
    }
}
