package app.node.data;

import android.content.Context;

import app.auth.StatsBinder;

import insta.analyze.get.stats.and.likes.models.User;
import insta.analyze.get.stats.and.likes.models.UserResponse;

import u.r.c.i;

import z.d;
import z.f_2;
import z.g0;

/**
 * Passes a user lookup result to the listener. The listener must be a StatsBinder, or the cast
 * throws ClassCastException.
 */
public final class UserResponseCallback implements f_2<UserResponse> {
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
    public void a(d<UserResponse> call, Throwable throwable) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (throwable == null) {
            i.a("t");
            throw null;
        } else {
            ((StatsBinder) this.listener).onError(throwable);
        }
    }

    @Override // z.f_2
    public void a(d<UserResponse> call, g0<UserResponse> response) {
        if (call == null) {
            i.a("call");
            throw null;
        } else if (response == null) {
            i.a("response");
            throw null;
        } else if (response.a()) {
            Object body = response.b;
            if (body == null) {
                i.a();
                throw null;
            }
            User user = ((UserResponse) body).getData().getUser();
            // Counts are saved before the listener gets the user, so the tracker's getGained and
            // getLost already reflect this response.
            this.tracker.recordFollowers(this.context, this.username, user);
            ((StatsBinder) this.listener).onSuccess(user);
        } else {
            // Only 404 gets "User not found!". Every other unsuccessful response gets the generic
            // message.
            String message = response.a.j == 404 ? "User not found!" : "Request failed!";
            StatsTracker.Source source = this.listener;
            Throwable th = new Throwable(message);
            ((StatsBinder) source).onError(th);
        }
    }
}
