/*
 * Holds one element of a feed list received as JSON: thirteen String values for a media post, such
 * as URLs, ids, a username, like figures and a promotion type, mapped from snake_case keys by
 * Moshi's @Json annotations. The main constructor and copy reject null for every value. Two extra
 * constructors substitute empty strings instead: the no-argument one empties all thirteen fields,
 * and the mask constructor lets a caller pick which ones. toString, hashCode and equals walk the
 * fields in constructor-parameter order, and nothing in the class parses the count-like strings.
 */
package insta.analyze.get.stats.and.likes.response;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

public final class DataItem {

    /**
     * The fields are declared in a different order from the constructor parameters. Being public
     * and final, they can be read directly as well as through the getters.
     */
    public final String id;
    public final String igId;
    public final String igLikeCount;
    public final String igLowResUrl;
    public final String igNeededLikes;
    public final String igPicIdFirstPart;
    public final String igStandardUrl;
    public final String igThumbUrl;
    public final String igUsername;
    public final String mediaType;
    public final String meta;
    public final String promoType;
    public final String shortCode;

    /**
     * Some JSON keys differ from the field names, for example "shortcode" feeds shortCode and
     * "ig_lowres_url" feeds igLowResUrl. Renaming a parameter therefore does not change which key
     * it reads.
     */
    public DataItem(@Json(name = "ig_standard_url") String igStandardUrl, @Json(name = "ig_id") String igId, @Json(name = "ig_thumb_url") String igThumbUrl, @Json(name = "shortcode") String shortCode, @Json(name = "ig_like_count") String igLikeCount, @Json(name = "media_type") String mediaType, @Json(name = "promo_type") String promoType, @Json(name = "meta") String meta, @Json(name = "ig_pic_id_first_part") String igPicIdFirstPart, @Json(name = "ig_lowres_url") String igLowResUrl, @Json(name = "ig_needed_likes") String igNeededLikes, @Json(name = "id") String id, @Json(name = "ig_username") String igUsername) {
        // Checks run in parameter order, so with several nulls the exception names the earliest,
        // starting from igStandardUrl. Fields are assigned only after all thirteen checks pass.
        if (igStandardUrl == null) {
            Intrinsics.checkParameterIsNotNull(igStandardUrl, "igStandardUrl");
            throw null;
        }
        if (igId == null) {
            Intrinsics.checkParameterIsNotNull(igId, "igId");
            throw null;
        }
        if (igThumbUrl == null) {
            Intrinsics.checkParameterIsNotNull(igThumbUrl, "igThumbUrl");
            throw null;
        }
        if (shortCode == null) {
            Intrinsics.checkParameterIsNotNull(shortCode, "shortCode");
            throw null;
        }
        if (igLikeCount == null) {
            Intrinsics.checkParameterIsNotNull(igLikeCount, "igLikeCount");
            throw null;
        }
        if (mediaType == null) {
            Intrinsics.checkParameterIsNotNull(mediaType, "mediaType");
            throw null;
        }
        if (promoType == null) {
            Intrinsics.checkParameterIsNotNull(promoType, "promoType");
            throw null;
        }
        if (meta == null) {
            Intrinsics.checkParameterIsNotNull(meta, "meta");
            throw null;
        }
        if (igPicIdFirstPart == null) {
            Intrinsics.checkParameterIsNotNull(igPicIdFirstPart, "igPicIdFirstPart");
            throw null;
        }
        if (igLowResUrl == null) {
            Intrinsics.checkParameterIsNotNull(igLowResUrl, "igLowResUrl");
            throw null;
        }
        if (igNeededLikes == null) {
            Intrinsics.checkParameterIsNotNull(igNeededLikes, "igNeededLikes");
            throw null;
        }
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        if (igUsername == null) {
            Intrinsics.checkParameterIsNotNull(igUsername, "igUsername");
            throw null;
        }
        this.igStandardUrl = igStandardUrl;
        this.igId = igId;
        this.igThumbUrl = igThumbUrl;
        this.shortCode = shortCode;
        this.igLikeCount = igLikeCount;
        this.mediaType = mediaType;
        this.promoType = promoType;
        this.meta = meta;
        this.igPicIdFirstPart = igPicIdFirstPart;
        this.igLowResUrl = igLowResUrl;
        this.igNeededLikes = igNeededLikes;
        this.id = id;
        this.igUsername = igUsername;
    }

