/*
 * Declares AuthenticationHandler, a public class with no members of its own.
 */
package com.jaltevio.mingwatch.auth;

public class AuthenticationHandler {
}
