package com.ixvevio.core.licensing;

/**
 * Checks the licence for a licensed object (a chart surface) and applies what the licence calls for.
 */
public interface ILicenseProvider {
    void validate(Object object);
}
