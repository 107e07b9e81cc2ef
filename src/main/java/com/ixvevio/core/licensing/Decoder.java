package com.ixvevio.core.licensing;

/**
 * Turns a runtime licence key into a licence contract.
 */
public final class Decoder {
    public enum LicenseType { NotSet, InvalidLicence, SubscriptionExpired, TrialExpired, Trial, Full }

    private Decoder() {}

    /**
     * No key gives the NotSet contract. Keys are verified through the native "core" library
     * (LibsodiumNativeWrapper), which this build does not ship, so any key is refused as invalid.
     */
    static LicenseContract decode(String licenseKey) {
        if (licenseKey == null || licenseKey.trim().isEmpty()) {
            return LicenseContract.NOTSET_LICENSE;
        }
        return LicenseContract.INVALID_LICENSE;
    }
}
