package unnamed;

/** The user's plan; Free when no subscription is active. */
public enum SubscriptionPlan {
    Free, RemoveAds, Basic, Premium, PremiumMonthly, PremiumYearly, Pro, ProYearly, ProYearlyMinus20, ProYearlyMinus25,
    ProMinus20, ProMinus25, ProMinus50, ProPlus, ProPlusYearly;

    public String analyticsName() { return name(); }

    /** The plan of a store product id ("pro_yearly" → ProYearly); an unknown id or none is Free. */
    public static SubscriptionPlan ofProduct(String productId) {
        if (productId == null) return Free;
        String key = productId.replace("_", "").replace("-", "");
        for (SubscriptionPlan p : values()) if (p.name().equalsIgnoreCase(key)) return p;
        return Free;
    }
}
