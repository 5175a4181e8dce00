/*
 * Checked exception for distribution parsing failures whose constructors log the message, the
 * cause or both at error level under the DISTRIBUTION category, so throwers need not log again.
 */
package com.jaltevio.mingwatch.distribution;

import com.jaltevio.mingwatch.debug.log.DpsLog;
import com.jaltevio.mingwatch.debug.log.DpsLogCategory;

public class DistributionParserException extends Exception {

    private static final long serialVersionUID = 3086534210562855238L;

    public DistributionParserException(String message) {
        super(message);
        // Logging happens at construction, so an instance that is built but never thrown is still
        // logged.
        DpsLog.e(DpsLogCategory.DISTRIBUTION, message);
    }

    public DistributionParserException(Throwable cause) {
        super(cause);
        DpsLog.e(DpsLogCategory.DISTRIBUTION, cause);
    }

    public DistributionParserException(String message, Throwable cause) {
        super(message, cause);
        DpsLog.e(DpsLogCategory.DISTRIBUTION, message, cause);
    }

}
