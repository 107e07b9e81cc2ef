package com.ixvevio.core.licensing;

import java.util.concurrent.TimeUnit;

/**
 * The licence the library runs under, decoded from the runtime key. No key is set in this app, so
 * the licence is NotSet.
 */
public abstract class Credentials {
    private final LicenseContract contract;

    protected Credentials() {
        // The app never sets a runtime licence key, so there is none to decode.
        contract = Decoder.decode(null);
    }

    public final Decoder.LicenseType getLicenseType() {
        return contract.licenseType;
    }

    /**
     * Whole days until the contract's expiry; 0 when it has passed or no expiry is known.
     */
    public final int getLicenseDaysRemaining() {
        if (contract.expiresOn == Long.MIN_VALUE) {
            return 0;
        }
        final long millis = contract.expiresOn - System.currentTimeMillis();
        return millis > 0 ? (int) TimeUnit.MILLISECONDS.toDays(millis) : 0;
    }

    /**
     * A full licence is valid; a trial only while days remain. Every other type is invalid.
     */
    public final boolean isLicenseValid() {
        switch (contract.licenseType) {
            case Full:
                return true;
            case Trial:
                return getLicenseDaysRemaining() > 0;
            default:
                return false;
        }
    }
}
