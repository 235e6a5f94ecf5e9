package w;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link c} that never supplies a result; it only checks that the response is non-null.
 */
public final class b implements c {
    public b0_2 a(g0 target, e0 response) {
        if (response == null) {
            Intrinsics.throwParameterIsNullException("response");
            throw null;
        }
        // Always returns null, whatever the target. A null response still throws first.
        return null;
    }
}
