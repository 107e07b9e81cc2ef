package unnamed;

import java.util.Locale;

/** Analytics property keys (UserPlan, FeedsType) and values (Reddit, Rss). */
public enum AnalyticsParam {
    UserPlan, FeedsType, Reddit, Rss;

    public String analyticsValue() { return name().toLowerCase(Locale.ROOT); }
}
