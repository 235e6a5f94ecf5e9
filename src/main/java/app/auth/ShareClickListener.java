/*
 * Opens the system share chooser with a plain-text message that links to the app's store page,
 * built from the package name the app is running under.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final InfoFragment fragment;

    public ShareClickListener(InfoFragment infoFragment, View it) {
        this.fragment = infoFragment;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent("android.intent.action.SEND");
        StringBuilder sb = new StringBuilder();
        sb.append("You can find Social Analyzer at: https://play.google.com/store/apps/details?id=");
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) requireContext, "requireContext()");
        // Using the runtime package name keeps the link correct for any build that changes the
        // application id.
        sb.append(requireContext.getPackageName());
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        intent.setType("text/plain");
        // createChooser makes the picker show on every share, titled Share Analyzer, instead of
        // reusing a default app.
        this.fragment.startActivity(Intent.createChooser(intent, "Share Analyzer"));
    }
}
