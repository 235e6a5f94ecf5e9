/*
 * Holds one update record as an immutable value with seventeen public final fields, each mapped to
 * a JSON key by a Moshi @Json annotation on the constructor and copy parameters. The masked
 * constructor swaps chosen arguments for defaults (0, 0L, 0.0f, false or the empty string) and
 * forwards to the full constructor, which only assigns fields. The no-argument constructor passes
 * mask 131071, which is 2^17 - 1, so all seventeen bits are set and every field takes its default.
 * equals, hashCode and toString walk the fields in the same parameter order.
 */
package insta.analyze.get.stats.and.likes.response;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

/**
 * Fields are public and final and are also exposed through getters; nothing checks for null, so
 * any String field may be null when built through the full constructor, and equals, hashCode and
 * toString all accept that.
 */
public final class Update {
    public final long altDate;
    public final String code;
    /**
     * Maps to the JSON key compile, and toString prints it as compile=.
     */
    public final int compileVersion;
    public final float completeness;
    public final String id;
    public final String extraDetails;
    public final String extraInfo;
    public final String extraLogs;
    public final boolean hasPromo;
    public final String message;
    public final int minSdk;
    public final String packageName;
    public final String platform;
    public final long primaryDate;
    public final int target;
    public final String title;
    public final String version;

    public Update() {
        // The null and zero placeholders never reach the fields, because the all-ones mask
        // replaces every one of them.
        this(0, null, 0L, null, null, null, 0, 0L, 0.0f, null, false, null, null, 0, null, null, null, 131071);
    }

    /**
     * Builds a fresh instance purely from its arguments and reads no field of this object, so
     * every value must be passed, including ones meant to stay unchanged.
     */
    public final Update copy(@Json(name = "min_sdk") int min_sdk, @Json(name = "code") String code2, @Json(name = "primary_date") long primary_date, @Json(name = "package_name") String package_name, @Json(name = "title") String title2, @Json(name = "message") String message2, @Json(name = "compile") int compile, @Json(name = "alt_date") long altDate2, @Json(name = "completeness") float completeness2, @Json(name = "id") String id2, @Json(name = "has_promo") boolean has_promo, @Json(name = "version") String version2, @Json(name = "platform") String platform2, @Json(name = "target") int target2, @Json(name = "extra_info") String extraInfo2, @Json(name = "extra_logs") String extraLogs2, @Json(name = "extra_details") String extraDetails2) {
        return new Update(min_sdk, code2, primary_date, package_name, title2, message2, compile, altDate2, completeness2, id2, has_promo, version2, platform2, target2, extraInfo2, extraLogs2, extraDetails2);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; anything that is not an Update, null included,
        // fails the instanceof test and returns false.
        if (this != obj) {
            if (obj instanceof Update) {
                Update update = (Update) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
                // Float.compare makes NaN equal to NaN while 0.0f and -0.0f differ, which matches
                // Float.hashCode below, so equal objects hash alike.
                if (this.minSdk != update.minSdk || !Intrinsics.areEqual(this.code, update.code) || this.primaryDate != update.primaryDate || !Intrinsics.areEqual(this.packageName, update.packageName) || !Intrinsics.areEqual(this.title, update.title) || !Intrinsics.areEqual(this.message, update.message) || this.compileVersion != update.compileVersion || this.altDate != update.altDate || Float.compare(this.completeness, update.completeness) != 0 || !Intrinsics.areEqual(this.id, update.id) || this.hasPromo != update.hasPromo || !Intrinsics.areEqual(this.version, update.version) || !Intrinsics.areEqual(this.platform, update.platform) || this.target != update.target || !Intrinsics.areEqual(this.extraInfo, update.extraInfo) || !Intrinsics.areEqual(this.extraLogs, update.extraLogs) || !Intrinsics.areEqual(this.extraDetails, update.extraDetails)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier polynomial over the fields in equals order: each step adds a
        // field's hash to the running total and multiplies by 31, and the last field,
        // extraDetails, is added without a final multiply. Null strings contribute 0.
        int minSdkHash = this.minSdk * 31;
        String code2 = this.code;
        int extraDetailsHash = 0;
        int codeHash = (minSdkHash + (code2 != null ? code2.hashCode() : 0)) * 31;
        // Long.valueOf never returns null, so the check always takes the hashCode branch, which
        // yields (int)(value ^ (value >>> 32)); for a primaryDate of 5 that is 5.
        Long primaryDate2 = Long.valueOf(this.primaryDate);
        int primaryDateHash = (codeHash + (primaryDate2 != null ? primaryDate2.hashCode() : 0)) * 31;
        String packageName2 = this.packageName;
        int packageNameHash = (primaryDateHash + (packageName2 != null ? packageName2.hashCode() : 0)) * 31;
        String title2 = this.title;
        int titleHash = (packageNameHash + (title2 != null ? title2.hashCode() : 0)) * 31;
        String message2 = this.message;
        int messageHash = (titleHash + (message2 != null ? message2.hashCode() : 0)) * 31;
        Integer compileVersion2 = Integer.valueOf(this.compileVersion);
        int compileVersionHash = (messageHash + (compileVersion2 != null ? compileVersion2.hashCode() : 0)) * 31;
        Long altDate2 = Long.valueOf(this.altDate);
        int altDateHash = (compileVersionHash + (altDate2 != null ? altDate2.hashCode() : 0)) * 31;
        Float completeness2 = Float.valueOf(this.completeness);
        int completenessHash = (altDateHash + (completeness2 != null ? completeness2.hashCode() : 0)) * 31;
        String id2 = this.id;
        int idHash = (completenessHash + (id2 != null ? id2.hashCode() : 0)) * 31;
        boolean hasPromo2 = this.hasPromo;
        // Adds 1 when hasPromo is true and 0 when it is false.
        int hasPromoHash = (idHash + (hasPromo2 ? 1 : 0)) * 31;
        String version2 = this.version;
        int versionHash = (hasPromoHash + (version2 != null ? version2.hashCode() : 0)) * 31;
        String platform2 = this.platform;
        int platformHash = (versionHash + (platform2 != null ? platform2.hashCode() : 0)) * 31;
        Integer target2 = Integer.valueOf(this.target);
        int targetHash = (platformHash + (target2 != null ? target2.hashCode() : 0)) * 31;
        String extraInfo2 = this.extraInfo;
        int extraInfoHash = (targetHash + (extraInfo2 != null ? extraInfo2.hashCode() : 0)) * 31;
        String extraLogs2 = this.extraLogs;
        int extraLogsHash = (extraInfoHash + (extraLogs2 != null ? extraLogs2.hashCode() : 0)) * 31;
        String extraDetails2 = this.extraDetails;
        if (extraDetails2 != null) {
            extraDetailsHash = extraDetails2.hashCode();
        }
        // Worked case: with all strings null, all numbers zero and hasPromo false, every step adds
        // 0 and 0 * 31 stays 0, so the result is 0. Larger values wrap around on int overflow, as
        // usual for hashes.
        return extraLogsHash + extraDetailsHash;
    }

    @Override
    public String toString() {
        // Lists the fields in parameter order, for example Update(minSdk=21, code=null, ...); null
        // strings print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("Update(minSdk=");
        sb.append(this.minSdk);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", primaryDate=");
        sb.append(this.primaryDate);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", compile=");
        sb.append(this.compileVersion);
        sb.append(", altDate=");
        sb.append(this.altDate);
        sb.append(", completeness=");
        sb.append(this.completeness);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", hasPromo=");
        sb.append(this.hasPromo);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", extraInfo=");
        sb.append(this.extraInfo);
        sb.append(", extraLogs=");
        sb.append(this.extraLogs);
        sb.append(", extraDetails=");
        sb.append(this.extraDetails);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Assigns each argument exactly as given, with no validation and no defaulting, so the caller
     * decides every value, nulls included.
     */
    public Update(@Json(name = "min_sdk") int minSdk2, @Json(name = "code") String code2, @Json(name = "primary_date") long primaryDate2, @Json(name = "package_name") String packageName2, @Json(name = "title") String title2, @Json(name = "message") String message2, @Json(name = "compile") int compileVersion2, @Json(name = "alt_date") long altDate2, @Json(name = "completeness") float completeness2, @Json(name = "id") String id2, @Json(name = "has_promo") boolean hasPromo2, @Json(name = "version") String version2, @Json(name = "platform") String platform2, @Json(name = "target") int target2, @Json(name = "extra_info") String extraInfo2, @Json(name = "extra_logs") String extraLogs2, @Json(name = "extra_details") String extraDetails2) {
        this.minSdk = minSdk2;
        this.code = code2;
        this.primaryDate = primaryDate2;
        this.packageName = packageName2;
        this.title = title2;
        this.message = message2;
        this.compileVersion = compileVersion2;
        this.altDate = altDate2;
        this.completeness = completeness2;
        this.id = id2;
        this.hasPromo = hasPromo2;
        this.version = version2;
        this.platform = platform2;
        this.target = target2;
        this.extraInfo = extraInfo2;
        this.extraLogs = extraLogs2;
        this.extraDetails = extraDetails2;
    }

