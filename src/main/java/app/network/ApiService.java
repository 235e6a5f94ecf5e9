package app.network;

import insta.analyze.get.stats.and.likes.request.OrderRequest;
import insta.analyze.get.stats.and.likes.response.AdsResponse;
import insta.analyze.get.stats.and.likes.response.FeedResponse;
import insta.analyze.get.stats.and.likes.response.SyncResponse;
import insta.analyze.get.stats.and.likes.response.UpdateResponse;

import java.util.Map;

/**
 * Every call carries an absolute address and fixed headers. Only fetchAds swaps Expect:
 * 100-continue for a User-Agent header.
 */
public interface ApiService {
    @z.n0.l("https://api.service.example/add_media_v4.php")
    @z.n0.i({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    z.d<w.f0> addMedia(@z.n0.a OrderRequest orderRequest);

    @z.n0.e("https://api.service.example/get_media_feed")
    @z.n0.i({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    z.d<FeedResponse> fetchFeed(@z.n0.r_2 Map<String, String> map);

    @z.n0.e("https://config.service.example/analyzer-v1.json")
    @z.n0.i({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    z.d<UpdateResponse> fetchUpdate();

    @z.n0.e("https://stats.service.example/like_stats")
    @z.n0.i({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    z.d<w.f0> fetchLikeStats(@z.n0.r_2 Map<String, String> map);

    @z.n0.e("https://ads.service.example/experiment/v1/advertisements")
    @z.n0.i({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "User-Agent: kAAUserAgent"})
    z.d<AdsResponse> fetchAds(@z.n0.r_2 Map<String, String> map);

    @z.n0.l("https://api.service.example/like")
    @z.n0.i({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    z.d<w.f0> like(@z.n0.r_2 Map<String, String> map);

    @z.n0.l("https://api.service.example/touch")
    @z.n0.i({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    z.d<w.f0> touch(@z.n0.r_2 Map<String, String> map);

    /**
     * syncCoins sends one user_id value; the other calls that take input pass a whole map.
     */
    @z.n0.e("https://stats.service.example/sync_socialanalyzer_coins.php")
    @z.n0.i({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded", "Expect: 100-continue"})
    z.d<SyncResponse> syncCoins(@z.n0.q_2("user_id") String str);
}
