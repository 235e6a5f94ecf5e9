/*
 * Kotlin function reference bound to a StatusFragment and passed to StatusGridAdapter as the
 * tile-click callback. invoke casts its argument to StatusGridItem and routes it to
 * StatusFragment.handleItemClick, which opens the item's dialog. getName, getOwner and
 * getSignature only describe the target for Kotlin reflection.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class StatusClickReference extends FunctionReference implements Function1 {
    public StatusClickReference(StatusFragment receiver) {
        super(1, receiver);
    }

    @Override
    public final String getName() {
        return "onClick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(StatusFragment.class);
    }

    @Override
    public final String getSignature() {
        return "onClick(Linsta/analyze/get/stats/and/likes/fragments/StatusGridItem;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // A null item makes checkParameterIsNotNull throw; an argument of another type fails this
        // cast with ClassCastException.
        StatusGridItem statusGridItem = (StatusGridItem) p1;
        if (statusGridItem != null) {
            StatusFragment.handleItemClick((StatusFragment) this.receiver, statusGridItem);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(statusGridItem, "p1");
        throw null;
    }
}