    /**
     * Each accessor returns its public field unchanged.
     */
    public final long getAltDate() {
        return this.altDate;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getCompileVersion() {
        return this.compileVersion;
    }

    public final float getCompleteness() {
        return this.completeness;
    }

    public final String getExtraDetails() {
        return this.extraDetails;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final String getExtraLogs() {
        return this.extraLogs;
    }

    public final boolean getHasPromo() {
        return this.hasPromo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getMinSdk() {
        return this.minSdk;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final long getPrimaryDate() {
        return this.primaryDate;
    }

    public final int getTarget() {
        return this.target;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVersion() {
        return this.version;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public Update(int minSdk2, String code2, long primaryDate2, String packageName2, String title2, String message2, int compileVersion2, long altDate2, float completeness2, String id2, boolean hasPromo2, String version2, String platform2, int target2, String extraInfo2, String extraLogs2, String extraDetails2, int mask) {
        // Bits follow parameter order: 1 is minSdk, 2 is code, 4 is primaryDate, and so on up to
        // 65536 for extraDetails. The mask itself is not stored. Example: mask 6 resets code to
        // the empty string and primaryDate to 0 and keeps the rest.
        this((mask & 1) != 0 ? 0 : minSdk2, (mask & 2) != 0 ? "" : code2, (mask & 4) != 0 ? 0 : primaryDate2, (mask & 8) != 0 ? "" : packageName2, (mask & 16) != 0 ? "" : title2, (mask & 32) != 0 ? "" : message2, (mask & 64) != 0 ? 0 : compileVersion2, (mask & 128) != 0 ? 0 : altDate2, (mask & 256) != 0 ? 0.0f : completeness2, (mask & 512) != 0 ? "" : id2, (mask & 1024) != 0 ? false : hasPromo2, (mask & 2048) != 0 ? "" : version2, (mask & 4096) != 0 ? "" : platform2, (mask & 8192) != 0 ? 0 : target2, (mask & 16384) != 0 ? "" : extraInfo2, (mask & 32768) != 0 ? "" : extraLogs2, (mask & 65536) != 0 ? "" : extraDetails2);
    }
}
