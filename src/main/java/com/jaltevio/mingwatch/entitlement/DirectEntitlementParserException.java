/*
 * Checked exception that only wraps a cause and logs nothing itself.
 */
package com.jaltevio.mingwatch.entitlement;

public class DirectEntitlementParserException extends Exception {

  private static final long serialVersionUID = 1L;

  public DirectEntitlementParserException(Throwable cause) {
    super(cause);
  }

}
