/*
 * Builds a coin's link set from CoinGecko details. Every field starts empty and is filled only
 * when the matching link is present, so no getter returns null. from never sets bitcointalk, so it
 * stays empty. Twitter keeps the bare screen name, and reddit keeps the subreddit address minus
 * its reddit.com prefix.
 */
package unnamed;

import com.oblabex.cryptocyrrency.api.entities.coingecko.CoinGeckoCoinDetails;

import java.util.ArrayList;
import java.util.List;

/** A coin's links (site, twitter, reddit, github, forum, explorers), each "" when unknown. */
public class CoinMetadata {
    private String twitter = "", reddit = "", website = "", github = "", bitcointalk = "";
    private final List<String> explorers = new ArrayList<>();

    /** From CoinGecko's coin details: reddit as "r/name/", twitter as the account name. */
    public static CoinMetadata from(CoinGeckoCoinDetails details) {
        CoinMetadata m = new CoinMetadata();
        CoinGeckoCoinDetails.Links links = details == null ? null : details.getLinks();
        if (links == null) return m;
        if (links.twitterScreenName != null) m.twitter = links.twitterScreenName;
        if (links.subredditUrl != null) m.reddit = links.subredditUrl.replaceFirst("^https?://(www\\.)?reddit\\.com/", "");
        // Only the first homepage entry is used, and only when it is not null.
        if (links.homepage != null && !links.homepage.isEmpty() && links.homepage.get(0) != null) m.website = links.homepage.get(0);
        // An absent or empty github list leaves github empty; otherwise its first entry is taken.
        if (links.reposUrl != null && links.reposUrl.get("github") != null && !links.reposUrl.get("github").isEmpty()) m.github = links.reposUrl.get("github").get(0);
        // Null and empty explorer entries are dropped, and the rest keep their order.
        if (links.blockchainSite != null) for (String s : links.blockchainSite) if (s != null && !s.isEmpty()) m.explorers.add(s);
        return m;
    }

    public String getTwitter() { return twitter; }

    public String getReddit() { return reddit; }

    public String getWebsite() { return website; }

    public String getGithub() { return github; }

    public String getBitcointalk() { return bitcointalk; }

    public List<String> getExplorers() { return explorers; }
}
