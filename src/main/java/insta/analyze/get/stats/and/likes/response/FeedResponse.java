/*
 * Wraps the list of DataItem elements found under the JSON key "data". Unlike the other response
 * types it accepts null, and toString, hashCode and equals all handle a null list.
 */
package insta.analyze.get.stats.and.likes.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;

public final class FeedResponse {

    public final List<DataItem> data;

    public FeedResponse(@Json(name = "data") List<DataItem> data) {
        this.data = data;
    }

    public final List<DataItem> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FeedResponse(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    public final FeedResponse copy(@Json(name = "data") List<DataItem> list) {
        return new FeedResponse(list);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0. Otherwise the list's own hash is used, which depends on the
        // elements and their order.
        List<DataItem> list = this.data;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FeedResponse) && Intrinsics.areEqual(this.data, ((FeedResponse) obj).data);
        }
        return true;
    }
}
