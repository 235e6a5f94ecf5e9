/*
 * Wraps a single Data value under the JSON key data, named by a Moshi @Json annotation, and gives
 * it value semantics. equals compares the wrapped Data with Intrinsics.areEqual, hashCode returns
 * its hash, and toString embeds its string form.
 */
package insta.analyze.get.stats.and.likes.response;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

public final class UpdateResponse {
    public final Data data;

    public UpdateResponse(@Json(name = "data") Data data2) {
        this.data = data2;
    }

    public final UpdateResponse copy(@Json(name = "data") Data data2) {
        return new UpdateResponse(data2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateResponse) {
                if (Intrinsics.areEqual(this.data, ((UpdateResponse) obj).data)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null data hashes to 0, the same hash as any Data whose own hash is 0.
        Data data2 = this.data;
        if (data2 != null) {
            return data2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateResponse(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    public final Data getData() {
        return this.data;
    }
}
