package insta.analyze.get.stats.and.likes.response;

import r.h.a.i;

/**
 * Immutable record of thirteen strings, none null once built. The no-argument form sets every
 * field to the empty string.
 */
public final class DataItem {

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

    public DataItem(@i(name = "ig_standard_url") String igStandardUrl, @i(name = "ig_id") String igId, @i(name = "ig_thumb_url") String igThumbUrl, @i(name = "shortcode") String shortCode, @i(name = "ig_like_count") String igLikeCount, @i(name = "media_type") String mediaType, @i(name = "promo_type") String promoType, @i(name = "meta") String meta, @i(name = "ig_pic_id_first_part") String igPicIdFirstPart, @i(name = "ig_lowres_url") String igLowResUrl, @i(name = "ig_needed_likes") String igNeededLikes, @i(name = "id") String id, @i(name = "ig_username") String igUsername) {
        // Checks run before any assignment. If the call below returns normally, throw null still
        // raises a NullPointerException.
        if (igStandardUrl == null) {
            u.r.c.i.a("igStandardUrl");
            throw null;
        }
        if (igId == null) {
            u.r.c.i.a("igId");
            throw null;
        }
        if (igThumbUrl == null) {
            u.r.c.i.a("igThumbUrl");
            throw null;
        }
        if (shortCode == null) {
            u.r.c.i.a("shortCode");
            throw null;
        }
        if (igLikeCount == null) {
            u.r.c.i.a("igLikeCount");
            throw null;
        }
        if (mediaType == null) {
            u.r.c.i.a("mediaType");
            throw null;
        }
        if (promoType == null) {
            u.r.c.i.a("promoType");
            throw null;
        }
        if (meta == null) {
            u.r.c.i.a("meta");
            throw null;
        }
        if (igPicIdFirstPart == null) {
            u.r.c.i.a("igPicIdFirstPart");
            throw null;
        }
        if (igLowResUrl == null) {
            u.r.c.i.a("igLowResUrl");
            throw null;
        }
        if (igNeededLikes == null) {
            u.r.c.i.a("igNeededLikes");
            throw null;
        }
        if (id == null) {
            u.r.c.i.a("id");
            throw null;
        }
        if (igUsername == null) {
            u.r.c.i.a("igUsername");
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

    public DataItem() {
        // 8191 is 2^13 - 1, which sets all thirteen mask bits. Every argument is replaced by "",
        // so the nulls passed here never reach the null checks.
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
        // Bits follow parameter order: 1 igStandardUrl, 2 igId, 4 igThumbUrl, and so on up to 4096
        // igUsername. For example, mask 18 (2 + 16) blanks igId and igLikeCount and keeps the
        // rest. An unset bit passes its argument through, so a null there still fails the null
        // check.
        this((mask & 1) != 0 ? "" : igStandardUrl, (mask & 2) != 0 ? "" : igId, (mask & 4) != 0 ? "" : igThumbUrl, (mask & 8) != 0 ? "" : shortCode, (mask & 16) != 0 ? "" : igLikeCount, (mask & 32) != 0 ? "" : mediaType, (mask & 64) != 0 ? "" : promoType, (mask & 128) != 0 ? "" : meta, (mask & 256) != 0 ? "" : igPicIdFirstPart, (mask & 512) != 0 ? "" : igLowResUrl, (mask & 1024) != 0 ? "" : igNeededLikes, (mask & 2048) != 0 ? "" : id, (mask & 4096) != 0 ? "" : igUsername);
    }

    @Override
    public String toString() {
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
     * Builds a new instance from the arguments alone. Nothing is taken from this object, so all
     * thirteen values must be supplied, each non-null.
     */
    public final DataItem copy(@i(name = "ig_standard_url") String igStandardUrl, @i(name = "ig_id") String igId, @i(name = "ig_thumb_url") String igThumbUrl, @i(name = "shortcode") String shortCode, @i(name = "ig_like_count") String igLikeCount, @i(name = "media_type") String mediaType, @i(name = "promo_type") String promoType, @i(name = "meta") String meta, @i(name = "ig_pic_id_first_part") String igPicIdFirstPart, @i(name = "ig_lowres_url") String igLowResUrl, @i(name = "ig_needed_likes") String igNeededLikes, @i(name = "id") String id, @i(name = "ig_username") String igUsername) {
        if (igStandardUrl == null) {
            u.r.c.i.a("igStandardUrl");
            throw null;
        }
        if (igId == null) {
            u.r.c.i.a("igId");
            throw null;
        }
        if (igThumbUrl == null) {
            u.r.c.i.a("igThumbUrl");
            throw null;
        }
        if (shortCode == null) {
            u.r.c.i.a("shortCode");
            throw null;
        }
        if (igLikeCount == null) {
            u.r.c.i.a("igLikeCount");
            throw null;
        }
        if (mediaType == null) {
            u.r.c.i.a("mediaType");
            throw null;
        }
        if (promoType == null) {
            u.r.c.i.a("promoType");
            throw null;
        }
        if (meta == null) {
            u.r.c.i.a("meta");
            throw null;
        }
        if (igPicIdFirstPart == null) {
            u.r.c.i.a("igPicIdFirstPart");
            throw null;
        }
        if (igLowResUrl == null) {
            u.r.c.i.a("igLowResUrl");
            throw null;
        }
        if (igNeededLikes == null) {
            u.r.c.i.a("igNeededLikes");
            throw null;
        }
        if (id == null) {
            u.r.c.i.a("id");
            throw null;
        }
        // The last check is inverted so the success path returns here. A null igUsername falls
        // through to the throw.
        if (igUsername != null) {
            return new DataItem(igStandardUrl, igId, igThumbUrl, shortCode, igLikeCount, mediaType, promoType, meta, igPicIdFirstPart, igLowResUrl, igNeededLikes, id, igUsername);
        }
        u.r.c.i.a("igUsername");
        throw null;
    }

    @Override
    public int hashCode() {
        // Folds all thirteen fields in constructor parameter order with multiplier 31. It must
        // stay in step with the fields equals compares.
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
        // The same reference is equal at once. Otherwise null fails instanceof, and every field
        // must match in the same order hashCode uses.
        if (this != obj) {
            if (obj instanceof DataItem) {
                DataItem dataItem = (DataItem) obj;
                if (u.r.c.i.a(this.igStandardUrl, dataItem.igStandardUrl) && u.r.c.i.a(this.igId, dataItem.igId) && u.r.c.i.a(this.igThumbUrl, dataItem.igThumbUrl) && u.r.c.i.a(this.shortCode, dataItem.shortCode) && u.r.c.i.a(this.igLikeCount, dataItem.igLikeCount) && u.r.c.i.a(this.mediaType, dataItem.mediaType) && u.r.c.i.a(this.promoType, dataItem.promoType) && u.r.c.i.a(this.meta, dataItem.meta) && u.r.c.i.a(this.igPicIdFirstPart, dataItem.igPicIdFirstPart) && u.r.c.i.a(this.igLowResUrl, dataItem.igLowResUrl) && u.r.c.i.a(this.igNeededLikes, dataItem.igNeededLikes) && u.r.c.i.a(this.id, dataItem.id) && u.r.c.i.a(this.igUsername, dataItem.igUsername)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
