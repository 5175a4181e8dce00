/*
 * Marker interface with no methods, implemented by DistributionService and EntitlementService.
 */
package com.jaltevio.mingwatch.auth;

public interface AuthenticationProvider {
}
