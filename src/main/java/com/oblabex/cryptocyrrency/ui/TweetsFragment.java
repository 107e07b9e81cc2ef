/*
 * Shows a feed of tweets from a "#crypto" search in a RecyclerView, and logs a Firebase
 * select-content event each time its view is created. When the view is created it picks a language
 * source id, either the stored "twittersource" or one from the device locale. loadTweets then
 * builds a new search timeline and adapter for that id, styled light or dark from the stored night
 * mode. The options menu either refreshes the current adapter or opens a popup to pick a source,
 * which reloads the feed and saves the choice.
 */
package com.oblabex.cryptocyrrency.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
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

public class TweetsFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener mListener;

    private RecyclerView mTweetsRecycler;
    private AVLoadingIndicatorView mLoadingIcon;

    /**
     * Null until loadTweets first runs, and replaced by a new adapter on each call.
     */
    private TweetTimelineRecyclerViewAdapter tweetAdapter;

    public TweetsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Attaching to a context that lacks the interface fails at once instead of later.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items added by the activity or other fragments, so only the
        // Twitter menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_twitterfragment, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_twitterrefresh) {

            // Before the first load there is no adapter to refresh. The list is hidden during the
            // refresh and shown again in both callbacks, so a failed refresh does not leave it
            // invisible.
            if (tweetAdapter != null) {
                mTweetsRecycler.setVisibility(View.INVISIBLE);
                tweetAdapter.refresh(new Callback<TimelineResult<Tweet>>() {
                    @Override
                    public void success(Result<TimelineResult<Tweet>> result) {
                        mTweetsRecycler.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void failure(TwitterException exception) {
                        mTweetsRecycler.setVisibility(View.VISIBLE);
                    }
                });
            }


        } else if (id == R.id.action_twitterlang) {
            // The anchor is looked up in the activity because the menu item's view sits in the
            // activity's action bar, not in this fragment's layout.
            openPopUpTwitterSource(getActivity().findViewById(R.id.action_twitterlang));
        }

        // Returns true for every item, so any item reaching this method counts as consumed.
        return true;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Twitter");
        
        FirebaseAnalytics.getInstance(getContext())
                .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        return inflater.inflate(R.layout.fragment_tweets, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTweetsRecycler = (RecyclerView) view.findViewById(R.id.tweets_recycler);

        mLoadingIcon = (AVLoadingIndicatorView) view.findViewById(R.id.loadingIconTweets);
        // The indicator stays visible until the adapter first reports a data change, see the
        // observer in loadTweets.
        mLoadingIcon.setVisibility(View.VISIBLE);
        mLoadingIcon.show();
        mTweetsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A saved choice wins over the locale. The locale fallback is not saved, so the feed
        // follows the device language until the user picks a source.
        if (SharedPreferencesInstance.exists("twittersource")) {
            loadTweets(SharedPreferencesInstance.getInt("twittersource", R.id.twitter_EN));
        } else {
            Locale locale = Locale.getDefault();
            // Locale.getLanguage returns lower-case codes such as "ru", so the comparison ignores
            // case.
            if ("RU".equalsIgnoreCase(locale.getLanguage())) {
                loadTweets(R.id.twitter_RU);
            } else if ("DE".equalsIgnoreCase(locale.getLanguage())) {
                loadTweets(R.id.twitter_DE);
            } else {
                loadTweets(R.id.twitter_EN);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void openPopUpTwitterSource(View v) {
        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        popupMenu.inflate(R.menu.twitter_source);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                // The feed is reloaded first and then the menu item id is saved, so the stored
                // source is a menu resource id.
                loadTweets(item.getItemId());
                SharedPreferencesInstance.saveInt("twittersource", item.getItemId());
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * LangID is a menu item id. Any id other than twitter_RU or twitter_DE, including the stored
     * default twitter_EN, maps to "en".
     */
    private void loadTweets(int LangID) {
        String language;
        switch (LangID) {
            case R.id.twitter_RU:
                language = "ru";
                break;
            case R.id.twitter_DE:
                language = "de";
                break;
            default:
                language = "en";
                break;
        }

        SearchTimeline searchTimeline = new SearchTimeline.Builder()
                .query("#crypto")
                .languageCode(language)
                .resultType(SearchTimeline.ResultType.MIXED)
                .maxItemsPerRequest(50)
                .build();

        int nightMode = SharedPreferencesInstance.getInt("nightMode", AppCompatDelegate.MODE_NIGHT_NO);
        tweetAdapter = new TweetTimelineRecyclerViewAdapter.Builder(getActivity())
                .setTimeline(searchTimeline)
                .setViewStyle(nightMode == AppCompatDelegate.MODE_NIGHT_NO ?  R.style.tw__TweetLightStyle : R.style.tw__TweetDarkStyleNonTransparent)
                .build();

        mTweetsRecycler.setAdapter(tweetAdapter);
        // The observer goes on each freshly built adapter and hides the loading indicator on its
        // first data change.
        tweetAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mLoadingIcon.hide();
            }
        });
    }

}
