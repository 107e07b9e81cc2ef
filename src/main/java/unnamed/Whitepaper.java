package unnamed;

/** One WhitepaperIO lookup row: the coin's code and name and the document's address. */
public class Whitepaper {
    private String code;
    private String name;
    private String title;
    private String url;

    public String getCode() { return code; }

    public String getName() { return name; }

    public String getTitle() { return title; }

    public String getUrl() { return url; }
}
