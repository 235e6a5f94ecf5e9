/*
 * Fetches a public profile as JSON through Retrofit with a Moshi converter and keeps follower
 * history for each username in the Preferences SharedPreferences file. lookup builds a new client
 * on every call and enqueues a request. Its UserResponseCallback calls recordFollowers before
 * reporting to the listener. recordFollowers compares the new follower count with the stored one
 * and sets gainedCount and lostCount, which getGained and getLost then read. These fields hold
 * only the last computed deltas and are shared across usernames.
 */
package app.node.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import app.network.AdapterFactory;
import app.network.ServerOverride;

import insta.analyze.get.stats.and.likes.models.User;
import insta.analyze.get.stats.and.likes.models.UserResponse;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public final class StatsTracker {
    /**
     * Set only by recordFollowers. At most one of the two is nonzero after a count change.
     */
    public long lostCount;
    public long gainedCount;

    public final Moshi moshi;

    public StatsTracker() {
        Moshi.Builder builder = new Moshi.Builder();
        AdapterFactory factory = AdapterFactory.companion.getDefaultFactory();
        if (factory == null) {
            throw new IllegalArgumentException("factory == null");
        }
        builder.add(factory);
        moshi = builder.build();
    }

    public final long getGained() {
        return this.gainedCount;
    }

    public final long getLost() {
        return this.lostCount;
    }

    public final void recordFollowers(Context context, String str, User user) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // A stored 0 means no earlier record for this username, so the first call only stores
        // counts and sets both deltas to 0.
        long j = sharedPreferences.getLong("followers_" + str, 0);
        if (j > 0) {
            // Example: stored 120, now 100, so lostCount becomes 20 and the stored gain is reset
            // to 0.
            if (j > user.getFollowers().getCount()) {
                lostCount = j - user.getFollowers().getCount();
                edit.putLong("lost_" + str, lostCount);
                edit.putLong("gained_" + str, 0);
                gainedCount = 0;
            } else if (j < user.getFollowers().getCount()) {
                gainedCount = user.getFollowers().getCount() - j;
                edit.putLong("gained_" + str, gainedCount);
                edit.putLong("lost_" + str, 0);
                lostCount = 0;
            } else {
                lostCount = sharedPreferences.getLong("lost_" + str, 0);
                gainedCount = sharedPreferences.getLong("gained_" + str, 0);
            }
        } else {
            lostCount = 0;
            gainedCount = 0;
        }
        edit.putString("last_username", str);
        // The counts are written after the comparison, so the next call compares against this
        // snapshot. apply() saves asynchronously.
        edit.putLong("followers_" + str, user.getFollowers().getCount());
        edit.putLong("following_" + str, user.getEdgeFollow().getCount());
        edit.apply();
    }

    /**
     * Looks up the account's public profile. The answer goes through UserResponseCallback, which
     * records its followers and hands the user (or the error) to source on the main thread.
     */
    public final void lookup(Context context, String username, Source<User> source) {
        // A new OkHttpClient and Retrofit instance are built on every lookup, with ServerOverride
        // as an interceptor.
        new Retrofit.Builder()
                .baseUrl("https://www.instagram.com/")
                .client(new OkHttpClient.Builder().addInterceptor(new ServerOverride()).build())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(ProfileService.class)
                .getProfile(username)
                .enqueue(new UserResponseCallback(this, context, username, source));
    }

    /** The social network's public profile page, as JSON. */
    public interface ProfileService {
        /**
         * The absolute URL overrides the base URL, and Retrofit URL-encodes the username into the
         * path by default.
         */
        @GET("https://www.instagram.com/{username}/?__a=1")
        Call<UserResponse> getProfile(@Path("username") String username);
    }

    public interface Source<User> {
        void onSuccess(User value);

        void onError(Throwable t);
    }
}
