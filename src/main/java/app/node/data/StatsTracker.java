package app.node.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.network.AdapterFactory;

import insta.analyze.get.stats.and.likes.models.User;

import r.h.a.v_2;

/**
 * Tracks follower changes for each username between calls, using counts stored in the
 * "Preferences" file.
 */
public final class StatsTracker {
    public long lostCount;
    public long gainedCount;

    public final v_2 client;

    public StatsTracker() {
        v_2.a builder = new v_2.a();
        AdapterFactory factory = AdapterFactory.companion.create();
        if (factory == null) {
            throw new IllegalArgumentException("factory == null");
        }
        builder.a.add(factory);
        client = new v_2(builder);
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
        // counts and leaves both deltas unchanged.
        long j = sharedPreferences.getLong("followers_" + str, 0);
        if (j > 0) {
            // After a change only one delta is nonzero. For example, stored 120 and now 100 gives
            // lost 20 and gained 0.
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
                // An unchanged count keeps the previous deltas instead of resetting them to zero.
                lostCount = sharedPreferences.getLong("lost_" + str, 0);
                gainedCount = sharedPreferences.getLong("gained_" + str, 0);
            }
        }
        edit.putString("last_username", str);
        // This is written after the comparison, so the next call measures against this count.
        edit.putLong("followers_" + str, user.getFollowers().getCount());
        edit.putLong("following_" + str, user.getFollowing().getCount());
        edit.apply();
    }

    public interface Source<User> {
    }
}
