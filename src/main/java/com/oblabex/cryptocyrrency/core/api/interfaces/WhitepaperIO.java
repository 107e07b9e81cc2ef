/*
 * Looks up whitepaper entries for a coin, sending the slug as the code query and returning a list.
 */
package com.oblabex.cryptocyrrency.core.api.interfaces;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.Query;
import unnamed.Whitepaper;

public interface WhitepaperIO  {

    @GET("/lookup")
    Call<List<Whitepaper>> getWhitepaperURL(@Query("code") String coinSlug);

}
