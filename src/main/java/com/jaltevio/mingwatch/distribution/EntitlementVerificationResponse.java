package com.jaltevio.mingwatch.distribution;

import com.jaltevio.mingwatch.model.vo.FolioDescriptor;

/**
 * Represents the response from the entitlement server contacted as part of the
 * entitlement verification process: the nonce needed for passing back to the
 * server when asking for download initiation, and the folio descriptor.
 */
public class EntitlementVerificationResponse {

    /**
     * Both fields start null; callers must check them before use.
     */
    public String downloadCompleteNonce;
    public FolioDescriptor folioDescriptor;
}
