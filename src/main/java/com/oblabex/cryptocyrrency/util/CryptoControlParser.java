/*
 * Turns news-API Article objects into display text for a news row: a title with trailing source
 * suffixes cut off, a space-separated string of coin symbols, and relative-age and clock-time
 * strings. getTitle and getTags produce plain strings that highlightTitle and highlightTags then
 * wrap with green color spans for chosen words. The three date methods each build their own UTC
 * parser for the publishedAt value with the same pattern. All methods are static and share no
 * state; those reading an article return an empty string or zero when it is null.
 */
package com.oblabex.cryptocyrrency.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;

import com.oblabex.cryptocyrrency.R;

import io.cryptocontrol.cryptonewsapi.models.Article;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CryptoControlParser
{
    public static String getTitle(Article article) {
        String title = "";
        if (article != null)
        {
            title = article.getTitle().replaceAll("\n\n","\n");
            //parse out sources.
            int sourceIndex = title.lastIndexOf(" - ");
            // A suffix is cut only when its separator starts past the midpoint, e.g. "Bitcoin hits
            // new high - SiteName" (length 32) has " - " at index 21 > 16, leaving "Bitcoin hits
            // new high"; a separator early in the title is kept.
            if(sourceIndex > title.length() / 2)
                title = title.substring(0,sourceIndex);
            // Each check runs on the already shortened title, so up to three suffixes can be
            // stripped, in this separator order.
            sourceIndex = title.lastIndexOf(" | ");
            if(sourceIndex > title.length() / 2)
                title = title.substring(0,sourceIndex);
            sourceIndex = title.lastIndexOf(" \u22c6 ");
            if(sourceIndex > title.length() / 2)
                title = title.substring(0,sourceIndex);
        }
        return title;
    }

    public static SpannableStringBuilder highlightTitle(String title, List<String> highlighted_words_ignore_case, List<String> highlighted_words_match_case) {
        SpannableStringBuilder highlightedTitle = new SpannableStringBuilder();
        if(!title.isEmpty())
        {
            int color = Color.parseColor("#60dd60");

            SpannableString title_span = new SpannableString(title);
            for(String word : highlighted_words_ignore_case)
            {
                // Both sides are lowercased for the search, but only the first occurrence of each
                // word is colored.
                int word_location = title.toLowerCase().indexOf(word.toLowerCase());
                if(word_location >= 0) {
                    title_span.setSpan(new ForegroundColorSpan(color), word_location, word_location + word.length() , 0);
                }
            }

            for(String word : highlighted_words_match_case)
            {
                // Exact-case pass with the same first-occurrence rule; a word matched by both
                // lists simply gets two spans over the same range.
                int word_location = title.indexOf(word);
                if(word_location >= 0) {
                    title_span.setSpan(new ForegroundColorSpan(color), word_location, word_location + word.length() , 0);
                }
            }

            highlightedTitle.append(title_span);
        }
        return highlightedTitle;
    }

    public static String getTags(Article article) {
        StringBuilder tags = new StringBuilder();
        if(article != null) {
            for (Article.Coin coin : article.getCoins()) {
                if (coin.getTradingSymbol() != null) {
                    tags.append(coin.getTradingSymbol().toUpperCase());
                    tags.append(" ");
                }
            }
        }
        return tags.toString();
    }

    public static SpannableStringBuilder highlightTags(String origional_tags, List<String> highlighted_words) {
        int color = Color.parseColor("#60dd60");

        SpannableStringBuilder highlightedTags = new SpannableStringBuilder();
        // split drops trailing empty strings, so the trailing space that getTags leaves produces
        // no empty tag.
        String words[] = origional_tags.split(" ");
        for(String word : words) {
            word = word.toUpperCase();
            SpannableString tag_span = new SpannableString(word);
            for (String highlighted_word : highlighted_words) {
                // Comparison is case-insensitive by uppercasing both sides, and a match colors the
                // whole tag rather than part of it.
                if (word.equals(highlighted_word.toUpperCase())) {
                    tag_span.setSpan(new ForegroundColorSpan(color), 0, tag_span.length(), 0);
                }
            }

            // Every tag, highlighted or not, is followed by a space, so the result ends with one.
            highlightedTags.append(tag_span).append(" ");
        }

        return highlightedTags;
    }

    public static String getAge(Context context, Article article) {
        String age = "";
        if(context != null && article != null) {


            Date publishDate = null;
            SimpleDateFormat cryptocontrol_date_format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            cryptocontrol_date_format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // On a parse failure publishDate stays null and the method returns the empty age
                // string.
                publishDate = cryptocontrol_date_format.parse(article.getPublishedAt());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(publishDate != null) {
                // Elapsed time in whole minutes, truncated, which picks the unit below, e.g. 90
                // minutes gives 1 plus the hour suffix, and 10 days (14400 minutes) lands in the
                // week branch as 10 / 7 = 1.
                long duration = (new Date().getTime() - publishDate.getTime()) / (60 * 1000);

                if (duration < 60) {
                    age = duration + context.getString(R.string.minute_short);
                } else if (duration < TimeUnit.HOURS.toMinutes(24)) {
                    age = TimeUnit.MINUTES.toHours(duration) + context.getString(R.string.hour_short);
                } else if (duration < TimeUnit.DAYS.toMinutes(7)) {
                    age = TimeUnit.MINUTES.toDays(duration) + context.getString(R.string.day_short);
                } else if (duration < TimeUnit.DAYS.toMinutes(30)) {
                    age = TimeUnit.MINUTES.toDays(duration) / 7 + context.getString(R.string.week_short);
                } else if (duration < TimeUnit.DAYS.toMinutes(365)) {
                    // Months and years are approximated as 30 and 365 days, e.g. 45 days shows as
                    // 1 month.
                    age = TimeUnit.MINUTES.toDays(duration) / 30 + context.getString(R.string.month_short);
                } else {
                    age = TimeUnit.MINUTES.toDays(duration) / 365 + context.getString(R.string.year_short);
                }
            }
        }
        return age;
    }

    public static long getPublishTimestamp(Article article)
    {
        long age = 0;
        if(article != null) {
            SimpleDateFormat cryptocontrol_date_format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            cryptocontrol_date_format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // Milliseconds since the epoch; stays 0 for a null article or an unparsable date.
                age = cryptocontrol_date_format.parse(article.getPublishedAt()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return age;
    }

    public static String getPublishTime(Article article)
    {
        String timeString = "";
        if(article != null) {
            Date publishDate = null;
            SimpleDateFormat cryptocontrol_date_format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            cryptocontrol_date_format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                publishDate = cryptocontrol_date_format.parse(article.getPublishedAt());
                Calendar cal = Calendar.getInstance();
                Calendar cal2 = Calendar.getInstance();
                cal2.setTime(publishDate);
                // Both calendars use the device's default zone, so "today" means the local day;
                // only other days get an abbreviated weekday prefix.
                if(!(cal.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))) {
                    timeString = DateFormat.format("EEE", publishDate ).toString() + " ";
                }
                // Appends the locale's short time format, giving e.g. a plain time for today and a
                // weekday plus time otherwise.
                timeString += java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(publishDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return timeString;
    }
}
