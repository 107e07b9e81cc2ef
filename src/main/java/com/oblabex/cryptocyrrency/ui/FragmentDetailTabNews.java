/*
 * Shows a coin's feed area: a source selector built from the coin's metadata (news, social pages,
 * website, whitepaper, code host, forum, explorers), plus either a list or an embedded WebView for
 * the chosen source. applyMetadata fills the URL fields and starts the whitepaper request; when
 * that request returns it sets metadataLoaded and calls buildMetadataList, which creates the
 * spinner adapter and calls refreshNews. refreshNews then loads news through an Rx call, a Reddit
 * feed through RedditFeedLoader, or a URL in the WebView, depending on the selected entry's type.
 * The click handlers, WebView callbacks and back handling all read the current type from
 * metadataAdapter at the spinner's position, so onViewCreated must have set up the views and
 * nightMode first. URL fields and flags survive recreation through the saved instance state.
 */
package com.oblabex.cryptocyrrency.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oblabex.cryptocyrrency.FlowActivity;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.util.reddit.RedditFeedListener;
import com.oblabex.cryptocyrrency.util.reddit.RedditFeedLoader;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AppPreferences;
import io.reactivex.schedulers.Schedulers;
import unnamed.CoinMetadata;
import unnamed.LocaleManager;
import unnamed.NewsAdapter;
import unnamed.NewsResponse;
import unnamed.RedditFeed;
import unnamed.RedditFeedAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Whitepaper;

public class FragmentDetailTabNews extends Fragment {
    /**
     * The symbol and name are read from the arguments in onCreateView. Both become news keywords,
     * and the symbol also filters the news request and keys the whitepaper lookup.
     */
    private String coinSymbol, coinName;
    /**
     * True while the parent tab has been asked to expand this section. The expand icon toggles it,
     * saved state restores it, and onBackPressed clears it.
     */
    private boolean expanded = false;
    /**
     * Set only when the whitepaper request returns, whether it succeeds or fails. Until then
     * refreshNews does nothing; once it is true, applyMetadata ignores further calls.
     */
    private boolean metadataLoaded = false;
    /**
     * Set before each fresh navigation. onPageFinished then clears the WebView back stack once the
     * page reaches 100 percent, so pressing back on that first page leaves the WebView instead of
     * returning to the previous source's page.
     */
    private boolean clearHistoryPending = false;
    /**
     * An empty string means the source is left out of the spinner in buildMetadataList.
     * applyMetadata fills these values, or onViewCreated restores them from saved state.
     */
    private String homepageUrl = "", twitterUrl = "", redditUrl = "", whitepaperUrl = "", githubUrl = "", bitcointalkUrl = "";
    /**
     * applyMetadata appends at most three explorer links here, and buildMetadataList also shows at
     * most three.
     */
    private ArrayList<String> explorerUrls = new ArrayList<>();

    /**
     * Epoch milliseconds of the last refresh that was not skipped, used for the two-minute
     * throttle in refreshNews. onViewCreated resets it to zero.
     */
    private long lastRefresh;
    private NewsAdapter newsAdapter;
    private Spinner languageSpinner;
    private Spinner metadataSpinner;
    private RedditFeedAdapter feedAdapter;
    private MetadataAdapter metadataAdapter;
    private WebView webView;
    private ProgressBar progressBar;
    private View placeholder;
    private ImageView expandIcon, openInBrowserButton;
    private ListView newsList;
    private boolean nightMode;

