/*
 * Realm accessor pairs for a settings item with three String fields: id, symbol and name.
 */
package io.realm;

public interface SettingsItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$symbol();
    public void realmSet$symbol(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
