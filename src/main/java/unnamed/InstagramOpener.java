/*
 * Supplies a no-argument callback bound to a CoinMakerFragment. Kind 0 enables the fragment's
 * actions, and kind 1 launches a view intent for the Instagram address held in the string
 * resources. Both paths return Unit, so callers can treat it as a Kotlin () -> Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.auth.CoinMakerFragment;

import app.request.util.ViewUtils;

import insta.analyze.get.stats.and.likes.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstagramOpener extends Lambda implements Function0 {
    public final int kind;
    public final Object host;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Context context = ViewUtils.getContext((CoinMakerFragment) this.host);
            // A fragment with no context ends here with an exception, before any intent is built.
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "$this$openInstagram");
                throw null;
            }
            Intent flags = new Intent("android.intent.action.VIEW").addFlags(268435456);
            // setData returns the same Intent, so flags already carries the parsed default
            // Instagram URI after this line.
            Intrinsics.checkExpressionValueIsNotNull(flags.setData(Uri.parse(context.getString(R.string.ig_default))), "when {\n        imageUri …tring.ig_default)))\n    }");
            // Prefer the full Instagram app, then the lite app; otherwise let the system pick a handler.
            if (ViewUtils.isAppInstalled(context, R.string.ig_package)) {
                flags.setPackage(context.getString(R.string.ig_package));
            } else if (ViewUtils.isAppInstalled(context, R.string.ig_package_lite)) {
                flags.setPackage(context.getString(R.string.ig_package_lite));
            }
            // When neither package is installed, the intent stays implicit and the system resolves
            // the URI to a handler.
            context.startActivity(flags);
            return Unit.INSTANCE;
        }
        CoinMakerFragment.enableActions((CoinMakerFragment) this.host);
        return Unit.INSTANCE;
    }

    public InstagramOpener(int i, Object obj) {
        super(0);
        this.kind = i;
        this.host = obj;
    }
}
