// Stand-in for the Ondato KYC SDK's error type (com.kyc.ondato, a closed vendor SDK not on any registry).
package com.kyc.ondato;

public enum OndatoError { CANCELED, INVALID_CREDENTIALS, NOT_INITIALIZED }
