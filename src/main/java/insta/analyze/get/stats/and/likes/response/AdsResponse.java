/*
 * Holds a six-value response (division, country, cacheId, experiment, showAds and ts), read
 * through Moshi @Json keys such as "cache_id" and "show_ads". The constructor rejects null for its
 * five String parameters, while the boolean showAds is unchecked. copy repeats those checks, the
 * mask constructor substitutes "" or false for flagged arguments, and the no-argument constructor
 * flags all six. equals, hashCode and toString follow constructor order, not the order the fields
 * are declared in.
 */
package insta.analyze.get.stats.and.likes.response;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringFormatter;
import com.squareup.moshi.Json;

public final class AdsResponse {

    public final String getCacheId() {
        return cacheId;
    }

    public final String cacheId;

    public final String getCountry() {
        return country;
    }

    public final String country;

    public final String getDivision() {
        return division;
    }

    public final String division;

    public final String experiment;

    /**
     * The parameter order here (division, country, cacheId, ...) differs from the field
     * declaration order. The derived methods use this parameter order.
     */
    public AdsResponse(@Json(name = "division") String division, @Json(name = "country") String country, @Json(name = "cache_id") String cacheId, @Json(name = "experiment") String experiment, @Json(name = "show_ads") boolean showAds, @Json(name = "ts") String ts) {
        if (division == null) {
            Intrinsics.checkParameterIsNotNull(division, "division");
            throw null;
        }
        if (country == null) {
            Intrinsics.checkParameterIsNotNull(country, "country");
            throw null;
        }
        if (cacheId == null) {
            Intrinsics.checkParameterIsNotNull(cacheId, "cacheId");
            throw null;
        }
        if (experiment == null) {
            Intrinsics.checkParameterIsNotNull(experiment, "experiment");
            throw null;
        }
        // ts is checked last. A null here fails only once the four earlier strings have passed.
        if (ts == null) {
            Intrinsics.checkParameterIsNotNull(ts, "ts");
            throw null;
        }
        this.division = division;
        this.country = country;
        this.cacheId = cacheId;
        this.experiment = experiment;
        this.showAds = showAds;
        this.ts = ts;
    }

    public final AdsResponse copy(@Json(name = "division") String division, @Json(name = "country") String country, @Json(name = "cache_id") String cacheId, @Json(name = "experiment") String experiment, @Json(name = "show_ads") boolean showAds, @Json(name = "ts") String ts) {
        if (division == null) {
            Intrinsics.checkParameterIsNotNull(division, "division");
            throw null;
        }
        if (country == null) {
            Intrinsics.checkParameterIsNotNull(country, "country");
            throw null;
        }
        if (cacheId == null) {
            Intrinsics.checkParameterIsNotNull(cacheId, "cacheId");
            throw null;
        }
        if (experiment == null) {
            Intrinsics.checkParameterIsNotNull(experiment, "experiment");
            throw null;
        }
        if (ts == null) {
            Intrinsics.checkParameterIsNotNull(ts, "ts");
            throw null;
        }
        return new AdsResponse(division, country, cacheId, experiment, showAds, ts);
    }

    public final String getExperiment() {
        return experiment;
    }

    public final boolean showAds;

    public final boolean getShowAds() {
        return showAds;
    }

    public final String ts;

    public final String getTs() {
        return ts;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public AdsResponse(String division, String country, String cacheId, String experiment, boolean showAds, String ts, int i) {
            // Bits 1, 2, 4, 8, 16 and 32 map to the six parameters in order. For example, i = 16 |
            // 32 = 48 forces showAds to false and ts to "", and keeps the first four arguments.
            this((i & 1) != 0 ? "" : division, (i & 2) != 0 ? "" : country, (i & 4) != 0 ? "" : cacheId, (i & 8) != 0 ? "" : experiment, (i & 16) != 0 ? false : showAds, (i & 32) != 0 ? "" : ts);
    }

    public AdsResponse() {
        // 63 is 2^6 − 1, so all six flags are set. The nulls become "" and showAds becomes false,
        // and the null checks pass.
        this(null, null, null, null, false, null, 63);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdsResponse) {
                AdsResponse adsResponse = (AdsResponse) other;
                if (Intrinsics.areEqual(division, adsResponse.division) && Intrinsics.areEqual(country, adsResponse.country) && Intrinsics.areEqual(cacheId, adsResponse.cacheId) && Intrinsics.areEqual(experiment, adsResponse.experiment)) {
                    // Reached only when the four strings match. The result then depends on showAds
                    // and ts alone.
                    if (!(showAds == adsResponse.showAds && Intrinsics.areEqual(ts, adsResponse.ts))) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = division != null ? division.hashCode() : 0;
        hashCode = ((hashCode * 31) + (country != null ? country.hashCode() : 0));
        hashCode = ((hashCode *31)+ (cacheId != null ? cacheId.hashCode() : 0));
        // Multiplies by 31 once more after experiment, which leaves room for the boolean term.
        hashCode = (((hashCode * 31) +  (experiment != null ? experiment.hashCode() : 0)) * 31) ;
        // showAds adds 1 when true and 0 when false, then shifts again before ts.
        hashCode = (hashCode + (showAds ? 1 : 0)) * 31;
        if (ts != null) {
            hashCode += ts.hashCode();
        } else {
            // A null ts adds nothing. Constructed instances never hold one, because the
            // constructor rejects null.
            hashCode += 0;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringFormatter.newBuilder("AdsResponse(division=");
        stringBuilder.append(division);
        stringBuilder.append(", country=");
        stringBuilder.append(country);
        stringBuilder.append(", cacheId=");
        stringBuilder.append(cacheId);
        stringBuilder.append(", experiment=");
        stringBuilder.append(experiment);
        stringBuilder.append(", showAds=");
        stringBuilder.append(showAds);
        stringBuilder.append(", ts=");
        stringBuilder.append(ts);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
