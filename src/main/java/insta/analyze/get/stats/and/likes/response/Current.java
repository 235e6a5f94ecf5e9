/*
 * Holds a ten-value description bound to the Moshi keys min_sdk, code, compile, alt_date, id,
 * has_promo, version, released, platform and target. The constructor and copy reject null for the
 * five String parameters (code, compile, id, version and platform), while the int, long and
 * boolean values are taken as given. The mask constructor replaces flagged arguments with "", 0 or
 * false, and the no-argument constructor flags all ten. equals, hashCode and toString each walk
 * the fields in constructor order.
 */
package insta.analyze.get.stats.and.likes.response;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringFormatter;
import com.squareup.moshi.Json;

public final class Current {

    public final long getAltDate() {
        return altDate;
    }

    public final long altDate;

    public final String getCode() {
        return code;
    }

    public final String code;

    public final String getCompile() {
        return compile;
    }

    public final String compile;

    /**
     * altDate and released are long and keep the full 64-bit value. minSdk and target are int.
     */
    public Current(@Json(name = "min_sdk") int minSdk, @Json(name = "code") String code, @Json(name = "compile") String compile, @Json(name = "alt_date") long altDate, @Json(name = "id") String id, @Json(name = "has_promo") boolean hasPromo, @Json(name = "version") String version, @Json(name = "released") long released, @Json(name = "platform") String platform, @Json(name = "target") int target) {
        if (code == null) {
            Intrinsics.checkParameterIsNotNull(code, "code");
            throw null;
        }
        if (compile == null) {
            Intrinsics.checkParameterIsNotNull(compile, "compile");
            throw null;
        }
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        if (version == null) {
            Intrinsics.checkParameterIsNotNull(version, "version");
            throw null;
        }
        if (platform == null) {
            Intrinsics.checkParameterIsNotNull(platform, "platform");
            throw null;
        }
        this.minSdk = minSdk;
        this.code = code;
        this.compile = compile;
        this.altDate = altDate;
        this.id = id;
        this.hasPromo = hasPromo;
        this.version = version;
        this.released = released;
        this.platform = platform;
        this.target = target;
    }

    public final Current copy(@Json(name = "min_sdk") int minSdk, @Json(name = "code") String code, @Json(name = "compile") String compile, @Json(name = "alt_date") long altDate, @Json(name = "id") String id, @Json(name = "has_promo") boolean hasPromo, @Json(name = "version") String version, @Json(name = "released") long released, @Json(name = "platform") String platform, @Json(name = "target") int target) {
        if (code == null) {
            Intrinsics.checkParameterIsNotNull(code, "code");
            throw null;
        }
        if (compile == null) {
            Intrinsics.checkParameterIsNotNull(compile, "compile");
            throw null;
        }
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        if (version == null) {
            Intrinsics.checkParameterIsNotNull(version, "version");
            throw null;
        }
        if (platform == null) {
            Intrinsics.checkParameterIsNotNull(platform, "platform");
            throw null;
        }
        return new Current(minSdk, code, compile, altDate, id, hasPromo, version, released, platform, target);
    }

    public final boolean getHasPromo() {
        return hasPromo;
    }

    public final boolean hasPromo;

    public final String getId() {
        return id;
    }

    public final String id;

    public final int getMinSdk() {
        return minSdk;
    }

    public final String getPlatform() {
        return platform;
    }

    public final long released;

    public final long getReleased() {
        return released;
    }

    public final String platform;

    public final int getTarget() {
        return target;
    }

    public final int target;

    public final String getVersion() {
        return version;
    }

    public final String version;

    public final int minSdk;

    // Each bit set in the mask replaces the matching argument with its default value.
    public Current(int minSdk, String code, String compile, long altDate, String id, boolean hasPromo, String version, long released, String platform, int target, int i) {
            // The last three tests are written as == 0, with the branches swapped, but the effect
            // is the same: a set bit picks the default. For example, i = 128 | 512 = 640 zeroes
            // released and target and keeps platform, so a null platform would still be rejected.
            this((i & 1) != 0 ? 0 : minSdk, (i & 2) != 0 ? "" : code, (i & 4) != 0 ? "" : compile, (i & 8) != 0 ? 0 : altDate, (i & 16) != 0 ? "" : id, (i & 32) != 0 ? false : hasPromo, (i & 64) != 0 ? "" : version, (i & 128) == 0 ?  released: 0, (i & 256) == 0 ? platform : "", (i & 512) == 0 ?  target: 0);
    }

    public Current() {
        // 1023 is 2^10 − 1, one bit for each of the ten parameters. This produces empty strings,
        // zeros and false.
        this(0, null, null, 0L, null, false, null, 0L, null, 0, 1023);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Current) {
                Current current = (Current) other;
                // The long fields altDate and released are compared with ==, which means exact
                // 64-bit equality.
                if (((minSdk == current.minSdk) && Intrinsics.areEqual(code, current.code) && Intrinsics.areEqual(compile, current.compile)) && (altDate == current.altDate) && Intrinsics.areEqual(id, current.id)) {
                    if (((hasPromo == current.hasPromo) && Intrinsics.areEqual(version, current.version)) && released == current.released && Intrinsics.areEqual(platform, current.platform)) {
                        if (target == current.target) {
                            return true;
                        }
                        // Every other field has already matched here, so target alone decides the
                        // result.
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike the other classes, the polynomial starts from an int, minSdk, which is multiplied
        // by 31 before code is added.
        int hash = minSdk * 31;
        int additionalHash = (code != null) ? code.hashCode() : 0;
        hash = ((hash + additionalHash) * 31);
            additionalHash = (compile != null) ? compile.hashCode() : 0;
        // Long.hashCode folds a long into an int as (int)(value ^ (value >>> 32)). For example,
        // altDate = 1 contributes 1.
        hash = (((hash + additionalHash) * 31) + Long.hashCode(altDate));

        // This separate multiply shifts the running value before id, standing in for the trailing
        // * 31 the other steps carry inline.
        hash = hash*31;
            if (id != null) {
                additionalHash = id.hashCode();
            } else {
                additionalHash = 0;
            }
        // hasPromo adds 1 or 0, then the value is shifted before version.
        hash = (((hash + additionalHash) * 31) + (hasPromo ? 1 : 0)) * 31;
            if (version != null) {
                additionalHash = version.hashCode();
            } else {
                additionalHash = 0;
            }
        // released is folded the same way as altDate.
        hash = (((hash + additionalHash) * 31) + Long.hashCode(released)) * 31;
            if (platform != null) {
                additionalHash = platform.hashCode();
            } else {
                additionalHash = 0;
            }
        // target is added last without a further multiplication, which closes the polynomial.
        return ((hash + additionalHash) * 31)+
                 target;
    }

    @Override
    public String toString() {
        // The label text matches the field names, so the output lists minSdk through target in
        // constructor order.
        StringBuilder stringBuilder = StringFormatter.newBuilder("Current(minSdk=");
        stringBuilder.append(minSdk);
        stringBuilder.append(", code=");
        stringBuilder.append(code);
        stringBuilder.append(", compile=");
        stringBuilder.append(compile);
        stringBuilder.append(", altDate=");
        stringBuilder.append(altDate);
        stringBuilder.append(", id=");
        stringBuilder.append(id);
        stringBuilder.append(", hasPromo=");
        stringBuilder.append(hasPromo);
        stringBuilder.append(", version=");
        stringBuilder.append(version);
        stringBuilder.append(", released=");
        stringBuilder.append(released);
        stringBuilder.append(", platform=");
        stringBuilder.append(platform);
        stringBuilder.append(", target=");
        stringBuilder.append(target);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
