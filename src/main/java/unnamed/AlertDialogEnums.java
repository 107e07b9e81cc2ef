package unnamed;

/** The screens that show an upgrade banner; each keeps its own texts and dismissed flag. */
public enum AlertDialogEnums { MainScreen, PortfolioScreen, NewsScreen_Reddit, NewsScreen_Rss, AlertScreen, TickerDetails, MarketAnalysis }
