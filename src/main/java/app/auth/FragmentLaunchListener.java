/*
 * Opens a FaqFragment dialog when a view is clicked. Each click builds a new instance by
 * reflection with null arguments and shows it, with no tag, through the host fragment's parent
 * fragment manager.
 */
package app.auth;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLaunchListener implements View.OnClickListener {

    public final InfoFragment host;

    /**
     * The itemView argument is not stored; only the host fragment is kept.
     */
    public FragmentLaunchListener(InfoFragment host, View itemView) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        try {
            Fragment fragment = host;
            // newInstance needs a public no-argument constructor, and its checked reflection
            // exceptions go to the catch below.
            FaqFragment dialog = FaqFragment.class.newInstance();
            dialog.setArguments(null);
            Intrinsics.checkExpressionValueIsNotNull(dialog, "F::class.java.newInstanc\u2026pply { arguments = args }");
            dialog.show(fragment.getParentFragmentManager(), null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows any throwable, including checked reflection exceptions, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
