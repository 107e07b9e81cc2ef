// Stand-in for the Ondato KYC SDK's language enum (com.kyc.ondato, a closed vendor SDK not on any registry).
package com.kyc.ondato.enums;

public enum Language { English, German, Lithuanian, Russian }
