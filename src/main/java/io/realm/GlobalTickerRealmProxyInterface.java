/*
 * Declares Realm's realmGet$/realmSet$ accessor pairs for a ticker record with a rank, name, id
 * and symbol, prices, volumes, market caps, supplies, percent changes and a last-updated time.
 */
package io.realm;

public interface GlobalTickerRealmProxyInterface {
    /**
     * Primitive int, double, float and long fields cannot hold null, unlike the String fields.
     */
    public int realmGet$rank();
    public void realmSet$rank(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public double realmGet$priceUsd();
    public void realmSet$priceUsd(double value);
    public double realmGet$priceBtc();
    public void realmSet$priceBtc(double value);
    /**
     * The leading underscore is needed because a Java identifier cannot begin with the digit in
     * "24h".
     */
    public double realmGet$_24hVolumeUsd();
    public void realmSet$_24hVolumeUsd(double value);
    public double realmGet$marketCapUsd();
    public void realmSet$marketCapUsd(double value);
    public String realmGet$symbol();
    public void realmSet$symbol(String value);
    public double realmGet$_24hVolumeBtc();
    public void realmSet$_24hVolumeBtc(double value);
    public double realmGet$marketCapBtc();
    public void realmSet$marketCapBtc(double value);
    public double realmGet$totalSupply();
    public void realmSet$totalSupply(double value);
    public double realmGet$availableSupply();
    public void realmSet$availableSupply(double value);
    /**
     * The three percent changes use float, while the prices, volumes, market caps and supplies use
     * double.
     */
    public float realmGet$percentChange1h();
    public void realmSet$percentChange1h(float value);
    public float realmGet$percentChange24h();
    public void realmSet$percentChange24h(float value);
    public float realmGet$percentChange7d();
    public void realmSet$percentChange7d(float value);
    /**
     * This is a primitive long, unlike the nullable Long timestamps of the chart interface.
     */
    public long realmGet$lastUpdated();
    public void realmSet$lastUpdated(long value);
}
