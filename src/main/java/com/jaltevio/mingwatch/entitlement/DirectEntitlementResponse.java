package com.jaltevio.mingwatch.entitlement;

/**
 * Represents a response from the entitlement server accessed by the
 * {@link DirectEntitlementService}.
 */
public class DirectEntitlementResponse {

  /**
   * Stays -1 when no response code was received or parsed.
   */
  public int httpResponseCode = -1;
  public String token = null;
  public String errorCode = null;
}
