/*
 * Injectable singleton with a no-argument constructor that serves as an AuthenticationProvider.
 */
package com.jaltevio.mingwatch.distribution;

import com.jaltevio.mingwatch.auth.AuthenticationProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DistributionService implements AuthenticationProvider {

    @Inject
    public DistributionService() {
    }
}
