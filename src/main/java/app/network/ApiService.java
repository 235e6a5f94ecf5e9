/*
 * Declares the Retrofit endpoints the app calls. Each method returns an unexecuted Call, so the
 * caller chooses between synchronous execute and asynchronous enqueue. Every annotation carries an
 * absolute URL, so these requests do not depend on any base URL the Retrofit instance sets.
 * Map-based methods send each map entry as a query parameter. Responses declared as ResponseBody
 * are left raw, while typed ones go through the converter.
 */
package app.network;

import insta.analyze.get.stats.and.likes.request.OrderRequest;
import insta.analyze.get.stats.and.likes.response.AdsResponse;
import insta.analyze.get.stats.and.likes.response.FeedResponse;
import insta.analyze.get.stats.and.likes.response.SyncResponse;
import insta.analyze.get.stats.and.likes.response.UpdateResponse;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * The OrderRequest goes through Retrofit's configured converter for the body. OrderRequest has
     * its own entry in ModelAdapterFactory.
     */
    @POST("https://api.service.example/add_media_v4.php")
    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    Call<ResponseBody> addMedia(@Body OrderRequest orderRequest);

    @GET("https://api.service.example/get_media_feed")
    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    Call<FeedResponse> fetchFeed(@QueryMap Map<String, String> map);

    @GET("https://config.service.example/analyzer-v1.json")
    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    Call<UpdateResponse> requestUpdate();

    @GET("https://stats.service.example/like_stats")
    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    Call<ResponseBody> fetchLikeStats(@QueryMap Map<String, String> map);

    /**
     * This is the only endpoint that sends a User-Agent header instead of Expect: 100-continue.
     */
    @GET("https://ads.service.example/experiment/v1/advertisements")
    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "User-Agent: kAAUserAgent"})
    Call<AdsResponse> requestAds(@QueryMap Map<String, String> map);

    @POST("https://api.service.example/like")
    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    Call<ResponseBody> like(@QueryMap Map<String, String> map);

    @POST("https://api.service.example/touch")
    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    Call<ResponseBody> touch(@QueryMap Map<String, String> map);

    /**
     * The single userId is sent as the user_id query parameter, and the reply is decoded as a
     * SyncResponse.
     */
    @GET("https://stats.service.example/sync_socialanalyzer_coins.php")
    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    Call<SyncResponse> syncCoins(@Query("user_id") String userId);
}
