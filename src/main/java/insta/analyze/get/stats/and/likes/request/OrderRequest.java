/*
 * Wraps one OrderData together with a signature string, bound to the JSON keys "data" and
 * "signature". Both are required non-null in the constructor and in copy, which checks them the
 * same way and builds a new pair. equals and hashCode pass through to OrderData's own methods for
 * the data part.
 */
package insta.analyze.get.stats.and.likes.request;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringFormatter;
import com.squareup.moshi.Json;

public final class OrderRequest {

    public final OrderData getData() {
        return data;
    }

    public final OrderData data;

    public final String getSignature() {
        return signature;
    }

    public final String signature;

    /**
     * A null data argument is reported before signature is examined.
     */
    public OrderRequest(@Json(name = "data") OrderData data, @Json(name = "signature") String signature) {
        if (data == null) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            throw null;
        }
        if (signature == null) {
            Intrinsics.checkParameterIsNotNull(signature, "signature");
            throw null;
        }
        this.data = data;
        this.signature = signature;
    }

    public final OrderRequest copy(@Json(name = "data") OrderData data, @Json(name = "signature") String signature) {
        if (data == null) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            throw null;
        }
        if (signature == null) {
            Intrinsics.checkParameterIsNotNull(signature, "signature");
            throw null;
        }
        return new OrderRequest(data, signature);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderRequest) {
                OrderRequest orderRequest = (OrderRequest) other;
                if (Intrinsics.areEqual(data, orderRequest.data) && Intrinsics.areEqual(signature, orderRequest.signature)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two parts as data.hashCode() * 31 + signature.hashCode(). For example,
        // hashes 5 and 2 give 157.
        int hashCode = (data != null)?data.hashCode():0;
        return ((hashCode * 31)+ (signature != null ? signature.hashCode() : 0));
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringFormatter.newBuilder( "OrderRequest(data=");
        // Appending an object calls its toString, so the output nests the full OrderData field
        // list.
        stringBuilder.append(data);
        stringBuilder.append(", signature=");
        stringBuilder.append(signature);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
