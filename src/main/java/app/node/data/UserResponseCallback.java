/*
 * Receives the profile answer for one username. On success it records follower changes through the
 * tracker, and in every case it reports the user or an error to the listener, cast to StatsBinder.
 * Retrofit runs both methods on the main-thread executor that the tracker set.
 */
package app.node.data;

import android.content.Context;

import app.auth.StatsBinder;

import insta.analyze.get.stats.and.likes.models.User;
import insta.analyze.get.stats.and.likes.models.UserResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserResponseCallback implements Callback<UserResponse> {
    public final StatsTracker tracker;
    public final Context context;
    public final String username;
    public final StatsTracker.Source listener;

    public UserResponseCallback(StatsTracker tracker, Context context, String str, StatsTracker.Source source) {
        this.tracker = tracker;
        this.context = context;
        this.username = str;
        this.listener = source;
    }

    @Override // z.f_2
    public void onFailure(Call<UserResponse> call, Throwable throwable) {
        // A null call or throwable makes Intrinsics throw, and the listener is never told.
        if (call == null) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        } else if (throwable == null) {
            Intrinsics.checkParameterIsNotNull(throwable, "t");
            throw null;
        } else {
            ((StatsBinder) this.listener).onError(throwable);
        }
    }

    @Override // z.f_2
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        if (call == null) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        } else if (response.isSuccessful()) {
            UserResponse body = response.body();
            if (body == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            User user = body.getGraphql().getUser();
            // Recording runs before onSuccess, so getGained and getLost already hold this user's
            // deltas when the listener runs.
            this.tracker.recordFollowers(this.context, this.username, user);
            ((StatsBinder) this.listener).onSuccess(user);
        } else {
            // A 404 becomes User not found!, and any other failing code, such as 500, becomes
            // Request failed!. Either message is wrapped in a plain Throwable.
            String message = response.code() == 404 ? "User not found!" : "Request failed!";
            StatsTracker.Source source = this.listener;
            Throwable th = new Throwable(message);
            ((StatsBinder) source).onError(th);
        }
    }
}
