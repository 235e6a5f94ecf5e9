/*
 * Holds one order's seventeen values as an immutable object, with each constructor parameter
 * carrying the Moshi @Json key it binds to, such as "ig_lowres_url" or "ig_needed_likes". The main
 * constructor rejects null for any of its ten String parameters, so a constructed instance holds
 * no null strings, while the seven int values accept any number. copy repeats those checks and
 * builds a fresh instance. The mask constructor swaps flagged arguments for "" or 0 before
 * delegating, and the no-argument constructor flags all of them. equals, hashCode and toString all
 * cover every field in constructor order, so instances with matching values compare equal and hash
 * alike.
 */
package insta.analyze.get.stats.and.likes.request;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringFormatter;
import com.squareup.moshi.Json;

public final class OrderData {

    public final String igLowResUrl;

    public final String igThumbUrl;

    public final String igUsername;

    public final String igPicIdFirstPart;

    public final int likesBefore;

    public final String mediaType;

    public final int viewsBefore;

    public final int igLikeCount;

    /**
     * Bound to the JSON key "h". toString prints it as "h=", not under its field name.
     */
    public final int hValue;

    public final String nonce;

    public final String igUserToken;

    public final int isPaying;

    public final int getCValue() {
        return cValue;
    }

    /**
     * Bound to the JSON key "c" and printed by toString as "c=".
     */
    public final int cValue;

    public final int getHValue() {
        return hValue;
    }

    public final int igNeededLikes;

    public final String getIgId() {
        return igId;
    }

    public final String igStandardUrl;

    public final String igId;

    public final String sid;

    public OrderData(@Json(name = "ig_lowres_url") String igLowResUrl,
                     @Json(name = "ig_thumb_url") String igThumbUrl,
                     @Json(name = "ig_username") String igUsername,
                     @Json(name = "ig_pic_id_first_part") String igPicIdFirstPart,
                     @Json(name = "likes_before") int likesBefore,
                     @Json(name = "media_type") String mediaType,
                     @Json(name = "views_before") int viewsBefore,
                     @Json(name = "ig_like_count") int igLikeCount,
                     @Json(name = "h") int hValue,
                     @Json(name = "nonce") String nonce,
                     @Json(name = "ig_user_token") String igUserToken,
                     @Json(name = "is_paying") int isPaying,
                     @Json(name = "c") int cValue,
                     @Json(name = "ig_needed_likes") int igNeededLikes,
                     @Json(name = "ig_standard_url") String igStandardUrl,
                     @Json(name = "ig_id") String igId,
                     @Json(name = "sid") String sid) {
        // Intrinsics.checkParameterIsNotNull throws when handed null and names the parameter in
        // its message, so the throw null that follows is only a fallback.
        if (igLowResUrl == null) {
            Intrinsics.checkParameterIsNotNull(igLowResUrl, "igLowResUrl");
            throw null;
        }
        if (igThumbUrl == null) {
            Intrinsics.checkParameterIsNotNull(igThumbUrl, "igThumbUrl");
            throw null;
        }
        if (igUsername == null) {
            Intrinsics.checkParameterIsNotNull(igUsername, "igUsername");
            throw null;
        }
        if (igPicIdFirstPart == null) {
            Intrinsics.checkParameterIsNotNull(igPicIdFirstPart, "igPicIdFirstPart");
            throw null;
        }
        if (mediaType == null) {
            Intrinsics.checkParameterIsNotNull(mediaType, "mediaType");
            throw null;
        }
        if (nonce == null) {
            Intrinsics.checkParameterIsNotNull(nonce, "nonce");
            throw null;
        }
        if (igUserToken == null) {
            Intrinsics.checkParameterIsNotNull(igUserToken, "igUserToken");
            throw null;
        }
        if (igStandardUrl == null) {
            Intrinsics.checkParameterIsNotNull(igStandardUrl, "igStandardUrl");
            throw null;
        }
        if (igId == null) {
            Intrinsics.checkParameterIsNotNull(igId, "igId");
            throw null;
        }
        if (sid == null) {
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            throw null;
        }
        // Assignment starts only after all ten checks pass, so a null argument leaves no partly
        // filled object behind.
        this.igLowResUrl = igLowResUrl;
        this.igThumbUrl = igThumbUrl;
        this.igUsername = igUsername;
        this.igPicIdFirstPart = igPicIdFirstPart;
        this.likesBefore = likesBefore;
        this.mediaType = mediaType;
        this.viewsBefore = viewsBefore;
        this.igLikeCount = igLikeCount;
        this.hValue = hValue;
        this.nonce = nonce;
        this.igUserToken = igUserToken;
        this.isPaying = isPaying;
        this.cValue = cValue;
        this.igNeededLikes = igNeededLikes;
        this.igStandardUrl = igStandardUrl;
        this.igId = igId;
        this.sid = sid;
    }

