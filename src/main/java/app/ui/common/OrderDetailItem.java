/*
 * Immutable value object for a post shown in a grid: its recycler id, post id, like count, image
 * URL, carousel image URLs and video URL. It supports Parcelable round trips and value equality
 * over all six fields. writeToParcel and ParcelCreator.createFromParcel must write and read in the
 * same order (long, string, int, string, string list, string); changing one without the other
 * corrupts every field after the change.
 */
package app.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailItem implements Parcelable {

    /**
     * Creator that Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    /**
     * TopGridAdapter uses this as the stable item id, so it should be unique within one list.
     */
    public final long recyclerId;
    public final String postId;
    public final int likeCount;
    public final String url;
    /**
     * An empty list marks a post that is not a carousel, and videoUrl uses the empty string the
     * same way.
     */
    public final List<String> carouselUrls;
    public final String videoUrl;

    /**
     * Every reference argument must be non-null; a null postId, url, carouselUrls or videoUrl
     * throws before any field is set.
     */
    public OrderDetailItem(long j, String str, int n, String str2, List list, String str3) {
        if (str != null) {
            if (str2 == null) {
                Intrinsics.checkParameterIsNotNull(str2, "url");
                throw null;
            }
            if (list == null) {
                Intrinsics.checkParameterIsNotNull(list, "carouselUrls");
                throw null;
            }
            if (str3 == null) {
                Intrinsics.checkParameterIsNotNull(str3, "videoUrl");
                throw null;
            }
            this.recyclerId = j;
            this.postId = str;
            this.likeCount = n;
            this.url = str2;
            this.carouselUrls = list;
            this.videoUrl = str3;
        } else {
            Intrinsics.checkParameterIsNotNull(str, "postId");
            throw null;
        }
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // A null string or list read from the parcel reaches the constructor and makes it
                // throw.
                return new OrderDetailItem(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.createStringArrayList(), parcel.readString());
            }
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            throw null;
        }

        public Object[] newArray(int n) {
            return new OrderDetailItem[n];
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two items are equal only if all six fields match; the lists are compared element by element
     * through their own equals.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OrderDetailItem) {
                OrderDetailItem orderDetailItem = (OrderDetailItem) object;
                if (this.recyclerId == orderDetailItem.recyclerId && Intrinsics.areEqual(this.postId, orderDetailItem.postId) && this.likeCount == orderDetailItem.likeCount && Intrinsics.areEqual(this.url, orderDetailItem.url) && Intrinsics.areEqual(this.carouselUrls, orderDetailItem.carouselUrls) && Intrinsics.areEqual(this.videoUrl, orderDetailItem.videoUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields as h = h * 31 + fieldHash in declaration order; for example,
        // recyclerId 1 with every other field hashing to 0 gives 31^5 = 28629151.
        int hashCode = Long.valueOf(this.recyclerId).hashCode() * 31;
        String str = this.postId;
        int i = 0;
        int intValue = (Integer.valueOf(this.likeCount).hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31)) * 31;
        String str2 = this.url;
        int hashCode2 = (intValue + (str2 != null ? str2.hashCode() : 0)) * 31;
        List list = this.carouselUrls;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        String str3 = this.videoUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Produces OrderDetailItem(recyclerId=..., postId=..., ...), using StringFormatter helpers for
     * the first and last pieces.
     */
    public String toString() {
        StringBuilder builder = StringFormatter.newBuilder("OrderDetailItem(recyclerId=");
        builder.append(this.recyclerId);
        builder.append(", postId=");
        builder.append(this.postId);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", carouselUrls=");
        builder.append(this.carouselUrls);
        builder.append(", videoUrl=");
        return StringFormatter.appendTwoStrings(builder, this.videoUrl, ")");
    }

    /**
     * A null parcel throws; the write order must match createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int n) {
        if (parcel != null) {
            parcel.writeLong(this.recyclerId);
            parcel.writeString(this.postId);
            parcel.writeInt(this.likeCount);
            parcel.writeString(this.url);
            parcel.writeStringList(this.carouselUrls);
            parcel.writeString(this.videoUrl);
            return;
        }
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        throw null;
    }
}
