/*
 * Declares TrackerService, a public class with no members of its own.
 */
package com.jaltevio.mingwatch.analytics;

public class TrackerService {
}
