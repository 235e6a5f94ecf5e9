/*
 * Orders SkuDetails objects by their price in micros from lowest to highest. SkuDetailsListener
 * uses it to sort product lists before passing them on.
 */
package app.network;

import java.util.Comparator;

import com.android.billingclient.api.SkuDetails;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PriceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Both arguments are cast to SkuDetails, so a list of any other type throws
        // ClassCastException.
        SkuDetails it = (SkuDetails) t;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // Micro-units are integers, so prices compare exactly. For example, 990000 against 1990000
        // gives a negative result, putting the cheaper one first.
        Long price = Long.valueOf(it.getPriceAmountMicros());
        SkuDetails other = (SkuDetails) t2;
        Intrinsics.checkExpressionValueIsNotNull(other, "it");
        return ComparisonsKt.compareValues(price, Long.valueOf(other.getPriceAmountMicros()));
    }
}