    /**
     * 8191 is 2^13 − 1, meaning every bit from 1 through 4096 is set. The mask constructor
     * therefore replaces all thirteen null arguments with "" before the null checks, and every
     * field of the result is empty.
     */
    public DataItem() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

    public final String getId() {
        return this.id;
    }

    public final String getIgId() {
        return this.igId;
    }

    public final String getIgLikeCount() {
        return this.igLikeCount;
    }

    public final String getIgLowResUrl() {
        return this.igLowResUrl;
    }

    public final String getIgNeededLikes() {
        return this.igNeededLikes;
    }

    public final String getIgPicIdFirstPart() {
        return this.igPicIdFirstPart;
    }

    public final String getIgStandardUrl() {
        return this.igStandardUrl;
    }

    public final String getIgThumbUrl() {
        return this.igThumbUrl;
    }

    public final String getIgUsername() {
        return this.igUsername;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getMeta() {
        return this.meta;
    }

    public final String getPromoType() {
        return this.promoType;
    }

    public final String getShortCode() {
        return this.shortCode;
    }

    // Each bit set in the mask replaces the matching argument with an empty string.
    public DataItem(String igStandardUrl, String igId, String igThumbUrl, String shortCode, String igLikeCount, String mediaType, String promoType, String meta, String igPicIdFirstPart, String igLowResUrl, String igNeededLikes, String id, String igUsername, int mask) {
        // Bit value 2^n guards the parameter at position n, counting from 0. For example, mask 5 =
        // 1 + 4 empties igStandardUrl and igThumbUrl and passes the rest as given. A null argument
        // whose bit is clear still reaches the checking constructor, which throws. Bits above 4096
        // have no effect.
        this((mask & 1) != 0 ? "" : igStandardUrl, (mask & 2) != 0 ? "" : igId, (mask & 4) != 0 ? "" : igThumbUrl, (mask & 8) != 0 ? "" : shortCode, (mask & 16) != 0 ? "" : igLikeCount, (mask & 32) != 0 ? "" : mediaType, (mask & 64) != 0 ? "" : promoType, (mask & 128) != 0 ? "" : meta, (mask & 256) != 0 ? "" : igPicIdFirstPart, (mask & 512) != 0 ? "" : igLowResUrl, (mask & 1024) != 0 ? "" : igNeededLikes, (mask & 2048) != 0 ? "" : id, (mask & 4096) != 0 ? "" : igUsername);
    }

    @Override
    public String toString() {
        // Prints in constructor-parameter order, for example "DataItem(igStandardUrl=...,
        // igId=..., ...)". An empty field shows nothing after its equals sign.
        StringBuilder sb = new StringBuilder("DataItem(igStandardUrl=");
        sb.append(this.igStandardUrl);
        sb.append(", igId=");
        sb.append(this.igId);
        sb.append(", igThumbUrl=");
        sb.append(this.igThumbUrl);
        sb.append(", shortCode=");
        sb.append(this.shortCode);
        sb.append(", igLikeCount=");
        sb.append(this.igLikeCount);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", promoType=");
        sb.append(this.promoType);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(", igPicIdFirstPart=");
        sb.append(this.igPicIdFirstPart);
        sb.append(", igLowResUrl=");
        sb.append(this.igLowResUrl);
        sb.append(", igNeededLikes=");
        sb.append(this.igNeededLikes);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", igUsername=");
        sb.append(this.igUsername);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Runs the same thirteen checks as the constructor and then builds a new instance. No value is
     * carried over from this one, so every argument must be supplied.
     */
    public final DataItem copy(@Json(name = "ig_standard_url") String igStandardUrl, @Json(name = "ig_id") String igId, @Json(name = "ig_thumb_url") String igThumbUrl, @Json(name = "shortcode") String shortCode, @Json(name = "ig_like_count") String igLikeCount, @Json(name = "media_type") String mediaType, @Json(name = "promo_type") String promoType, @Json(name = "meta") String meta, @Json(name = "ig_pic_id_first_part") String igPicIdFirstPart, @Json(name = "ig_lowres_url") String igLowResUrl, @Json(name = "ig_needed_likes") String igNeededLikes, @Json(name = "id") String id, @Json(name = "ig_username") String igUsername) {
        if (igStandardUrl == null) {
            Intrinsics.checkParameterIsNotNull(igStandardUrl, "igStandardUrl");
            throw null;
        }
        if (igId == null) {
            Intrinsics.checkParameterIsNotNull(igId, "igId");
            throw null;
        }
        if (igThumbUrl == null) {
            Intrinsics.checkParameterIsNotNull(igThumbUrl, "igThumbUrl");
            throw null;
        }
        if (shortCode == null) {
            Intrinsics.checkParameterIsNotNull(shortCode, "shortCode");
            throw null;
        }
        if (igLikeCount == null) {
            Intrinsics.checkParameterIsNotNull(igLikeCount, "igLikeCount");
            throw null;
        }
        if (mediaType == null) {
            Intrinsics.checkParameterIsNotNull(mediaType, "mediaType");
            throw null;
        }
        if (promoType == null) {
            Intrinsics.checkParameterIsNotNull(promoType, "promoType");
            throw null;
        }
        if (meta == null) {
            Intrinsics.checkParameterIsNotNull(meta, "meta");
            throw null;
        }
        if (igPicIdFirstPart == null) {
            Intrinsics.checkParameterIsNotNull(igPicIdFirstPart, "igPicIdFirstPart");
            throw null;
        }
        if (igLowResUrl == null) {
            Intrinsics.checkParameterIsNotNull(igLowResUrl, "igLowResUrl");
            throw null;
        }
        if (igNeededLikes == null) {
            Intrinsics.checkParameterIsNotNull(igNeededLikes, "igNeededLikes");
            throw null;
        }
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        // The last check is inverted: a non-null igUsername returns the new item, and a null one
        // falls through to the check below, which throws.
        if (igUsername != null) {
            return new DataItem(igStandardUrl, igId, igThumbUrl, shortCode, igLikeCount, mediaType, promoType, meta, igPicIdFirstPart, igLowResUrl, igNeededLikes, id, igUsername);
        }
        Intrinsics.checkParameterIsNotNull(igUsername, "igUsername");
        throw null;
    }

