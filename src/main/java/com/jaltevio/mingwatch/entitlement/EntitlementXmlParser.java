/*
 * Declares EntitlementXmlParser, a public class with no members of its own.
 */
package com.jaltevio.mingwatch.entitlement;

public class EntitlementXmlParser {
}
