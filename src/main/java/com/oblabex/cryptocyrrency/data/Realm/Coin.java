/*
 * Holds one coin's market snapshot, filled by Gson from JSON keys such as "id", "sym" and "cap"
 * and stored in Realm under its slug. The getComparison methods return the stored figures as they
 * are, while getPrice, getVolume and getMarketCap pass them through convertCurrency, which scales
 * by FxRate values. hashCode uses only slug and price.
 */
package com.oblabex.cryptocyrrency.data.Realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

public class Coin extends RealmObject implements Serializable {

	/**
	 * The slug is the Realm primary key, and Gson fills it from the JSON key "id".
	 */
	@PrimaryKey
	@Expose
	@SerializedName(value = "id")
	private String slug;
	@Expose
	@SerializedName(value = "name")
	private String name;
	@Expose
	@SerializedName(value = "sym")
	private String symbol;
	@Expose
	@SerializedName(value = "rank")
	private int rank;
	@Expose
	@SerializedName(value = "price")
	private double price;
	@Expose
	@SerializedName(value = "vol")
	private double volume;
	@Expose
	@SerializedName(value = "cap")
	private double marketCap;
	@Expose
	@SerializedName(value = "1h")
	private float percentChange1h;
	@Expose
	@SerializedName(value = "24h")
	private float percentChange24h;
	@Expose
	@SerializedName(value = "7d")
	private float percentChange7d;
	private long lastUpdated;

	// No-arg constructor needed for Realm queries
	@SuppressWarnings("unused")
	public Coin() {
	}

	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	/**
	 * Returns the stored price without any FxRate conversion.
	 */
	public double getComparisonPrice() {
		return price;
	}

	/**
	 * from is the currency the stored figure is in; the result is scaled by convertCurrency.
	 */
	public double getPrice(String from, String to) {
		return convertCurrency(price, from, to);
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getComparisonVolume() {
		return volume;
	}

	public double getVolume(String from, String to) {
		return convertCurrency(volume, from, to);
	}

	public void setVolume(double volume) {
		this.volume = volume;
	}

	public double getComparisonMarketCap() {
		return marketCap;
	}

	public double getMarketCap(String from, String to) {
		return convertCurrency(marketCap, from, to);
	}

	public float getPercentChange1h() {
		return percentChange1h;
	}

	public float getPercentChange24h() {
		return percentChange24h;
	}

	public float getPercentChange7d() {
		return percentChange7d;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	/**
	 * Identical from and to return the value untouched; this check is case-sensitive, so "usd"
	 * against "USD" still converts. Otherwise, with from "BTC" and to "usd", a value of 2 becomes
	 * 2 / FxRate.get("BTC") * FxRate.get("USD"). Any from other than ETH or BTC skips the
	 * division.
	 */
	private double convertCurrency(double value, String from, String to) {
		if (from.equals(to))
			return value;

		// values quoted in BTC or ETH are divided by that coin's rate before converting to the target
		switch (from) {
			case "ETH":
				value *= (1.0 / FxRate.get("ETH"));
				break;
			case "BTC":
				value *= (1.0 / FxRate.get("BTC"));
				break;
		}
		// Only to is upper-cased before the lookup, and from is never looked up except as ETH or
		// BTC.
		value *= FxRate.get(to.toUpperCase());
		return value;
	}

	@Override
	public int hashCode() {
		// Two coins with the same slug and price hash alike, whatever their other fields hold.
		return Objects.hash(slug, price);
	}
}
