/*
 * Holds four string values from a sync reply, mapped from the JSON keys "last_seen", "coins",
 * "signature" and "nonce". The four-argument constructor and copy reject null for each value. The
 * no-argument and mask constructors substitute "" instead, so a default instance has all four
 * fields empty. Values are kept as text and are neither parsed nor checked against each other
 * here.
 */
package insta.analyze.get.stats.and.likes.response;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

public final class SyncResponse {

    public final String coins;
    public final String lastSeen;
    public final String nonce;
    public final String signature;

    /**
     * Checks run in parameter order, so the exception names the first null, starting with
     * lastSeen. Fields are set only after all four checks pass.
     */
    public SyncResponse(@Json(name = "last_seen") String lastSeen, @Json(name = "coins") String coins, @Json(name = "signature") String signature, @Json(name = "nonce") String nonce) {
        if (lastSeen == null) {
            Intrinsics.checkParameterIsNotNull(lastSeen, "lastSeen");
            throw null;
        }
        if (coins == null) {
            Intrinsics.checkParameterIsNotNull(coins, "coins");
            throw null;
        }
        if (signature == null) {
            Intrinsics.checkParameterIsNotNull(signature, "signature");
            throw null;
        }
        if (nonce == null) {
            Intrinsics.checkParameterIsNotNull(nonce, "nonce");
            throw null;
        }
        this.lastSeen = lastSeen;
        this.coins = coins;
        this.signature = signature;
        this.nonce = nonce;
    }

    public SyncResponse() {
        // 15 sets bits 1, 2, 4 and 8, one per parameter, so all four null arguments become ""
        // before the checks run.
        this(null, null, null, null, 15);
    }

    public final String getCoins() {
        return this.coins;
    }

    public final String getLastSeen() {
        return this.lastSeen;
    }

    public final String getNonce() {
        return this.nonce;
    }

    public final String getSignature() {
        return this.signature;
    }

    // Each bit set in the mask replaces the matching argument with an empty string.
    public SyncResponse(String lastSeen, String coins, String signature, String nonce, int mask) {
        // For example, mask 2 empties only coins, while lastSeen, signature and nonce pass through
        // and must then be non-null to survive the checks. Bits above 8 are ignored.
        this((mask & 1) != 0 ? "" : lastSeen, (mask & 2) != 0 ? "" : coins, (mask & 4) != 0 ? "" : signature, (mask & 8) != 0 ? "" : nonce);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SyncResponse(lastSeen=");
        sb.append(this.lastSeen);
        sb.append(", coins=");
        sb.append(this.coins);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", nonce=");
        sb.append(this.nonce);
        sb.append(")");
        return sb.toString();
    }

    public final SyncResponse copy(@Json(name = "last_seen") String lastSeen, @Json(name = "coins") String coins, @Json(name = "signature") String signature, @Json(name = "nonce") String nonce) {
        if (lastSeen == null) {
            Intrinsics.checkParameterIsNotNull(lastSeen, "lastSeen");
            throw null;
        }
        if (coins == null) {
            Intrinsics.checkParameterIsNotNull(coins, "coins");
            throw null;
        }
        if (signature == null) {
            Intrinsics.checkParameterIsNotNull(signature, "signature");
            throw null;
        }
        // The last check is inverted: a non-null nonce returns the new instance, and a null one
        // drops to the check below, which throws.
        if (nonce != null) {
            return new SyncResponse(lastSeen, coins, signature, nonce);
        }
        Intrinsics.checkParameterIsNotNull(nonce, "nonce");
        throw null;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 before adding each next field's hash, in the order lastSeen, coins,
        // signature, nonce. Swapping two values between fields therefore usually changes the
        // result.
        int result = this.lastSeen != null ? this.lastSeen.hashCode() : 0;
        result = result * 31 + (this.coins != null ? this.coins.hashCode() : 0);
        result = result * 31 + (this.signature != null ? this.signature.hashCode() : 0);
        result = result * 31 + (this.nonce != null ? this.nonce.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise obj must be a SyncResponse matching
        // on all four strings, the same fields hashCode uses.
        if (this != obj) {
            if (obj instanceof SyncResponse) {
                SyncResponse syncResponse = (SyncResponse) obj;
                if (Intrinsics.areEqual(this.lastSeen, syncResponse.lastSeen) && Intrinsics.areEqual(this.coins, syncResponse.coins) && Intrinsics.areEqual(this.signature, syncResponse.signature) && Intrinsics.areEqual(this.nonce, syncResponse.nonce)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
