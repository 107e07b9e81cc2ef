package com.oblabex.cryptocyrrency.api.interfaces;

import unnamed.in7;
import unnamed.kl7;
import unnamed.m26;
import unnamed.vm7;

public interface CoinMarketCapCharts {


    /**
     * format=chart is fixed in the path; callers pass only range and interval.
     */
    @vm7("v1/global-metrics/quotes/historical?format=chart")
    kl7<m26> getGraphTotalCap(@in7("time_start") long timeStart, @in7("time_end") long timeEnd, @in7("interval") String interval);
}
