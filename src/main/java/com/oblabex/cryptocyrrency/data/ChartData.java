/*
 * Holds a list of OHLCV data points together with first and last timestamps and the time of the
 * last update. isFresh compares that update time with the clock. All three timestamps start at 0
 * until their setters run.
 */
package com.oblabex.cryptocyrrency.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChartData {
    private List<OHLCVDataPoint> listOHLCV;
    private Long firstTimestamp;
    private Long lastTimestamp;
    private Long lastUpdate;

    public ChartData() {
        firstTimestamp = 0L;
        lastTimestamp = 0L;
        lastUpdate = 0L;
    }

    public List<OHLCVDataPoint> getOHLCV() {
        return listOHLCV;
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty and NullPointerException when no
     * list was set.
     */
    public OHLCVDataPoint last() {
        return listOHLCV.get(listOHLCV.size() - 1);
    }

    public void setOHLCV(List<OHLCVDataPoint> listOHLCV) {
        this.listOHLCV = listOHLCV;
    }

    public long getFirstTimestamp() {
        return firstTimestamp;
    }

    public void setFirstTimestamp(long firstTimestamp) {
        this.firstTimestamp = firstTimestamp;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public long getLastUpdate() {
        // Returns 0 in place of a null lastUpdate.
        return lastUpdate == null ? 0L : lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /** Returns true if the chart data is less than a minute old */
    public boolean isFresh() {
       // lastUpdate must be in epoch milliseconds, like System.currentTimeMillis. A value of 0,
       // meaning never set, is never fresh. Example: an update 30000 ms ago gives 30000 < 60000,
       // so the data is fresh; at exactly 60000 ms it is stale because the test is strict.
       return lastUpdate > 0
               && (System.currentTimeMillis() - lastUpdate) <
                       TimeUnit.MINUTES.toMillis(1L);
    }
}