    /**
     * Takes every value explicitly and never reads this instance's fields. It gives the same
     * result as calling the main constructor, including its null checks.
     */
    public final OrderData copy(@Json(name = "ig_lowres_url") String igLowResUrl,
                                @Json(name = "ig_thumb_url") String igThumbUrl,
                                @Json(name = "ig_username") String igUsername,
                                @Json(name = "ig_pic_id_first_part") String igPicIdFirstPart,
                                @Json(name = "likes_before") int likesBefore,
                                @Json(name = "media_type") String mediaType,
                                @Json(name = "views_before") int viewsBefore,
                                @Json(name = "ig_like_count") int igLikeCount,
                                @Json(name = "h") int hValue,
                                @Json(name = "nonce") String nonce,
                                @Json(name = "ig_user_token") String igUserToken,
                                @Json(name = "is_paying") int isPaying,
                                @Json(name = "c") int cValue,
                                @Json(name = "ig_needed_likes") int igNeededLikes,
                                @Json(name = "ig_standard_url") String igStandardUrl,
                                @Json(name = "ig_id") String igId,
                                @Json(name = "sid") String sid) {
        if (igLowResUrl == null) {
            Intrinsics.checkParameterIsNotNull(igLowResUrl, "igLowResUrl");
            throw null;
        }
        if (igThumbUrl == null) {
            Intrinsics.checkParameterIsNotNull(igThumbUrl, "igThumbUrl");
            throw null;
        }
        if (igUsername == null) {
            Intrinsics.checkParameterIsNotNull(igUsername, "igUsername");
            throw null;
        }
        if (igPicIdFirstPart == null) {
            Intrinsics.checkParameterIsNotNull(igPicIdFirstPart, "igPicIdFirstPart");
            throw null;
        }
        if (mediaType == null) {
            Intrinsics.checkParameterIsNotNull(mediaType, "mediaType");
            throw null;
        }
        if (nonce == null) {
            Intrinsics.checkParameterIsNotNull(nonce, "nonce");
            throw null;
        }
        if (igUserToken == null) {
            Intrinsics.checkParameterIsNotNull(igUserToken, "igUserToken");
            throw null;
        }
        if (igStandardUrl == null) {
            Intrinsics.checkParameterIsNotNull(igStandardUrl, "igStandardUrl");
            throw null;
        }
        if (igId == null) {
            Intrinsics.checkParameterIsNotNull(igId, "igId");
            throw null;
        }
        if (sid == null) {
            Intrinsics.checkParameterIsNotNull(sid, "sid");
            throw null;
        }
        return new OrderData(igLowResUrl, igThumbUrl, igUsername, igPicIdFirstPart, likesBefore,
                mediaType, viewsBefore, igLikeCount, hValue, nonce, igUserToken, isPaying, cValue,
                igNeededLikes, igStandardUrl, igId, sid);
    }

    public final int getIgLikeCount() {
        return igLikeCount;
    }

    public final String getIgLowResUrl() {
        return igLowResUrl;
    }

    public final int getIgNeededLikes() {
        return igNeededLikes;
    }

    public final String getIgPicIdFirstPart() {
        return igPicIdFirstPart;
    }