    /**
     * The list holds newsAdapter rows for the news type and feedAdapter rows for Reddit, so the
     * position is resolved against whichever adapter matches the selected type. The WebView is
     * revealed later by its progress callback.
     */
    private void onNewsItemClick(AdapterView<?> parent, View view, int position, long id) {
        progressBar.setVisibility(View.VISIBLE);
        // Makes onPageFinished clear the history of the page shown before, once the clicked
        // article has fully loaded.
        clearHistoryPending = true;

        int sourceType = metadataAdapter.getTypeAt(metadataSpinner.getSelectedItemPosition());

        if (sourceType == 0) {
            try {
                // URLEncoder form-encodes the remote-config key, so the POST body is a valid form
                // such as "apikey=a%2Bb" for a key of "a+b". getBytes uses the platform default
                // charset, which on Android is UTF-8.
                String postPrams = "apikey=" + URLEncoder.encode(FirebaseRemoteConfig.getInstance().getString("apikey"), "UTF-8");
                webView.postUrl(newsAdapter.getUrl(position), postPrams.getBytes());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (sourceType == 6) {
            // For the Reddit type the list's adapter is feedAdapter, set in the feed callback
            // inside refreshNews.
            webView.loadUrl(feedAdapter.getUrl(position));
        }

    }

    /**
     * Passes the old value of expanded as the "collapsed" flag before flipping it. From the
     * collapsed state, expanded is false, so the parent receives setNewsCollapsed(false); expanded
     * then becomes true and the icon switches to the collapse drawable.
     */
    private void toggleExpand(View view) {
        FragmentDetailTab parentFragment = (FragmentDetailTab) getParentFragment();
        parentFragment.setNewsCollapsed(expanded);
        expanded = !expanded;

        expandIcon.setImageResource(
                expanded ? R.drawable.ic_collapse : R.drawable.ic_expand
        );

        // Logs the expand toggle to Firebase Analytics with the coin-detail screen name.
        Bundle loggingBundle = new Bundle();
        loggingBundle.putString("screen_name", "screen_coin_detail");
        FirebaseAnalytics.getInstance(requireActivity())
                .logEvent("coin_tab_feed_news_expand", loggingBundle);
    }

    /**
     * With Reddit selected and the WebView hidden, the user is looking at the feed list, so the
     * subreddit's reddit.com address is opened. Otherwise the page currently in the WebView is
     * handed to an external app through ACTION_VIEW.
     */
    private void onOpenInBrowserClick(View view) {
        Uri loadUrl;
        int cat = metadataAdapter.getTypeAt(metadataSpinner.getSelectedItemPosition());
        if(cat == 6 && webView.getVisibility() == View.GONE){
            loadUrl = Uri.parse(redditUrl);
        }else{
            loadUrl = Uri.parse(webView.getUrl());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, loadUrl);
        startActivity(intent);

        Bundle loggingBundle = new Bundle();
        loggingBundle.putString("screen_name", "screen_coin_detail");
        FirebaseAnalytics.getInstance(requireActivity())
                .logEvent("coin_tab_feed_open_in_browser", loggingBundle);
    }

    /**
     * Skipped while this fragment is not the user-visible tab. Otherwise it refreshes at most once
     * every two minutes unless forced, and only once metadata has loaded and the view exists.
     * Example: after a refresh at time t, an unforced call at t+90s is skipped and one at t+121s
     * runs.
     */
    private void refreshNews(final boolean force) {
        if (!getUserVisibleHint()) {
            return;
        }

        if (force || System.currentTimeMillis() - lastRefresh > TimeUnit.MINUTES.toMillis(2)) {
            if (metadataLoaded && getView() != null) {
                // The timestamp is stored before the asynchronous work starts, so another unforced
                // call within two minutes is skipped even if this load later fails.
                lastRefresh = System.currentTimeMillis();
                placeholder.setVisibility(View.GONE);
                int sourceType = metadataAdapter.getTypeAt(metadataSpinner.getSelectedItemPosition());

                if (sourceType == 0) {
                    languageSpinner.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    String language = "en";

                    // Spinner positions follow the language list built in onViewCreated (0
                    // English, 1 ru, 2 de, 3 es, 4 it, 5 pt, 6 fr). Position 0, or any position
                    // without a case, keeps "en".
                    switch (languageSpinner.getSelectedItemPosition()) {
                        case 1:
                            language = "ru";
                            break;

                        case 2:
                            language = "de";
                            break;

                        case 3:
                            language = "es";
                            break;

                        case 4:
                            language = "it";
                            break;

                        case 5:
                            language = "pt";
                            break;

                        case 6:
                            language = "fr";
                            break;
                    }


                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

                    // The request subscribes on the io scheduler and delivers on the Android main
                    // thread, so showNews and showError can touch views directly. The API key
                    // comes from Remote Config and the symbol narrows the results to this coin.
                    MainApplication.apiClient.getNewsService().getNewsRx(
                            remoteConfig.getString("apikey"),
                            language,
                            "latest",
                            coinSymbol,
                            ""
                    ).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(this::showNews, this::showError);

                    // In the news list mode the host activity is told that web content is not
                    // showing.
                    if (getLifecycleActivity() != null) {
                        ((FlowActivity) getLifecycleActivity()).onWebViewHidden();
                    }
                } else if (sourceType == 6) {
                    languageSpinner.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    String subreddit = metadataAdapter.getItem(metadataSpinner.getSelectedItemPosition());
                    subreddit = subreddit.replace("r/", "");
                    subreddit = subreddit.replace("/", "");

                    RedditFeedLoader redditLoader = new RedditFeedLoader(new RedditFeedListener() {
                        @Override
                        public void onFeedLoaded(RedditFeed feed) {
                            // The loader can report after the fragment has left its activity; the
                            // early return keeps the callback from touching views in that case.
                            if (getLifecycleActivity() == null) {
                                return;
                            }

                            if (getLifecycleActivity() == null) {
                                return;
                            }

                            // A missing feed, missing data, missing children or an empty child
                            // list all show the placeholder instead of a list.
                            if (feed == null || feed.getData() == null || feed.getData().getChildren() == null || feed.getData().getChildren().isEmpty()) {
                                webView.setVisibility(View.GONE);
                                newsList.setVisibility(View.GONE);
                                placeholder.setVisibility(View.VISIBLE);
                            } else {
                                // A new adapter is created for each load and replaces newsAdapter
                                // on the list, which is why onNewsItemClick reads Reddit rows from
                                // feedAdapter.
                                feedAdapter = new RedditFeedAdapter(getLifecycleActivity(), feed);
                                newsList.setAdapter(feedAdapter);
                                webView.setVisibility(View.GONE);
                                newsList.setVisibility(View.VISIBLE);
                                newsList.smoothScrollToPosition(0);
                                placeholder.setVisibility(View.GONE);
                            }

                            progressBar.setVisibility(View.GONE);
                        }
                    });
                    redditLoader.execute(subreddit, "hot");

                    if (getLifecycleActivity() != null) {
                        ((FlowActivity) getLifecycleActivity()).onWebViewHidden();
                    }
                } else {
                    // Covers every other type: website, whitepaper, code host, forum, Twitter and
                    // explorers. The stored URL loads into the hidden WebView, which
                    // onProgressChanged reveals after 70 percent, or onPageFinished reveals at
                    // full load for Twitter.
                    languageSpinner.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    clearHistoryPending = true;
                    webView.loadUrl(metadataAdapter.getValueAt(metadataSpinner.getSelectedItemPosition()));
                }
            }
        }
    }

    /**
     * onCreateView reads the symbol and name from these arguments.
     */
    public static FragmentDetailTabNews newInstance(String slug, String symbol, String name) {
        FragmentDetailTabNews fragment = new FragmentDetailTabNews();
        Bundle args = new Bundle();
        args.putString("coinSlug", slug);
        args.putString("coinSym", symbol);
        args.putString("coinName", name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the adapter only once, and only while the fragment is attached, but always ends by
     * calling refreshNews(false). Entries are added in a fixed order: news, Twitter, Reddit,
     * website, whitepaper, code host, forum, then up to three explorers. The four parallel lists
     * always grow together, so an index refers to the same entry in each.
     */
    private void buildMetadataList(){
        if(metadataAdapter == null && isAdded()) {
            // The type code saved by the metadata spinner's listener. The first entry with that
            // type is preselected, so the choice carries over to coins that have a different set
            // of entries.
            int metadata = AppPreferences.getInt("metadata_category", 0);
            List<Integer> icons = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            List<Integer> types = new ArrayList<>();
            List<String> values = new ArrayList<>();

            // source types: 0 news, 1 website, 2 whitepaper, 3 github, 4 bitcointalk, 5 twitter, 6 reddit, 8 explorer
            int id = 0, selection = 0;

            icons.add(nightMode ? R.drawable.outline_rss_feed_white_24 : R.drawable.outline_rss_feed_black_24);
            labels.add(getString(R.string.menu_entry_news));
            types.add(0);
            id++;
            values.add("");

            if(!twitterUrl.isEmpty()){
                icons.add(nightMode ? R.drawable.ic_twitter_outline_white : R.drawable.ic_twitter_outline_black);
                labels.add("@" + twitterUrl.replace("https://twitter.com/", ""));
                types.add(5);
                id++;
                values.add(twitterUrl);
                // Only the first match is kept: selection changes only while it is still 0 and the
                // saved type equals this entry's type. Example: with news, Twitter and Reddit
                // present and saved type 6, the Reddit entry leaves id at 3, so selection becomes
                // 2.
                selection = selection != 0 || metadata != 5 ? selection : id - 1;
            }

            if(!redditUrl.isEmpty()){
                icons.add(nightMode ? R.drawable.ic_reddit_outline_white : R.drawable.ic_reddit_outline_black);
                labels.add(redditUrl.replace("https://reddit.com/",""));
                types.add(6);
                id++;
                values.add(redditUrl);
                selection = selection != 0 || metadata != 6 ? selection : id - 1;
            }

            if(!homepageUrl.isEmpty()){
                icons.add(nightMode ? R.drawable.outline_home_white_24 : R.drawable.outline_home_black_24);
                labels.add(homepageUrl);
                types.add(1);
                id++;
                values.add(homepageUrl);
                selection = selection != 0 || metadata != 1 ? selection : id - 1;
            }

            if(!whitepaperUrl.isEmpty()){
                icons.add(nightMode ? R.drawable.ic_pdf_document_white : R.drawable.ic_pdf_document_black);
                labels.add(getString(R.string.whitepaper));
                types.add(2);
                id++;
                values.add(whitepaperUrl);
                selection = selection != 0 || metadata != 2 ? selection : id - 1;
            }

            if(!githubUrl.isEmpty()){
                icons.add(nightMode ? R.drawable.outline_code_white_24 : R.drawable.outline_code_black_24);
                labels.add("Github");
                types.add(3);
                id++;
                values.add(githubUrl);
                selection = selection != 0 || metadata != 3 ? selection : id - 1;
            }

            if(!bitcointalkUrl.isEmpty()){
                icons.add(nightMode ? R.drawable.ic_megaphone_white : R.drawable.ic_megaphone_black);
                labels.add("Bitcointalk");
                types.add(4);
                id++;
                values.add(bitcointalkUrl);
                selection = selection != 0 || metadata != 4 ? selection : id - 1;
            }

            int i = 0;
            // The i <= 2 bound limits this to three explorers, labelled Explorer 1 to 3. When the
            // saved type is 8, the first explorer is selected.
            for (; i < explorerUrls.size() && i <= 2; i++) {
                icons.add(nightMode ? R.drawable.outline_search_white_24 : R.drawable.outline_search_black_24);
                labels.add("Explorer " + (i + 1));
                types.add(8);
                id++;
                values.add(explorerUrls.get(i));
                selection = selection != 0 || metadata != 8 ? selection : id - 1;
            }

            // The adapter copies the lists. The spinner listener ignores its first callback, so
            // the initial load comes from the refreshNews call below rather than from this
            // selection.
            metadataAdapter = new MetadataAdapter(getLifecycleActivity(), icons, labels, types, values);
            metadataSpinner.setAdapter(metadataAdapter);
            metadataSpinner.setSelection(selection);
        }

        // Runs even when the adapter already exists, so each time the tab becomes visible the
        // two-minute throttle is checked again.
        refreshNews(false);
    }

    /**
     * A null response or a count of zero or less shows the placeholder. Otherwise the response
     * fills the shared newsAdapter, which is reattached because the list may still hold the Reddit
     * adapter.
     */
    private void showNews(NewsResponse news) throws Exception {
        if (getLifecycleActivity() == null) {
            return;
        }

        if (news == null || news.getCount() <= 0) {
            webView.setVisibility(View.GONE);
            newsList.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
        } else {
            newsAdapter.setNews(news);
            newsList.setAdapter(newsAdapter);
            webView.setVisibility(View.GONE);
            newsList.setVisibility(View.VISIBLE);
            newsList.smoothScrollToPosition(0);
            placeholder.setVisibility(View.GONE);
        }

        progressBar.setVisibility(View.GONE);
    }

    /**
     * Logs the error message. If the fragment is still attached, it shows the placeholder and
     * hides the progress bar, leaving the list as it was.
     */
    private void showError(Throwable error) throws Exception {
        Log.d("debug", error.getMessage());
        if (getLifecycleActivity() == null) {
            return;
        }

        placeholder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Returns true when it consumed the press. It checks in order: go back in the web history,
     * then leave the WebView for list-based sources, then collapse the expanded section. Otherwise
     * it returns false so the host handles the press.
     */
    public boolean onBackPressed() {
        if (webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        // Reads the category saved by the metadata spinner's listener, not the spinner's current
        // position.
        int metadata = AppPreferences.getInt("metadata_category", 0);

        // Only news (0) and Reddit (6) have a list underneath the WebView to return to.
        if (webView.getVisibility() == View.VISIBLE && (metadata == 0 || metadata == 6)) {
            webView.stopLoading();
            webView.setVisibility(View.GONE);
            newsList.setVisibility(View.VISIBLE);

            // The open-in-browser button is hidden again for the news list. For Reddit it stays
            // visible, because from the feed list it opens the subreddit.
            if(metadata == 0) {
                openInBrowserButton.setVisibility(View.GONE);
            }

            if(getLifecycleActivity() != null){
                ((FlowActivity) getLifecycleActivity()).onWebViewHidden();
            }

            return true;
        } else if (expanded) {
            ((FragmentDetailTab) getParentFragment()).setNewsCollapsed(true);
            expanded = false;
            expandIcon.setImageResource(R.drawable.ic_expand);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Converts the coin details with CoinMetadata.from and hands them to applyMetadata.
     */
    public void setData(com.oblabex.cryptocyrrency.api.entities.coingecko.CoinGeckoCoinDetails details) {
        applyMetadata(CoinMetadata.from(details));
    }

    private android.app.Activity getLifecycleActivity() { return getActivity(); }

    public void applyMetadata(CoinMetadata coin) {
        if(!metadataLoaded) {
            if (!coin.getTwitter().isEmpty()) {
                twitterUrl = "https://twitter.com/" + coin.getTwitter();
            }
            if (!coin.getReddit().isEmpty()) {
                redditUrl = "https://reddit.com/" + coin.getReddit();
            }
            if (!coin.getWebsite().isEmpty()) {
                homepageUrl = coin.getWebsite();
            }
            if (!coin.getGithub().isEmpty()) {
                githubUrl = coin.getGithub();
            }
            if (!coin.getBitcointalk().isEmpty()) {
                bitcointalkUrl = coin.getBitcointalk();
            }

            // Appends at most three explorers (indices 0 to 2) to the existing list.
            for (int i = 0; i < coin.getExplorers().size() && i <= 2; i++) {
                explorerUrls.add(coin.getExplorers().get(i));
            }

            // The whitepaper is looked up by coin symbol. Retrofit on Android delivers enqueue
            // callbacks on the main thread, so buildMetadataList can touch views from here.
            MainApplication.apiClient.getCoinService().getWhitepaperURL(coinSymbol).enqueue(new Callback<List<Whitepaper>>() {
                @Override
                public void onResponse(Call<List<Whitepaper>> call, Response<List<Whitepaper>> response) {
                    metadataLoaded = true;

                    // Only the first whitepaper is used. A null or empty body leaves whitepaperUrl
                    // empty, so that entry is left out of the spinner.
                    if (response.body() != null && response.body().size() > 0) {
                        whitepaperUrl = response.body().get(0).getUrl();
                    }

                    buildMetadataList();
                }

                @Override
                public void onFailure(Call<List<Whitepaper>> call, Throwable t) {
                    metadataLoaded = true;
                    buildMetadataList();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments come from newInstance. They are read here so coinName and coinSymbol are set
        // before onViewCreated passes them to the news adapter as keywords.
        coinSymbol = getArguments().getString("coinSym");
        coinName = getArguments().getString("coinName");
        return inflater.inflate(R.layout.fragment_detail_tab_news, container, false);
    }

    @Override
    public void onPause() {
        // newsAdapter is created in onViewCreated, so it can still be null if the fragment pauses
        // before its view exists.
        if (newsAdapter != null) {
            newsAdapter.pause();
        }

        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flags and URLs are saved so a recreated fragment can rebuild the spinner without
        // fetching again. The adapter is not saved; onViewCreated rebuilds it.
        super.onSaveInstanceState(outState);
        outState.putBoolean("isExpanded", expanded);
        outState.putBoolean("haveMetadata", metadataLoaded);
        outState.putString("urlHomepage", homepageUrl);
        outState.putString("urlTwitter", twitterUrl);
        outState.putString("urlReddit", redditUrl);
        outState.putString("urlWhitepaper", whitepaperUrl);
        outState.putString("urlGithub", githubUrl);
        outState.putString("urlBitcointalk", bitcointalkUrl);
        outState.putStringArrayList("urlExplorers", explorerUrls);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Zero guarantees the next refreshNews passes the two-minute check.
        lastRefresh = 0;
        progressBar = view.findViewById(R.id.loading);
        placeholder = view.findViewById(R.id.news_placeholder);
        unnamed.AdLoader.loadNative(view.findViewById(R.id.news_native_ad), unnamed.AdLoader.NEWS_ZONE); // unpaid users see a native ad

        newsList = view.findViewById(R.id.list_news);
        newsList.setOnItemClickListener(this::onNewsItemClick);
        // The coin's name and symbol are passed to the news adapter as one-element keyword sets.
        newsAdapter = new NewsAdapter(getLifecycleActivity());
        Set<String> symbols = new HashSet<>();
        Set<String> names = new HashSet<>();
        names.add(coinName);
        symbols.add(coinSymbol);
        newsAdapter.setKeywords(names, symbols);
        newsList.setAdapter(newsAdapter);

        webView = view.findViewById(R.id.webview);
        // JavaScript and DOM storage are enabled for the pages loaded here and for the scripts
        // that onPageFinished runs in them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once progress passes 70 percent while the progress bar is showing, the WebView
                // is revealed early, except for Twitter, which waits for onPageFinished. Because
                // this hides the progress bar, the check passes at most once per load for those
                // types.
                if (newProgress > 70 && progressBar.getVisibility() == View.VISIBLE) {
                    int sourceType = metadataAdapter.getTypeAt(metadataSpinner.getSelectedItemPosition());

                    if (sourceType != 5) {
                        newsList.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        // History is cleared as the page appears, so back does not return to the
                        // page shown earlier.
                        webView.clearHistory();
                    }

                    // News articles gain an open-in-browser button once they are shown.
                    if(sourceType == 0 && openInBrowserButton.getVisibility() == View.GONE){
                        openInBrowserButton.setVisibility(View.VISIBLE);
                    }
                    if (getLifecycleActivity() != null) {
                        ((FlowActivity) getLifecycleActivity()).onWebViewShown();
                    }
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (getLifecycleActivity() == null) {
                    return;
                }

                // onPageFinished can fire before the page is fully loaded, so history is cleared
                // only at 100 percent progress and only once per pending navigation.
                if (webView.getProgress() == 100 && clearHistoryPending) {
                    clearHistoryPending = false;
                    webView.clearHistory();
                }

                super.onPageFinished(view, url);

                int sourceType = metadataAdapter.getTypeAt(metadataSpinner.getSelectedItemPosition());

                // For Reddit and Twitter pages a script string is run in the page through a
                // javascript: URL. It polls on timers and removes or restyles elements matched by
                // class name.
                if(sourceType==6){
                	//Reddit
                	String kRedditCookie="(function() { var counter=0;var x=setInterval(function(){    if(document.getElementsByClassName('DualPartInterstitial')[0]){        document.getElementsByClassName('DualPartInterstitial')[0].remove();        counter++;    }    if(document.getElementsByClassName('TopNav')[0]){        document.getElementsByClassName('TopNav')[0].remove();        counter++;    }    if(document.getElementsByClassName('NavFrame__below-top-nav')[0]){        document.getElementsByClassName('NavFrame__below-top-nav')[0].style.paddingTop='0px';        counter++;    }    if(counter==3){        if(document.getElementsByClassName('EUCookieNotice')[0]){            document.getElementsByClassName('EUCookieNotice')[0].remove();        }            clearInterval(x);    }}, 250);setInterval(function(){   if(document.getElementsByClassName('TopButton pulse')[0]){       document.getElementsByClassName('TopButton pulse')[0].remove();   }   if(document.getElementsByClassName('XPromoPill')[0]){       document.getElementsByClassName('XPromoPill')[0].remove();   }   if(document.getElementsByClassName('DualPartInterstitialFooter__dismissalLink')[0]){       document.getElementsByClassName('DualPartInterstitialFooter__dismissalLink')[0].click();   }}, 100);function click_modal(){\tsetTimeout(function(){\t\tif(document.getElementsByClassName('XPromoListingClickModal__button m-outlined')[0]){\t\t\tdocument.getElementsByClassName('XPromoListingClickModal__button m-outlined')[0].click();\t\t}\t},250);}for(var i=0;i<document.getElementsByClassName('PostHeader__post-title-line').length;i++){\tdocument.getElementsByClassName('PostHeader__post-title-line')[i].onclick = function(){\t\tclick_modal()\t};}})();";
                	webView.loadUrl("javascript:"+kRedditCookie);
                }else if(sourceType==5){
                	//Twitter
                	String kTwitterCookie="(function() { var counter2=0;var x=setInterval(function(){    if(document.getElementsByClassName('rn-1oszu61 rn-1efd50x rn-14skgim rn-rull8r rn-mm0ijv rn-13yce4e rn-fnigne rn-ndvcnb rn-gxnn5r rn-deolkf rn-6koalj rn-1qe8dj5 rn-1mlwlqe rn-eqz5dr rn-1mnahxq rn-61z16t rn-p1pxzi rn-11wrixw rn-ifefl9 rn-bcqeeo rn-wk8lta rn-9aemit rn-1mdbw0j rn-gy4na3 rn-bnwqim rn-1g40b8q')[0]){        document.getElementsByClassName('rn-1oszu61 rn-1efd50x rn-14skgim rn-rull8r rn-mm0ijv rn-13yce4e rn-fnigne rn-ndvcnb rn-gxnn5r rn-deolkf rn-6koalj rn-1qe8dj5 rn-1mlwlqe rn-eqz5dr rn-1mnahxq rn-61z16t rn-p1pxzi rn-11wrixw rn-ifefl9 rn-bcqeeo rn-wk8lta rn-9aemit rn-1mdbw0j rn-gy4na3 rn-bnwqim rn-1g40b8q')[0].remove();    }    if(document.getElementsByClassName('rn-1d2f490 rn-u8s1d rn-zchlnj rn-ipm5af rn-8fdsdq')[0]){        document.getElementsByClassName('rn-1d2f490 rn-u8s1d rn-zchlnj rn-ipm5af rn-8fdsdq')[0].remove();    }    if(document.documentElement.scrollTop>=798){        if(document.getElementsByClassName('rn-1d2f490 rn-u8s1d rn-zchlnj rn-ipm5af rn-8fdsdq')[0]){            document.getElementsByClassName('rn-1d2f490 rn-u8s1d rn-zchlnj rn-ipm5af rn-8fdsdq')[0].remove();        }        if(document.getElementsByTagName('body')[0].style.overflowY!='auto'){            document.getElementsByTagName('body')[0].style.overflowY='auto';            counter2++;            if(counter2==2){                clearInterval(x);            }        }    }},250);})();";
                	webView.loadUrl("javascript:"+kTwitterCookie);
                }

                // Reddit and Twitter pages are revealed only here, at full load and after the
                // script has been injected.
                if (webView.getProgress() == 100 && (sourceType == 6 || sourceType == 5)) {
                    newsList.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load web URLs itself.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return false;
                }

                // These app schemes are handed to another app through ACTION_VIEW. If no app can
                // take the link the exception is caught, and returning true stops the WebView from
                // trying to load it.
                if (url.startsWith("tg:") || url.startsWith("twitter:")
                        || url.startsWith("reddit:") || url.startsWith("market:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // Any other scheme is left to the WebView.
                return false;
            }
        });

        languageSpinner = view.findViewById(R.id.spinner_language);
        // This order must match the switch in refreshNews and the locale mapping below: 0 en, 1
        // ru, 2 de, 3 es, 4 it, 5 pt, 6 fr.
        List<String> languages = new ArrayList<>();
        languages.add(getString(R.string.english_language));
        languages.add(getString(R.string.russian_language));
        languages.add(getString(R.string.german_language));
        languages.add(getString(R.string.spanish_language));
        languages.add(getString(R.string.italian_language));
        languages.add(getString(R.string.portuguese_language));
        languages.add(getString(R.string.french_language));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getLifecycleActivity(),
                R.layout.item_news_language_spinner_dropdown_item,
                languages
        );

        adapter.setDropDownViewResource(R.layout.item_news_language_spinner_dropdown_item);
        languageSpinner.setAdapter(adapter);
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Ignores the spinner's first callback, so the initial selection neither rewrites the
            // saved language nor forces a refresh.
            private boolean firstSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!firstSelection) {
                    AppPreferences.putInt("news_language", position);
                    FragmentDetailTabNews.this.refreshNews(true);
                    openInBrowserButton.setVisibility(View.GONE);

                    Bundle loggingBundle = new Bundle();
                    loggingBundle.putString("screen_name", "screen_coin_detail");
                    loggingBundle.putString("language", languages.get(position));
                    FirebaseAnalytics.getInstance(requireActivity())
                            .logEvent("coin_tab_feed_news_language", loggingBundle);
                }

                firstSelection = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        int i = 0;
        int code = i;

        // -1 means no language has been stored yet.
        int language = AppPreferences.getInt("news_language", -1);

        // no stored choice: pick the spinner position matching the device language
        if (language == -1) {
            // Maps the device language to a spinner position, so "fr" gives 6. Any other language,
            // or a stored value, leaves code at 0.
            switch (LocaleManager.getInstance().getLanguage()) {
                case "de":
                    code = 2;
                    break;

                case "es":
                    code = 3;
                    break;

                case "fr":
                    code = 6;
                    break;

                case "it":
                    code = 4;
                    break;

                case "pt":
                    code = 5;
                    break;

                case "ru":
                    code = 1;
                    break;

                default:
                    code = 0;
                    break;
            }
        }

        // A stored language wins; code is used only when nothing is stored.
        languageSpinner.setSelection(AppPreferences.getInt("news_language", code));

        metadataSpinner = view.findViewById(R.id.spinner_metadata);

        metadataSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Ignores the first callback. Later selections save the entry's type code rather than
            // its position, so buildMetadataList can find the same source for another coin.
            private boolean firstSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!firstSelection) {
                    AppPreferences.putInt("metadata_category", metadataAdapter.getTypeAt(position));
                    FragmentDetailTabNews.this.refreshNews(true);

                    int cat = metadataAdapter.getTypeAt(position);
                    Bundle loggingBundle = new Bundle();
                    loggingBundle.putString("screen_name", "screen_coin_detail");
                    // Type 0 (news) and type 4 (forum) are logged with an empty source name.
                    loggingBundle.putString("source_name", cat == 1 ? "website" :
                            cat == 2 ? "whitepaper" : cat == 3 ? "github" :
                                    cat == 5 ? "twitter" : cat == 6 ? "reddit" :
                                            cat == 8 ? "explorer" : "");
                    FirebaseAnalytics.getInstance(requireActivity())
                            .logEvent("coin_tab_feed_source", loggingBundle);
                }

                firstSelection = false;
                // Runs on every selection, including the first: the button shows for every type
                // except news.
                openInBrowserButton.setVisibility(metadataAdapter.getTypeAt(position) != 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // nightMode must be set before buildMetadataList picks the light or dark icons.
        nightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;

        expandIcon = view.findViewById(R.id.expand_news_section);
        openInBrowserButton = view.findViewById(R.id.news_open_in_browser);

        expandIcon.setOnClickListener(this::toggleExpand);

        // Hides the open-in-browser button while the selection is at position 0.
        if (metadataSpinner.getSelectedItemPosition() == 0) {
            openInBrowserButton.setVisibility(View.GONE);
        }
        openInBrowserButton.setOnClickListener(this::onOpenInBrowserClick);

        // Restores state after recreation. The parent is expanded again, and the URLs and the
        // metadataLoaded flag come back, so later applyMetadata calls do nothing. The spinner is
        // then rebuilt from the restored URLs.
        if (savedInstanceState != null) {
            expanded = savedInstanceState.getBoolean("isExpanded", false);

            if (expanded) {
                ((FragmentDetailTab) getParentFragment()).setNewsCollapsed(false);
            }

            metadataLoaded = savedInstanceState.getBoolean("haveMetadata", false);
            homepageUrl = savedInstanceState.getString("urlHomepage");
            twitterUrl = savedInstanceState.getString("urlTwitter");
            redditUrl = savedInstanceState.getString("urlReddit");
            whitepaperUrl = savedInstanceState.getString("urlWhitepaper");
            githubUrl = savedInstanceState.getString("urlGithub");
            bitcointalkUrl = savedInstanceState.getString("urlBitcointalk");
            explorerUrls = savedInstanceState.getStringArrayList("urlExplorers");
            buildMetadataList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser && getView() != null){
            buildMetadataList();

            if(getLifecycleActivity() != null && metadataAdapter != null && metadataSpinner != null && webView != null) {
                int type = metadataAdapter.getTypeAt(metadataSpinner.getSelectedItemPosition());
                if ((type == 0 || type == 6) && webView.getVisibility() == View.GONE){
                    ((FlowActivity) getLifecycleActivity()).onWebViewHidden();
                } else {
                    ((FlowActivity) getLifecycleActivity()).onWebViewShown();
                }
            }
        }

        if(!isVisibleToUser && getLifecycleActivity() != null){
            ((FlowActivity) getLifecycleActivity()).onWebViewHidden();
        }
    }

    /**
     * Holds four parallel lists copied from the caller. Index i gives one entry's icon resource,
     * label, type code and URL. getItem returns the label, which refreshNews parses for the
     * subreddit name.
     */
    public class MetadataAdapter extends BaseAdapter {
        LayoutInflater layoutInflater;
        List<Integer> icons, types;
        List<String> labels, values;

        public MetadataAdapter(Context context, List<Integer> icons, List<String> labels, List<Integer> types, List<String> values) {
            this.icons = new ArrayList<>(icons);
            this.labels = new ArrayList<>(labels);
            this.types = new ArrayList<>(types);
            this.values = new ArrayList<>(values);
            layoutInflater = LayoutInflater.from(context);
        }

        public int getTypeAt(int position) {
            return this.types.get(position);
        }

        @Override
        public String getItem(int i) {
            return this.labels.get(i);
        }

        public String getValueAt(int i) {
            return this.values.get(i);
        }

        @Override
        public int getCount() {
            return labels.size();
        }

        @Override
        public long getItemId(int i) {
            // Every item reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Each call inflates a new row and fills it from the icon and label at the position.
            // BaseAdapter's getDropDownView calls getView, so the dropdown uses the same rows.
            view = layoutInflater.inflate(R.layout.spinner_coin_metadata_item, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            TextView textView = view.findViewById(R.id.textView);

            imageView.setImageResource(icons.get(position));
            textView.setText(labels.get(position));
            return view;
        }
    }

}
