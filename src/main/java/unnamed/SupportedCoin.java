package unnamed;

/** A coin the analytics service supports (the app's CDN list). */
public class SupportedCoin {
    private String symbol;
    private String slug;
    private String name;

    public String getSymbol() { return symbol; }

    public String getSlug() { return slug; }

    public String getName() { return name; }
}
