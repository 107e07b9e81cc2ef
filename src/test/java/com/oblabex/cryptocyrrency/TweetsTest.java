/*
 * Robolectric tests that open the tweets screen through MainActivity's options menu, using
 * AppStartTest.chooseMenuItem, and then poll the tweets RecyclerView until its adapter holds
 * posts. The first test stores the "twittersource" choice before launch. It then checks every
 * post's language and text, reads the first rendered row, and triggers the refresh menu action.
 * The second test checks that the loading icon is gone once posts are listed. A local MarketServer
 * serves both through the "market.baseUrl" property.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.twitter.sdk.android.tweetui.TweetTimelineRecyclerViewAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.marketserver.MarketServer;

/** A11: the tweets screen (from the launcher's options menu) searches "#crypto" in the saved language (German here) and lists the posts; refresh loads them again. */
@RunWith(RobolectricTestRunner.class)
public class TweetsTest {
    private static MarketServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = MarketServer.start(0);
        System.setProperty("market.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("market.baseUrl");
        server.stop();
    }

    @Test
    public void savedLanguageChoosesTheTweets() throws Exception {
        // The value is saved before the activity is built, so it is already present when the
        // screen starts; what is stored is a menu item id.
        SharedPreferencesInstance.saveInt("twittersource", R.id.twitter_DE);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        AppStartTest.chooseMenuItem(a, R.id.nav_tweets);
        RecyclerView list = a.findViewById(R.id.tweets_recycler);
        assertTrue("posts arrive", AppStartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // The cast holds only because the screen uses the Twitter kit's timeline adapter, whose
        // getItem returns Tweet objects with lang and text.
        TweetTimelineRecyclerViewAdapter tweets = (TweetTimelineRecyclerViewAdapter) list.getAdapter();
        for (int i = 0; i < tweets.getItemCount(); i++) {
            assertEquals("de", tweets.getItem(i).lang);
            assertTrue(tweets.getItem(i).text.endsWith("#crypto"));
        }
        // Without an exact measure and layout the RecyclerView creates no rows, and getChildAt(0)
        // would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Each row is a LinearLayout whose second child is the post's TextView; the German post
        // text starts with "Bitcoin ist".
        assertTrue(((TextView) ((LinearLayout) list.getChildAt(0)).getChildAt(1)).getText().toString().startsWith("Bitcoin ist"));

        // refresh hides the list until the new page is in
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_twitterrefresh));
        // This is checked before the looper runs, so the hidden state is seen before the reload
        // completes.
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertTrue(AppStartTest.waitFor(() -> list.getVisibility() == View.VISIBLE));
        c.pause().stop().destroy();
    }

    @Test
    public void spinnerHidesOncePostsArrive() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        AppStartTest.chooseMenuItem(a, R.id.nav_tweets);
        RecyclerView list = a.findViewById(R.id.tweets_recycler);
        assertTrue("posts arrive", AppStartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // GONE rather than INVISIBLE: the icon must take up no space.
        assertEquals(View.GONE, a.findViewById(R.id.loadingIconTweets).getVisibility());
        c.pause().stop().destroy();
    }
}
