package unnamed;

import java.util.Locale;

/** Analytics property keys (UserPlan, FeedsType, Advertiser) and values (Reddit, Rss). */
public enum AnalyticsParam {
    UserPlan, FeedsType, Advertiser, Reddit, Rss;

    public String analyticsValue() { return name().toLowerCase(Locale.ROOT); }
}
