/*
 * Holds one decoded JSON object describing an app entry, with Moshi's @Json annotations mapping
 * snake_case keys such as "is_internal" and "package" onto the constructor parameters. Whenever
 * the constructor or copy runs, every reference-typed value must be non-null, and a null aborts
 * the call with an exception naming the parameter. Instances are immutable. copy builds a fresh
 * one with the same validation, and toString, hashCode and equals walk all thirteen fields in one
 * fixed order.
 */
package insta.analyze.get.stats.and.likes.response;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

public final class Data {

    /**
     * The nested Current and Update values are stored by plain assignment, so this class holds
     * whatever objects the caller passed rather than copies.
     */
    public final Current current;
    public final String currentVersion;
    public final String id;
    public final boolean isInternal;
    public final boolean isLocal;
    public final boolean isRekognition;
    public final boolean isVision;
    public final String linkPromo;
    public final String name;
    public final String packageName;
    public final String platform;
    public final Update update;
    public final String updateMessage;

    /**
     * Parameter order differs from the field declaration order above, and toString, hashCode and
     * equals follow this parameter order. The four booleans are primitives and cannot be null.
     * Each of the nine reference parameters is checked below.
     */
    public Data(@Json(name = "is_internal") boolean isInternal, @Json(name = "current") Current current, @Json(name = "package") String packageName, @Json(name = "is_rekognition") boolean isRekognition, @Json(name = "name") String name, @Json(name = "current_version") String currentVersion, @Json(name = "is_local") boolean isLocal, @Json(name = "update") Update update, @Json(name = "id") String id, @Json(name = "platform") String platform, @Json(name = "is_vision") boolean isVision, @Json(name = "link_promo") String linkPromo, @Json(name = "update_message") String updateMessage) {
        // Checks run in parameter order, so when several arguments are null the exception names
        // the first one, starting with current. No field is assigned until all nine checks pass.
        if (current == null) {
            Intrinsics.checkParameterIsNotNull(current, "current");
            throw null;
        }
        if (packageName == null) {
            Intrinsics.checkParameterIsNotNull(packageName, "packageName");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            throw null;
        }
        if (currentVersion == null) {
            Intrinsics.checkParameterIsNotNull(currentVersion, "currentVersion");
            throw null;
        }
        if (update == null) {
            Intrinsics.checkParameterIsNotNull(update, "update");
            throw null;
        }
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        if (platform == null) {
            Intrinsics.checkParameterIsNotNull(platform, "platform");
            throw null;
        }
        if (linkPromo == null) {
            Intrinsics.checkParameterIsNotNull(linkPromo, "linkPromo");
            throw null;
        }
        if (updateMessage == null) {
            Intrinsics.checkParameterIsNotNull(updateMessage, "updateMessage");
            throw null;
        }
        // Assignment starts only after every check has passed, so a rejected call never leaves a
        // partly filled instance behind.
        this.isInternal = isInternal;
        this.current = current;
        this.packageName = packageName;
        this.isRekognition = isRekognition;
        this.name = name;
        this.currentVersion = currentVersion;
        this.isLocal = isLocal;
        this.update = update;
        this.id = id;
        this.platform = platform;
        this.isVision = isVision;
        this.linkPromo = linkPromo;
        this.updateMessage = updateMessage;
    }

    public final Current getCurrent() {
        return this.current;
    }

