package unnamed;

/** Keys of the app's stored settings that code names by constant. */
public enum PrefKey { EncryptedToken }
