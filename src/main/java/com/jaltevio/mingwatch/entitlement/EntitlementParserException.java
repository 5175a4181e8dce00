/*
 * Checked exception that only wraps a cause and logs nothing itself.
 */
package com.jaltevio.mingwatch.entitlement;

public class EntitlementParserException extends Exception {

  private static final long serialVersionUID = 1L;

  public EntitlementParserException(Throwable cause) {
    super(cause);
  }

}
