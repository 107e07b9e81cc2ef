/*
 * Shows a timeline of recent "#crypto" search results in a RecyclerView, in English, German or
 * Russian. The language comes from a saved preference, or else from the device locale. A toolbar
 * menu reloads the timeline or opens a popup to choose the language, and that choice is saved for
 * later views. Each language load builds a new adapter and swaps it into the list, with the light
 * or dark style taken from the night-mode preference.
 */
package com.oblabex.cryptocyrrency.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.SearchTimeline;
import com.twitter.sdk.android.tweetui.TimelineResult;
import com.twitter.sdk.android.tweetui.TweetTimelineRecyclerViewAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Locale;

public class FragmentTweets extends Fragment {
    private RecyclerView mTweetsRecycler;
    private TweetTimelineRecyclerViewAdapter tweetAdapter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The fragment instance is kept across configuration changes, and it adds its own items to
        // the options menu.
        setRetainInstance(true);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already in the menu, so only this fragment's Twitter actions are
        // shown.
        menu.clear();
        inflater.inflate(R.menu.menu_twitterfragment, menu);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "Twitter");
        // Records a content-selection analytics event each time the view is created.
        FirebaseAnalytics.getInstance(getContext()).logEvent("select_content", bundle);
        return inflater.inflate(R.layout.fragment_tweets, container, false);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Refresh hides the list until the adapter reports back. Both the success and failure
        // callbacks make it visible again, so a failed request does not leave it hidden. Nothing
        // happens if no adapter has been built yet.
        if (id == R.id.action_twitterrefresh) {
            if (this.tweetAdapter != null) {
                this.mTweetsRecycler.setVisibility(View.INVISIBLE);
                this.tweetAdapter.refresh(new Callback<TimelineResult<Tweet>>() {
                    public void failure(TwitterException exception) {
                        FragmentTweets.this.mTweetsRecycler.setVisibility(View.VISIBLE);
                    }

                    public void success(Result<TimelineResult<Tweet>> result) {
                        FragmentTweets.this.mTweetsRecycler.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else if (id == R.id.action_twitterlang) {
            openPopUpTwitterSource(getActivity().findViewById(R.id.action_twitterlang));
        }
        // Returns true for every item, including ids not matched above.
        return true;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler view and its layout manager must be set before loadTweets runs, because
        // loadTweets attaches the adapter to this view.
        this.mTweetsRecycler = view.findViewById(R.id.tweets_recycler);
        AVLoadingIndicatorView loadingIcon = view.findViewById(R.id.loadingIconTweets);
        loadingIcon.setVisibility(View.VISIBLE);
        loadingIcon.show();
        this.mTweetsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The order of choice is the saved source, then the locale language, then English. For
        // example, a device set to German with no saved choice loads the German timeline.
        if (SharedPreferencesInstance.exists("twittersource")) {
            loadTweets(SharedPreferencesInstance.getInt("twittersource", R.id.twitter_EN));
        } else {
            Locale currentLocale = Locale.getDefault();
            if ("RU".equalsIgnoreCase(currentLocale.getLanguage())) {
                loadTweets(R.id.twitter_RU);
            } else if ("DE".equalsIgnoreCase(currentLocale.getLanguage())) {
                loadTweets(R.id.twitter_DE);
            } else {
                loadTweets(R.id.twitter_EN);
            }
        }
        // The spinner is hidden once the first page of posts is in.
        this.tweetAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() {
                loadingIcon.hide();
            }
        });
    }

    private void loadTweets(int resourceId) {
        // Any id other than the German or Russian entries maps to "en".
        String language = "en";
        if (resourceId == R.id.twitter_DE) {
            language = "de";
        } else if (resourceId == R.id.twitter_RU) {
            language = "ru";
        }
        // A nightMode value of 1, which is also the default when unset, picks the light tweet
        // style; any other value picks the dark style.
        int nightmode = SharedPreferencesInstance.getInt("nightMode", 1);
        // The search asks for mixed results, up to 50 per request, and every call replaces the
        // previous adapter.
        this.tweetAdapter = new TweetTimelineRecyclerViewAdapter.Builder(getActivity()).
                setTimeline(new SearchTimeline.Builder().query("#crypto").languageCode(language).resultType(SearchTimeline.ResultType.MIXED).maxItemsPerRequest(50).build()).
                setViewStyle(nightmode == 1 ? R.style.tw__TweetLightStyle : R.style.tw__TweetDarkStyleNonTransparent).build();
        this.mTweetsRecycler.setAdapter(this.tweetAdapter);
    }

    private void openPopUpTwitterSource(View anchorView) {
        PopupMenu popup = new PopupMenu(getContext(), anchorView);
        popup.inflate(R.menu.twitter_source);
        popup.setOnMenuItemClickListener(menuItem -> {
            // The chosen timeline is loaded at once, and its id is saved so the next view creation
            // starts from the same language.
            loadTweets(menuItem.getItemId());
            SharedPreferencesInstance.saveInt("twittersource", menuItem.getItemId());
            return true;
        });

        popup.show();
    }
}
