package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.ui.ViewIds;

import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.views.FixedWebView;

import java.util.HashMap;

import u.r.c.i;

/**
 * Help page in a web view under a toolbar, with a progress bar that the web view client updates.
 */
public final class InstructionsFragment extends o.k.d.c {

    public HashMap viewCache;

    public View a(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        if (inflater == null) {
            i.a("inflater");
            throw null;
        }
        View inflate = inflater.inflate(R.layout.component_instructions, viewGroup, false);
        FixedWebView fixedWebView = (FixedWebView) inflate.findViewById(ViewIds.instructionsWebView);
        i.a(fixedWebView, "instructionsWebView");
        // The client is set before loadUrl so its onPageFinished sees this first load. It gets the
        // inflated root rather than the fragment, so it can find the progress bar.
        fixedWebView.setWebViewClient(new InstructionsWebViewClient(inflate));
        ((FixedWebView) inflate.findViewById(ViewIds.instructionsWebView)).loadUrl("http://app.example/help/");
        ((Toolbar) inflate.findViewById(ViewIds.instructionsToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismisses this dialog
                InstructionsFragment.this.a(false, false);
            }
        });
        return inflate;
    }

    public void B() {
        super.B();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void b(Bundle bundle) {
        super.b(bundle);
        a(0, R.style.AppTheme);
    }
}