    @Override
    public int hashCode() {
        // Folds the fields in parameter order as result = result*31 + next hash. Because of the
        // multiplier, two items holding the same strings in different fields usually hash
        // differently. Overflow wraps in int arithmetic.
        int result = this.igStandardUrl != null ? this.igStandardUrl.hashCode() : 0;
        result = result * 31 + (this.igId != null ? this.igId.hashCode() : 0);
        result = result * 31 + (this.igThumbUrl != null ? this.igThumbUrl.hashCode() : 0);
        result = result * 31 + (this.shortCode != null ? this.shortCode.hashCode() : 0);
        result = result * 31 + (this.igLikeCount != null ? this.igLikeCount.hashCode() : 0);
        result = result * 31 + (this.mediaType != null ? this.mediaType.hashCode() : 0);
        result = result * 31 + (this.promoType != null ? this.promoType.hashCode() : 0);
        result = result * 31 + (this.meta != null ? this.meta.hashCode() : 0);
        result = result * 31 + (this.igPicIdFirstPart != null ? this.igPicIdFirstPart.hashCode() : 0);
        result = result * 31 + (this.igLowResUrl != null ? this.igLowResUrl.hashCode() : 0);
        result = result * 31 + (this.igNeededLikes != null ? this.igNeededLikes.hashCode() : 0);
        result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 31 + (this.igUsername != null ? this.igUsername.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise all thirteen strings must match, compared
        // in the order hashCode folds them, so equal items always produce equal hashes.
        if (this != obj) {
            if (obj instanceof DataItem) {
                DataItem dataItem = (DataItem) obj;
                if (Intrinsics.areEqual(this.igStandardUrl, dataItem.igStandardUrl) && Intrinsics.areEqual(this.igId, dataItem.igId) && Intrinsics.areEqual(this.igThumbUrl, dataItem.igThumbUrl) && Intrinsics.areEqual(this.shortCode, dataItem.shortCode) && Intrinsics.areEqual(this.igLikeCount, dataItem.igLikeCount) && Intrinsics.areEqual(this.mediaType, dataItem.mediaType) && Intrinsics.areEqual(this.promoType, dataItem.promoType) && Intrinsics.areEqual(this.meta, dataItem.meta) && Intrinsics.areEqual(this.igPicIdFirstPart, dataItem.igPicIdFirstPart) && Intrinsics.areEqual(this.igLowResUrl, dataItem.igLowResUrl) && Intrinsics.areEqual(this.igNeededLikes, dataItem.igNeededLikes) && Intrinsics.areEqual(this.id, dataItem.id) && Intrinsics.areEqual(this.igUsername, dataItem.igUsername)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
