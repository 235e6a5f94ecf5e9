/*
 * Shows a full-screen help page in a DialogFragment. onCreate applies AppTheme as the dialog
 * style, and onCreateView loads the page into a FixedWebView and makes the toolbar's navigation
 * button dismiss the dialog. An InstructionsWebViewClient, given the root view, handles the
 * page-finished event for this layout.
 */
package app.ui.common;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.ViewIds;

import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.views.FixedWebView;
import app.network.ServerOverride;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InstructionsFragment extends DialogFragment {

    public HashMap viewCache;

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        // Inflates component_instructions; the root view is handed to the web client so it can
        // find the progress bar later.
        View inflate = inflater.inflate(R.layout.component_instructions, viewGroup, false);
        FixedWebView fixedWebView = (FixedWebView) inflate.findViewById(ViewIds.instructionsWebView);
        Intrinsics.checkExpressionValueIsNotNull(fixedWebView, "instructionsWebView");
        // The client is set before loadUrl so that it receives the finish callback of this first
        // load.
        fixedWebView.setWebViewClient(new InstructionsWebViewClient(inflate));
        ((FixedWebView) inflate.findViewById(ViewIds.instructionsWebView)).loadUrl(ServerOverride.url("http://app.example/help/"));
        ((Toolbar) inflate.findViewById(ViewIds.instructionsToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismisses this dialog
                InstructionsFragment.this.dismiss();
            }
        });
        return inflate;
    }

    /**
     * Clears viewCache only if it has been created.
     */
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run in onCreate, before the dialog is built, for the style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }
}