    public final String getIgStandardUrl() {
        return igStandardUrl;
    }

    public final String getIgThumbUrl() {
        return igThumbUrl;
    }

    public final String getIgUserToken() {
        return igUserToken;
    }

    public final String getIgUsername() {
        return igUsername;
    }

    public final int getLikesBefore() {
        return likesBefore;
    }

    public final String getMediaType() {
        return mediaType;
    }

    public final String getNonce() {
        return nonce;
    }

    public final String getSid() {
        return sid;
    }

    public final int getViewsBefore() {
        return viewsBefore;
    }

    public final int getIsPaying() {
        return isPaying;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public OrderData(String igLowResUrl, String igThumbUrl, String igUsername, String igPicIdFirstPart, int likesBefore, String mediaType, int viewsBefore, int igLikeCount, int hValue, String nonce, String igUserToken, int isPaying, int cValue, int igNeededLikes, String igStandardUrl, String igId, String sid, int i) {
        // Bit n of i (counting from 0) flags the n-th parameter. For example, i = 1 | 16 = 17
        // turns igLowResUrl into "" and likesBefore into 0, and passes the rest through. An
        // unflagged null String still reaches the main constructor and is rejected there.
        this((i & 1) != 0 ? "" : igLowResUrl, (i & 2) != 0 ? "" : igThumbUrl, (i & 4) != 0 ? "" : igUsername, (i & 8) != 0 ? "" : igPicIdFirstPart, (i & 16) != 0 ? 0 : likesBefore, (i & 32) != 0 ? "" : mediaType, (i & 64) != 0 ? 0 : viewsBefore, (i & 128) != 0 ? 0 : igLikeCount, (i & 256) != 0 ? 0 : hValue, (i & 512) != 0 ? "" : nonce, (i & 1024) != 0 ? "" : igUserToken, (i & 2048) != 0 ? 0 : isPaying, (i & 4096) != 0 ? 0 : cValue, (i & 8192) != 0 ? 0 : igNeededLikes, (i & 16384) != 0 ? "" : igStandardUrl, (i & 32768) != 0 ? "" : igId, (i & 65536) != 0 ? "" : sid);
    }

    public OrderData() {
        // 131071 is 2^17 − 1, so bits 0 to 16 are all set, one for each of the seventeen
        // parameters. Every null and 0 here is replaced, giving an instance of empty strings and
        // zeros that passes the null checks.
        this(null, null, null, null, 0, null, 0, 0, 0,
                null, null, 0, 0, 0, null, null, null, 131071);
    }

    @Override
    public boolean equals(Object other) {
        // Comparing an instance with itself returns true straight away. Otherwise any
        // non-OrderData argument, including null, falls through to false.
        if (this != other) {
            if (other instanceof OrderData) {
                OrderData orderData = (OrderData) other;
                // Fields are compared in constructor order and stop at the first mismatch. Strings
                // go through Intrinsics.areEqual, which compares by equals and allows nulls, and
                // ints use ==.
                if (Intrinsics.areEqual(igLowResUrl, orderData.igLowResUrl) && Intrinsics.areEqual(igThumbUrl, orderData.igThumbUrl) && Intrinsics.areEqual(igUsername, orderData.igUsername) && Intrinsics.areEqual(igPicIdFirstPart, orderData.igPicIdFirstPart)) {
                    if ((likesBefore == orderData.likesBefore) && Intrinsics.areEqual(mediaType, orderData.mediaType)) {
                        if (viewsBefore == orderData.viewsBefore) {
                            if (igLikeCount == orderData.igLikeCount) {
                                if ((hValue == orderData.hValue) && Intrinsics.areEqual(nonce, orderData.nonce) && Intrinsics.areEqual(igUserToken, orderData.igUserToken)) {
                                    if (isPaying == orderData.isPaying) {
                                        if (cValue == orderData.cValue) {
                                            if (igNeededLikes == orderData.igNeededLikes ) {
                                                if (Intrinsics.areEqual(igStandardUrl, orderData.igStandardUrl) && Intrinsics.areEqual(igId, orderData.igId) && Intrinsics.areEqual(sid, orderData.sid)) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the usual base-31 polynomial, hash = hash * 31 + next, over all seventeen fields
        // in constructor order. A null string counts as 0 and an int adds its own value. For two
        // values a and b this gives a * 31 + b. The int arithmetic wraps on overflow without
        // error.
        int hashCode = (igLowResUrl != null ? igLowResUrl.hashCode() : 0) * 31;
        int hashCode2;
        if (igThumbUrl != null) {
            hashCode2 = igThumbUrl.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = ((hashCode + hashCode2) * 31);
        if (igUsername != null) {
            hashCode2 = igUsername.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = ((hashCode + hashCode2) * 31);
        if (igPicIdFirstPart != null) {
            hashCode2 = igPicIdFirstPart.hashCode();
        } else {
            hashCode2 = 0;
        }
        // likesBefore is an int, so it is folded in directly between two multiplications, with no
        // null test.
        hashCode = ((hashCode + hashCode2) * 31 + likesBefore) * 31;
        if (mediaType != null) {
            hashCode2 = mediaType.hashCode();
        } else {
            hashCode2 = 0;
        }
        // Folds in viewsBefore, igLikeCount and hValue in turn. The trailing * 31 makes room for
        // nonce.
        hashCode = ((((((hashCode + hashCode2) * 31) + viewsBefore) * 31 + igLikeCount) * 31) + hValue) * 31;
        if (nonce != null) {
            hashCode2 = nonce.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 31;
        if(igUserToken != null){
            hashCode2 = igUserToken.hashCode();
        }
        else hashCode2 = 0;
        // Folds in isPaying, cValue and igNeededLikes, then leaves * 31 pending for igStandardUrl.
        hashCode = ((((hashCode + hashCode2)* 31 + isPaying) * 31 + cValue) * 31 + igNeededLikes) * 31;
        if (igStandardUrl != null) {
            hashCode2 = igStandardUrl.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 31;
        if (igId != null) {
            hashCode2 = igId.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 31;
        if (sid != null) {
            hashCode2 = sid.hashCode();
        } else {
            hashCode2 = 0;
        }
        // The last field, sid, is added without a further multiplication, which closes the
        // polynomial.
        return hashCode + hashCode2;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in constructor order, so igUserToken and nonce appear in
        // the output as well.
        StringBuilder stringBuilder = StringFormatter.newBuilder(  "OrderData(igLowResUrl=");
        stringBuilder.append(igLowResUrl);
        stringBuilder.append(", igThumbUrl=");
        stringBuilder.append(igThumbUrl);
        stringBuilder.append(", igUsername=");
        stringBuilder.append(igUsername);
        stringBuilder.append(", igPicIdFirstPart=");
        stringBuilder.append(igPicIdFirstPart);
        stringBuilder.append(", likesBefore=");
        stringBuilder.append(likesBefore);
        stringBuilder.append(", mediaType=");
        stringBuilder.append(mediaType);
        stringBuilder.append(", viewsBefore=");
        stringBuilder.append(viewsBefore);
        stringBuilder.append(", igLikeCount=");
        stringBuilder.append(igLikeCount);
        stringBuilder.append(", h=");
        stringBuilder.append(hValue);
        stringBuilder.append(", nonce=");
        stringBuilder.append(nonce);
        stringBuilder.append(", igUserToken=");
        stringBuilder.append(igUserToken);
        stringBuilder.append(", isPaying=");
        stringBuilder.append(isPaying);
        stringBuilder.append(", c=");
        stringBuilder.append(cValue);
        stringBuilder.append(", igNeededLikes=");
        stringBuilder.append(igNeededLikes);
        stringBuilder.append(", igStandardUrl=");
        stringBuilder.append(igStandardUrl);
        stringBuilder.append(", igId=");
        stringBuilder.append(igId);
        stringBuilder.append(", sid=");
        stringBuilder.append(sid);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
