/*
 * Immutable value for one grid row: a long recyclerId, five non-null strings and an isDone flag.
 * The constructor rejects null strings. equals and hashCode cover all seven fields, so items with
 * the same values are interchangeable as keys and in diffing. toString lists every field.
 */
package app.auth;

import app.text.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class StatusGridItem {

    public final long recyclerId;
    public final String id;
    public final String likeCount;
    public final String likesOrdered;
    public final String url;
    public final String waitTime;
    public final boolean isDone;

    public StatusGridItem(
            long recyclerId,
            String id,
            String likeCount,
            String likesOrdered,
            String url,
            String waitTime,
            boolean isDone) {

        // checkParameterIsNotNull throws for a null value, so a null string stops construction
        // here and no field is ever null afterwards.
        if (id == null) { Intrinsics.checkParameterIsNotNull(id, "id"); throw null; }
        if (likeCount == null) { Intrinsics.checkParameterIsNotNull(likeCount, "likeCount"); throw null; }
        if (likesOrdered == null) { Intrinsics.checkParameterIsNotNull(likesOrdered, "likesOrdered"); throw null; }
        if (url == null) { Intrinsics.checkParameterIsNotNull(url, "url"); throw null; }
        if (waitTime == null) { Intrinsics.checkParameterIsNotNull(waitTime, "waitTime"); throw null; }

        this.recyclerId = recyclerId;
        this.id = id;
        this.likeCount = likeCount;
        this.likesOrdered = likesOrdered;
        this.url = url;
        this.waitTime = waitTime;
        this.isDone = isDone;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusGridItem)) return false;

        StatusGridItem o = (StatusGridItem) other;
        // Compares every field; Intrinsics.areEqual tolerates null, but the constructor has
        // already excluded it.
        return recyclerId == o.recyclerId
                && Intrinsics.areEqual(id, o.id)
                && Intrinsics.areEqual(likeCount, o.likeCount)
                && Intrinsics.areEqual(likesOrdered, o.likesOrdered)
                && Intrinsics.areEqual(url, o.url)
                && Intrinsics.areEqual(waitTime, o.waitTime)
                && this.isDone == o.isDone;
    }

    @Override public int hashCode() {
        // Folds fields in the same order as equals with multiplier 31, so equal items hash alike.
        // For example, recyclerId 5 starts at Long.hashCode(5) = 5, then becomes 31 * 5 +
        // id.hashCode().
        int result = Long.hashCode(recyclerId);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (likeCount != null ? likeCount.hashCode() : 0);
        result = 31 * result + (likesOrdered != null ? likesOrdered.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (waitTime != null ? waitTime.hashCode() : 0);
        // isDone contributes 1 when true and 0 when false.
        result = 31 * result + (isDone ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        // Produces text like StatusGridItem(recyclerId=5, id=..., isDone=false), with fields in
        // declaration order.
        return StringFormatter.newBuilder("StatusGridItem(recyclerId=")
                .append(recyclerId).append(", id=").append(id)
                .append(", likeCount=").append(likeCount)
                .append(", likesOrdered=").append(likesOrdered)
                .append(", url=").append(url)
                .append(", waitTime=").append(waitTime)
                .append(", isDone=").append(isDone)
                .append(")").toString();
    }
}
