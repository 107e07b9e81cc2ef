package unnamed;

/** The app's analytics events (the name logged is the constant's name). */
public enum AnalyticsEvent { MainListUpgradeBanner, PortfolioUpgradeBanner, NewsFeedUpgradeBanner, AlertListUpgradeBanner,
    BannerAdImpression, BannerAdClick, ImpressionCoinZilla, ClickCoinZilla }