    public final String getCurrentVersion() {
        return this.currentVersion;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isInternal() {
        return this.isInternal;
    }

    public final boolean isLocal() {
        return this.isLocal;
    }

    public final boolean isRekognition() {
        return this.isRekognition;
    }

    public final boolean isVision() {
        return this.isVision;
    }

    public final String getLinkPromo() {
        return this.linkPromo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final Update getUpdate() {
        return this.update;
    }

    public final String getUpdateMessage() {
        return this.updateMessage;
    }

    @Override
    public String toString() {
        // Lists fields in constructor-parameter order, for example "Data(isInternal=false,
        // current=..., packageName=...)". The nested current and update values print through their
        // own toString.
        StringBuilder sb = new StringBuilder("Data(isInternal=");
        sb.append(this.isInternal);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", isRekognition=");
        sb.append(this.isRekognition);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", currentVersion=");
        sb.append(this.currentVersion);
        sb.append(", isLocal=");
        sb.append(this.isLocal);
        sb.append(", update=");
        sb.append(this.update);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", isVision=");
        sb.append(this.isVision);
        sb.append(", linkPromo=");
        sb.append(this.linkPromo);
        sb.append(", updateMessage=");
        sb.append(this.updateMessage);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Repeats the constructor's checks and then calls the constructor. Nothing is taken from this
     * instance, so the caller supplies every value, including those that stay the same.
     */
    public final Data copy(@Json(name = "is_internal") boolean isInternal, @Json(name = "current") Current current, @Json(name = "package") String packageName, @Json(name = "is_rekognition") boolean isRekognition, @Json(name = "name") String name, @Json(name = "current_version") String currentVersion, @Json(name = "is_local") boolean isLocal, @Json(name = "update") Update update, @Json(name = "id") String id, @Json(name = "platform") String platform, @Json(name = "is_vision") boolean isVision, @Json(name = "link_promo") String linkPromo, @Json(name = "update_message") String updateMessage) {
        if (current == null) {
            Intrinsics.checkParameterIsNotNull(current, "current");
            throw null;
        }
        if (packageName == null) {
            Intrinsics.checkParameterIsNotNull(packageName, "packageName");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            throw null;
        }
        if (currentVersion == null) {
            Intrinsics.checkParameterIsNotNull(currentVersion, "currentVersion");
            throw null;
        }
        if (update == null) {
            Intrinsics.checkParameterIsNotNull(update, "update");
            throw null;
        }
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        if (platform == null) {
            Intrinsics.checkParameterIsNotNull(platform, "platform");
            throw null;
        }
        if (linkPromo == null) {
            Intrinsics.checkParameterIsNotNull(linkPromo, "linkPromo");
            throw null;
        }
        // The last check is inverted so that the successful path returns directly. A null
        // updateMessage falls through to the check below and throws.
        if (updateMessage != null) {
            return new Data(isInternal, current, packageName, isRekognition, name, currentVersion, isLocal, update, id, platform, isVision, linkPromo, updateMessage);
        }
        Intrinsics.checkParameterIsNotNull(updateMessage, "updateMessage");
        throw null;
    }

    @Override
    public int hashCode() {
        // Starts from the first field, then for each later field multiplies by 31 and adds that
        // field's hash, counting booleans as 1 or 0. For example, isInternal=true followed by a
        // current hashing to 5 gives 1*31+5 = 36 before packageName is added. Overflow wraps in
        // int arithmetic.
        int result = this.isInternal ? 1 : 0;
        result = result * 31 + (this.current != null ? this.current.hashCode() : 0);
        result = result * 31 + (this.packageName != null ? this.packageName.hashCode() : 0);
        result = result * 31 + (this.isRekognition ? 1 : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.currentVersion != null ? this.currentVersion.hashCode() : 0);
        result = result * 31 + (this.isLocal ? 1 : 0);
        result = result * 31 + (this.update != null ? this.update.hashCode() : 0);
        result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 31 + (this.platform != null ? this.platform.hashCode() : 0);
        result = result * 31 + (this.isVision ? 1 : 0);
        result = result * 31 + (this.linkPromo != null ? this.linkPromo.hashCode() : 0);
        result = result * 31 + (this.updateMessage != null ? this.updateMessage.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Identical references return true at once. Otherwise obj must be a Data whose every field
        // matches, booleans by value and references by null-safe equality. These are the same
        // fields hashCode folds, so equal instances hash alike.
        if (this != obj) {
            if (obj instanceof Data) {
                Data data = (Data) obj;
                if (!(this.isInternal != data.isInternal) && Intrinsics.areEqual(this.current, data.current) && Intrinsics.areEqual(this.packageName, data.packageName) && !(this.isRekognition != data.isRekognition) && Intrinsics.areEqual(this.name, data.name) && Intrinsics.areEqual(this.currentVersion, data.currentVersion) && !(this.isLocal != data.isLocal) && Intrinsics.areEqual(this.update, data.update) && Intrinsics.areEqual(this.id, data.id) && Intrinsics.areEqual(this.platform, data.platform) && !(this.isVision != data.isVision) && Intrinsics.areEqual(this.linkPromo, data.linkPromo) && Intrinsics.areEqual(this.updateMessage, data.updateMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
