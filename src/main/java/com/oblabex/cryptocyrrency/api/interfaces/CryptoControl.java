package com.oblabex.cryptocyrrency.api.interfaces;

import unnamed.d97;
import unnamed.h30;
import unnamed.hn7;
import unnamed.in7;
import unnamed.vm7;

public interface CryptoControl {

    /**
     * Top and latest variants differ only by latest=true in the path.
     */
    @vm7("/api/v1/public/news?key=YOUR_CRYPTOCONTROL_API_KEY")
    d97<h30.a> getTopNews(@in7("language") String language);

    @vm7("/api/v1/public/news?key=YOUR_CRYPTOCONTROL_API_KEY&latest=true")
    d97<h30.a> getLatestNews(@in7("language") String language);

    /**
     * The coinSlug argument fills the {coinSlug} path segment.
     */
    @vm7("/api/v1/public/news/coin/{coinSlug}?key=YOUR_CRYPTOCONTROL_API_KEY&latest=true")
    d97<h30.a> getLatestNewsByCoin(@hn7("coinSlug") String coinSlug, @in7("language") String language);

    @vm7("/api/v1/public/news/coin/{coinSlug}?key=YOUR_CRYPTOCONTROL_API_KEY")
    d97<h30.a> getTopNewsByCoin(@hn7("coinSlug") String coinSlug, @in7("language") String language);
}
