/*
 * Static network helpers for the app. isOnline checks the device's connectivity state. getNews
 * fetches crypto news, either as one request or as one request per coin whose results are merged
 * and filtered. The alert methods and the rate-limit scheduler only enqueue WorkManager jobs; the
 * workers run later, once a network is connected. Three AsyncTask classes read a URL on a
 * background thread, parse the body, and pass the result to a callback on the main thread.
 */
package com.oblabex.cryptocyrrency.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.api.entities.cryptopanic.CryptoPanicArticles;
import com.oblabex.cryptocyrrency.api.entities.reddit.SubredditResponse;
import com.oblabex.cryptocyrrency.data.Realm.Alert;
import com.oblabex.cryptocyrrency.data.Realm.CGToCMCMap;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.google.gson.Gson;

import io.cryptocontrol.cryptonewsapi.models.Article;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;

public class NetworkUtils {

    /**
     * Returns false while no application context exists. Otherwise it returns true only if the
     * active network reports connected or connecting; the network is not actually probed.
     */
    public static boolean isOnline() {
        if(MainApplication.getAppContext() == null)
            return false;

        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager) MainApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
            isConnected = true;

        return isConnected;
    }

    /**
     * With an empty coins list, one request fetches the latest news (liveSort) or the top news for
     * lang. Otherwise each coin is mapped through CGToCMCMap and gets its own request, and the
     * lists are merged. Results and errors are delivered on the main thread through callback.
     */
    public static void getNews(NewsCallbackInterface callback, List<String> coins, List<String> symbols, List<String> keywords, String lang, boolean liveSort, boolean bitcoinOrCryptocurrency){
        if(coins.isEmpty()) {
            if(liveSort){
                MainApplication.apiProvider.getCryptoControl().getLatestNews(lang)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(
                                articleList -> callback.onFinished(articleList),
                                throwable -> callback.onFailed(throwable)
                        );
            } else {
                MainApplication.apiProvider.getCryptoControl().getTopNews(lang)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(
                                articleList -> callback.onFinished(articleList),
                                throwable -> callback.onFailed(throwable)
                        );
            }
        } else {
            // The requests follow the order of coins. Single.zip waits for every one of them, so a
            // single failed request sends the whole load to onFailed.
            List<Single<Article.ArticleList>> requestList = new ArrayList<>();
            for(String coin : coins){
                if(liveSort)
                    requestList.add(MainApplication.apiProvider.getCryptoControl().getLatestNewsByCoin(CGToCMCMap.get(coin), lang));
                else
                    requestList.add(MainApplication.apiProvider.getCryptoControl().getTopNewsByCoin(CGToCMCMap.get(coin), lang));
            }

            // usedArts holds the ids already added, so an article returned for several coins is
            // kept once. For example, if coins A and B both return article id 7, it is added only
            // for A.
            Single.zip(requestList, arrayOfObjects -> {
                Article.ArticleList combinedArticleList = new Article.ArticleList();
                List<String> usedArts = new ArrayList<>();
                for(Object obj : arrayOfObjects){
                    if(obj != null){
                        Article.ArticleList articleList = (Article.ArticleList) obj;
                        if(articleList != null && !articleList.isEmpty()){
                            //filter by keywords and symbols when the result has more than 25 articles or special filtering is requested
                            if(articleList.size() > 25 || bitcoinOrCryptocurrency) {
                                for (Article article : articleList) {
                                    String title = article.getTitle().toLowerCase();
                                    String description = article.getDescription().toLowerCase();
                                    boolean foundFull = false;
                                    // Keywords are matched in lowercase against the lowercased
                                    // title and description, so "Bitcoin" matches "bitcoin". The
                                    // first keyword that matches ends the search for that article.
                                    for(String fullName : keywords){
                                        if(title.contains(fullName.toLowerCase()) || description.contains(fullName.toLowerCase())){
                                            //add article if not exists, save in used list as well
                                            if(!usedArts.contains(article.getId())) {
                                                combinedArticleList.add(article);
                                                usedArts.add(article.getId());
                                            }
                                            foundFull = true;
                                            break;
                                        }
                                    }
                                    if(!foundFull) {
                                        // Symbols are matched without changing case, as
                                        // substrings: "ETH" matches a title containing "ETHER" but
                                        // not "eth".
                                        for (String symbol : symbols) {
                                            if (article.getTitle().contains(symbol) || article.getDescription().contains(symbol)) {
                                                if (!usedArts.contains(article.getId())) {
                                                    combinedArticleList.add(article);
                                                    usedArts.add(article.getId());
                                                }
                                                foundFull = true;
                                                break;
                                            }
                                        }
                                    }

                                    // The last check compares the article's tagged coins with the
                                    // symbols. It is skipped when bitcoinOrCryptocurrency is set,
                                    // so in that mode only text matches count. An article that
                                    // matches no keyword, symbol or tag is dropped.
                                    if(!bitcoinOrCryptocurrency && !foundFull){
                                        for (String symbol : symbols) {
                                            for (Article.Coin coin : article.getCoins()) {
                                                if (coin.getTradingSymbol().equals(symbol)) {
                                                    if (!usedArts.contains(article.getId())) {
                                                        combinedArticleList.add(article);
                                                        usedArts.add(article.getId());
                                                    }
                                                    // This break leaves only the loop over the article's
                                                    // coins; the remaining symbols are still checked,
                                                    // and usedArts stops the article from being added
                                                    // twice.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A list of 25 or fewer articles, without special filtering, is
                                // kept whole and only de-duplicated.
                                for(Article article : articleList){
                                    if(!usedArts.contains(article.getId())) {
                                        combinedArticleList.add(article);
                                        usedArts.add(article.getId());
                                    }
                                }
                            }
                        }
                    }
                }
                // Live sort puts the newest first by publish timestamp, but only when more than
                // one coin was requested; a single coin keeps the order the server returned.
                if(liveSort){
                    if(coins.size() > 1){
                        Collections.sort(combinedArticleList, (a1, b1) -> Long.compare(CryptoControlParser.getPublishTimestamp(b1), CryptoControlParser.getPublishTimestamp(a1)));
                    }
                } else {
                    // Top sort orders by hotness, highest first, so an article with hotness 3.2
                    // comes before one with 1.5.
                    Collections.sort(combinedArticleList, (a1, b1) -> Double.compare(b1.getHotness(), a1.getHotness()));
                }
                return combinedArticleList;
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(
                            articleList -> callback.onFinished(articleList),
                            throwable -> callback.onFailed(throwable)
            );
        }
    }

    public interface NewsCallbackInterface {
        void onFinished(Article.ArticleList result);
        void onFailed(Throwable throwable);
    }

    /**
     * Enqueues a one-time AlertTokenRefreshWorker with the tokens under "oldToken" and "newToken".
     * The call returns at once; the job waits until a network is connected.
     */
    public static void updateAlertsToken(String oldToken, String newToken){
        Data data = new Data.Builder()
                .putString("oldToken", oldToken)
                .putString("newToken", newToken)
                .build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest otwr
                = new OneTimeWorkRequest.Builder(AlertTokenRefreshWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance().enqueue(otwr);
    }

    public static void deleteAlertFromServer(Alert a){
        // If no "firebase_token" preference is stored, the method returns without enqueuing
        // anything, because the job is sent together with that token.
        if(!SharedPreferencesInstance.exists("firebase_token"))
            return;

        // The worker gets only the token and the alert's guid; the guid identifies which alert to
        // remove.
        Data data = new Data.Builder()
                .putString("token", SharedPreferencesInstance.getString("firebase_token", ""))
                .putString("guid", a.getGuid())
                .build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest otwr
                = new OneTimeWorkRequest.Builder(AlertDeleteWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance().enqueue(otwr);
    }

    public static void addAlertToServer(Alert a){
        // Like deleteAlertFromServer, nothing is enqueued unless a "firebase_token" preference
        // exists.
        if(!SharedPreferencesInstance.exists("firebase_token"))
            return;

        Data data = new Data.Builder()
                .putString("token", SharedPreferencesInstance.getString("firebase_token", ""))
                .putString("guid", a.getGuid())
                .putInt("alertType", a.getAlertType())
                .putString("coinSym", a.getCoinSym())
                .putString("coinSlug", a.getCoinSlug())
                .putFloat("low", a.isLowEnabled() ? a.getLow() : 0f)
                .putFloat("high", a.isHighEnabled() ? a.getHigh() : 0f)
                .putFloat("checkpoint", a.getCheckpoint())
                .putString("exchange", a.getExchange())
                .putString("currency", a.getCurrency())
                .putBoolean("repeating", a.isRepeating())
                .build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest otwr
                = new OneTimeWorkRequest.Builder(AlertAddWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance().enqueue(otwr);
    }

    public static void schedulePeriodicCheckCryptoCompareRateLimit(Context context){
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Runs the check every 12 hours. enqueueUniquePeriodicWork with the name "ccLimitCheck"
        // and KEEP means that calling this again, for example on each launch, leaves an existing
        // schedule as it is.
        PeriodicWorkRequest.Builder pwbr =
                new PeriodicWorkRequest.Builder(CryptoCompareAPILimitCheckWorker.class, 12, TimeUnit.HOURS);

        pwbr.setConstraints(constraints);
        PeriodicWorkRequest pwr = pwbr.build();
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("ccLimitCheck", ExistingPeriodicWorkPolicy.KEEP, pwr);
    }

    /**
     * Pass the region value as the first argument to execute. doInBackground runs off the main
     * thread; onPostExecute runs on it and picks the callback.
     */
    public static class NewsByLanguageTask extends AsyncTask<String, Void, CryptoPanicArticles> {
        NewsByLanguageCallbackInterface callback;

        public NewsByLanguageTask(NewsByLanguageCallbackInterface callback){
            this.callback = callback;
        }

        protected CryptoPanicArticles doInBackground(String... endPoints) {
            StringBuilder result = new StringBuilder();
            HttpURLConnection urlConnection = null;
            try {

                // endPoints[0] is appended as the regions value without encoding, so it must
                // already be safe for use in a URL.
                URL url = new URL(MainApplication.baseUrl("cryptopanic") + "api/v1/posts/?auth_token=YOUR_CRYPTOPANIC_AUTH_TOKEN&filter=hot&regions=" + endPoints[0]);

                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("Content-Type", "application/json");

                int statusCode = urlConnection.getResponseCode();
                // A status other than 200 leaves result empty. Gson returns null for an empty
                // string, and onPostExecute then calls onFailed.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                    String line;
                    // readLine drops line breaks, so the lines are joined directly; this does not
                    // change the meaning of the JSON.
                    while ((line = bufferedReader.readLine()) != null) {
                        result.append(line);
                    }
                    inputStream.close();
                }

                return new Gson().fromJson(result.toString(), CryptoPanicArticles.class);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(urlConnection != null)
                    urlConnection.disconnect();
            }
            // Any exception yields null, which onPostExecute reports through onFailed.
            return null;
        }

        protected void onPostExecute(CryptoPanicArticles result) {
            super.onPostExecute(result);
            if(result == null)
                this.callback.onFailed();
            else
                this.callback.onFinished(result);
        }
    }

    public interface NewsByLanguageCallbackInterface {
        void onFinished(CryptoPanicArticles result);
        void onFailed();
    }

    /**
     * Arguments are the target language code and then the text; the source language is fixed to
     * English by sl=en. Errors and empty replies reach onFinished as an empty string.
     */
    public static class TranslateTask extends AsyncTask<String, Void, String> {
        TranslateCallbackInterface callback;

        public TranslateTask(TranslateCallbackInterface callback){
            this.callback = callback;
        }

        protected String doInBackground(String... endPoints) {
            StringBuilder result = new StringBuilder();
            HttpURLConnection urlConnection = null;
            try {
                String apiAddress = MainApplication.baseUrl("translate") + "translate_a/single?client=gtx&dt=t&sl=en&tl="+endPoints[0]+"&q=";
                // Only the text is encoded with Uri.encode; the language code is inserted as
                // given.
                URL url = new URL(apiAddress + Uri.encode(endPoints[1]));

                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/72.0.3626.119 Safari/537.36");

                int statusCode = urlConnection.getResponseCode();
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        result.append(line);
                    }
                    inputStream.close();
                    if(result.length() > 0) {
                        // The code reads the first element of the reply array as a list of
                        // segments and takes each segment's first entry as its text. Joining them
                        // gives the full translation: [[["Hola ",…],["mundo",…]],…] becomes "Hola
                        // mundo".
                        JSONArray arr = new JSONArray(result.toString());
                        String text = "";
                        for (int i = 0; i < arr.getJSONArray(0).length(); i++) {
                            text += arr.getJSONArray(0).getJSONArray(i).getString(0);
                        }
                        // Trimming removes any spaces left at the start or end after the segments
                        // are joined.
                        return text.trim();
                    }
                }

                return "";

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(urlConnection != null)
                    urlConnection.disconnect();
            }
            return "";
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            this.callback.onFinished(result);
        }
    }

    public interface TranslateCallbackInterface {
        void onFinished(String result);
        void onFailed();
    }

    /**
     * Arguments are the subreddit name and the sort type. They form r/<name>/<sort>.json?limit=25,
     * which asks for at most 25 posts.
     */
    public static class RedditTask extends AsyncTask<String, Void, SubredditResponse> {
        RedditCallbackInterface callback;

        public RedditTask(RedditCallbackInterface callback){
            this.callback = callback;
        }

        protected SubredditResponse doInBackground(String... endPoints) {
            StringBuilder result = new StringBuilder();
            HttpURLConnection urlConnection = null;
            try {
                String subRedditName = endPoints[0];
                String sortType = endPoints[1];
                // Both arguments are placed in the path without encoding, so names with reserved
                // characters change the URL.
                URL url = new URL(MainApplication.baseUrl("reddit") + "r/" + subRedditName + "/"+sortType+".json?limit=25");

                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10.4; en-US; rv:1.9.2.2) Gecko/20100316 Firefox/3.6.2");

                int statusCode = urlConnection.getResponseCode();
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        result.append(line);
                    }
                    inputStream.close();
                }

                // A status other than 200 leaves result empty, so Gson returns null here.
                return new Gson().fromJson(result.toString(), SubredditResponse.class);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(urlConnection != null)
                    urlConnection.disconnect();
            }
            return null;
        }

        /**
         * Every outcome goes to onFinished, including null after an error or a status other than
         * 200, so callers must handle a null result.
         */
        protected void onPostExecute(SubredditResponse result) {
            super.onPostExecute(result);
            this.callback.onFinished(result);
        }
    }

    public interface RedditCallbackInterface {
        void onFinished(SubredditResponse result);
        void onFailed();
    }

}
