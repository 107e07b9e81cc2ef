package unnamed;

/** Whether the portfolio screen hides its banner for a Pro user: once it was closed there. */
public final class PortfolioBannerPolicy {
    private PortfolioBannerPolicy() {}

    public static boolean shouldHide() { return !SessionManager.preferences().isPortfolioBannerEnabled(); }
}
