/*
 * Handles a click by first showing a confirmation dialog built through CustomDialog. Confirming
 * runs SendBugReportAction, which opens an email composer with the support address and a preset
 * subject. If no installed app can take that intent, it shows a plain alert asking the user to
 * write in by hand. The fragment supplies both the context and the fragment manager, and
 * requireContext throws when it is detached, so the click must come while the fragment is
 * attached.
 */
package app.auth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.common.CustomDialog;

import insta.analyze.get.stats.and.likes.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.DismissListener;

public final class BugReportClickListener implements View.OnClickListener {
    public final InfoFragment fragment;

    public BugReportClickListener(InfoFragment infoFragment, View it) {
        this.fragment = infoFragment;
    }

    @Override
    public final void onClick(View it) {
        // Runs only when the dialog's action is chosen and returns Unit, so it can be passed as
        // the Function0 argument to build$default.
        final class SendBugReportAction extends Lambda implements Function0 {

            public SendBugReportAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                Intent sendIntent = new Intent("android.intent.action.SENDTO");
                // An empty mailto: URI limits SENDTO to email apps, and the recipient goes in
                // EXTRA_EMAIL instead of the URI.
                sendIntent.setData(Uri.parse("mailto:"));
                sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{"help@support.example"});
                sendIntent.putExtra("android.intent.extra.SUBJECT", "Analyzer bug report");
                Context context = BugReportClickListener.this.fragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull((Object) context, "requireContext()");
                // resolveActivity returns null when no app handles this intent, and startActivity
                // would then throw ActivityNotFoundException, so this check chooses the fallback
                // alert instead.
                if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                    BugReportClickListener.this.fragment.startActivity(sendIntent);
                } else {
                    new AlertDialog.Builder(BugReportClickListener.this.fragment.requireContext(), 0).setMessage("Couldn't find a working email app. Please send a bug report manually to help@support.example").setPositiveButton("Got It", DismissListener.PRIMARY).show();
                }
                return Unit.INSTANCE;
            }
        }

        // The dialog is shown on the parent fragment manager with no tag, and the action object is
        // created fresh on each click.
        CustomDialog.Builder.build$default(CustomDialog.companion, 0, "Send bug report?", 0, "Please describe your problem as best as you can. You can also attach a screenshot.", new SendBugReportAction(), null, R.string.action_ok, 0, 0, false, false, 0, false, 8101).show(this.fragment.getParentFragmentManager(), null);
    }
}
