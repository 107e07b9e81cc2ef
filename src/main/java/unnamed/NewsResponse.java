/*
 * Holds one page of the news API: a status text, a row count, a total, and the rows. Each Item
 * carries its texts, addresses, publication time as text and a numeric timestamp. data starts as
 * an empty list rather than null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A page of the app's news API: count of rows and the rows. */
public class NewsResponse {
    private String status;
    private int count;
    private int total;
    private List<Item> data = new ArrayList<>();

    public String getStatus() { return status; }

    public int getCount() { return count; }

    public int getTotal() { return total; }

    public List<Item> getData() { return data; }

    public static class Item {
        private String id, title, description, source, url, image_url, published_at;
        /**
         * timestamp is a primitive long and reads 0 when never set, while the unset string fields
         * read null.
         */
        private long timestamp;

        public String getId() { return id; }

        public String getTitle() { return title; }

        public String getDescription() { return description; }

        public String getSource() { return source; }

        public String getUrl() { return url; }

        public String getImageUrl() { return image_url; }

        public String getPublishedAt() { return published_at; }

        public long getTimestamp() { return timestamp; }
    }
}
