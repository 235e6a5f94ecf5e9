/*
 * Full-screen dialog that lists frequently asked questions in an expandable list. onCreate applies
 * the app theme, and onCreateView inflates the layout and wires the toolbar's navigation button to
 * dismiss the dialog. It then hands a fixed list of question-and-answer pairs to
 * FaqExpandableAdapter. viewCache is only cleared when the view is destroyed; nothing in this
 * class fills it.
 */
package app.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import insta.analyze.get.stats.and.likes.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FaqFragment extends DialogFragment {
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache may never have been created, so it is checked for null before clearing.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater makes checkParameterIsNotNull throw, so the throw after it is never
        // reached.
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.faq_view, container, false);
        ((Toolbar) root.findViewById(ViewIds.faqToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FaqFragment.this.dismiss();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) root, "this");
        // Each Pair is a question with its answer, added in the order the entries should appear.
        List items = new ArrayList();
        items.add(new Pair<>("Are the likes real?", "Yes, your posts get displayed to other users in our app, who then like or skip your post and earn coins."));
        items.add(new Pair<>("How to check on my orders?", "Go to the Orders Tab. With every refresh you will see real time likes coming in, until the order is complete."));
        items.add(new Pair<>("Can I use multiple accounts?", "Yes, simply login with a different account. Your coins will stack and you can spend them on any account/post you wish."));
        items.add(new Pair<>("How can I get followers?", "Currently working on a Followers update. Stay tuned!"));
        items.add(new Pair<>("I have some other problem.", "Contact us via Report a Problem button and describe your problem as best you can."));
        // This answer comes from a string resource rather than a literal, so it can be changed or
        // translated without editing this list.
        String faq_explanation = getString(R.string.faq_explanation);
        items.add(new Pair<>("Why do I have to like via IG app?", faq_explanation));
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "requireContext()");
        // The adapter gets a non-null context here because requireContext throws rather than
        // returning null when the fragment is detached.
        FaqExpandableAdapter adapter = new FaqExpandableAdapter(context, items);
        ExpandableListView expandableListView = (ExpandableListView) root.findViewById(ViewIds.faqList);
        expandableListView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; pairing it with AppTheme gives the dialog the
        // full app theme instead of a dialog frame.
        setStyle(0, R.style.AppTheme);
    }
}
