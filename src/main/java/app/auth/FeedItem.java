/*
 * Immutable value type for one feed entry, made of six non-null strings: user id, username, media
 * url, id, meta and code. The constructor rejects a null in any of them. equals, hashCode and
 * toString all handle the six fields in that same order, so two items with identical fields count
 * as equal, including in hash-based collections.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class FeedItem {
    public final String code;
    public final String id;
    public final String meta;
    public final String url;
    public final String userId;
    public final String username;

    /**
     * Parameters are checked in declaration order, so the first null among them is the one named
     * in the exception. No field is assigned unless all six are non-null.
     */
    public FeedItem(String userId2, String username2, String url2, String id2, String meta2, String code2) {
        if (userId2 == null) {
            Intrinsics.checkParameterIsNotNull(userId2, "userId");
            throw null;
        } else if (username2 == null) {
            Intrinsics.checkParameterIsNotNull(username2, "username");
            throw null;
        } else if (url2 == null) {
            Intrinsics.checkParameterIsNotNull(url2, "url");
            throw null;
        } else if (id2 == null) {
            Intrinsics.checkParameterIsNotNull(id2, "id");
            throw null;
        } else if (meta2 == null) {
            Intrinsics.checkParameterIsNotNull(meta2, "meta");
            throw null;
        } else if (code2 != null) {
            this.userId = userId2;
            this.username = username2;
            this.url = url2;
            this.id = id2;
            this.meta = meta2;
            this.code = code2;
        } else {
            Intrinsics.checkParameterIsNotNull(code2, "code");
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once. Any other type, or any single differing field,
        // falls through to false.
        if (this != o) {
            if (o instanceof FeedItem) {
                FeedItem other = (FeedItem) o;
                if (Intrinsics.areEqual((Object) userId, (Object) other.userId) && Intrinsics.areEqual((Object) username, (Object) other.username)
                        && Intrinsics.areEqual((Object) url, (Object) other.url) && Intrinsics.areEqual((Object) id, (Object) other.id)
                        && Intrinsics.areEqual((Object) meta, (Object) other.meta) && Intrinsics.areEqual((Object) code, (Object) other.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        // Standard 31-multiplier fold: ((((h(userId)*31 + h(username))*31 + h(url))*31 + h(id))*31
        // + h(meta))*31 + h(code), with int overflow wrapping silently. The null branches are
        // never taken, because the constructor forbids nulls.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String username = this.username;
        result = (result + (username != null ? username.hashCode() : 0)) * 31;
        String url = this.url;
        result = (result + (url != null ? url.hashCode() : 0)) * 31;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String meta = this.meta;
        result = (result + (meta != null ? meta.hashCode() : 0)) * 31;
        String code = this.code;
        return result + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Output looks like Feed(userId=1, username=a, url=u, id=2, meta=m, code=c), with the
        // prefix Feed and not FeedItem.
        return new StringBuilder("Feed(userId=").append(userId).append(", username=").append(username).append(", url=")
                .append(url).append(", id=").append(id).append(", meta=").append(meta).append(", code=")
                .append(code).append(")").toString();
    }
}
