/*
 * Builds the stats screen and runs account lookups. onCreateView inflates the layout, creates the
 * billing and bitmap helpers, binds every view field and wires Look up and Back to
 * ActionClickListener with codes 0 and 1. promptUsername reads a username from a dialog and hands
 * it to lookUp, which locks the Look up button, starts the progress bar and passes a StatsBinder
 * to the StatsTracker request. refreshStats unlocks the button again, and formatCount and
 * loadProfileImage help fill in results.
 */
package app.auth;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.network.BillingManager;
import app.node.data.BitmapLoader;
import app.node.data.StatsTracker;
import app.request.util.ViewUtils;

import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.models.User;
import insta.analyze.get.stats.and.likes.views.StatsProgressBar;

import java.text.NumberFormat;

import unnamed.ActionClickListener;
import unnamed.DismissListener;

/**
 * The stats screen: Look up asks for a username (promptUsername) and StatsBinder shows that
 * account's profile, follower changes and top posts; Back goes back. A lookup costs statsPrice
 * coins, taken only when it succeeds.
 */
public final class StatsFragment extends Fragment {
    public final int statsPrice = 5;
    /**
     * Created with the fragment, so every lookup made from this instance goes through the same
     * tracker.
     */
    public final StatsTracker dataManager = new StatsTracker();
    /**
     * Both helpers stay null until onCreateView runs, so getCoinCount and loadProfileImage must
     * not be called before then.
     */
    public BillingManager helper;
    public BitmapLoader bitmapLoader;
    /** The account shown last. */
    public User userModel;

    /**
     * All view fields below are bound only in onCreateView and point at the views of the most
     * recently created layout.
     */
    public TextView statsCoinText;
    public View statsLookup;
    public StatsProgressBar statsProgressBar;
    public ImageView profileImageView;
    public TextView usernameTextView;
    public TextView followersTextView;
    public TextView followingTextView;
    public TextView followersCountTextView;
    public TextView followingCountTextView;
    public View lostFollowersCard;
    public View lostCard;
    public TextView lostTextView;
    public View lostGainedSpace;
    public View gainedFollowersCard;
    public View gainedCard;
    public TextView gainedTextView;
    public TextView topLikedHeader;
    public View topPostsLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_stats, container, false);
        // The billing helper is given the application context rather than the fragment's own
        // context.
        helper = new BillingManager(requireContext().getApplicationContext());
        bitmapLoader = new BitmapLoader(requireContext());
        statsCoinText = root.findViewById(R.id.statsCoinText);
        statsLookup = root.findViewById(R.id.statsLookup);
        statsProgressBar = root.findViewById(R.id.statsProgressBar);
        profileImageView = root.findViewById(R.id.profileImageView);
        usernameTextView = root.findViewById(R.id.usernameTextView);
        followersTextView = root.findViewById(R.id.followersTextView);
        followingTextView = root.findViewById(R.id.followingTextView);
        followersCountTextView = root.findViewById(R.id.followersCountTextView);
        followingCountTextView = root.findViewById(R.id.followingCountTextView);
        lostFollowersCard = root.findViewById(R.id.lostFollowersCard);
        lostCard = root.findViewById(R.id.lostCard);
        lostTextView = root.findViewById(R.id.lostTextView);
        lostGainedSpace = root.findViewById(R.id.lostGainedSpace);
        gainedFollowersCard = root.findViewById(R.id.gainedFollowersCard);
        gainedCard = root.findViewById(R.id.gainedCard);
        gainedTextView = root.findViewById(R.id.gainedTextView);
        topLikedHeader = root.findViewById(R.id.topLikedHeader);
        topPostsLayout = root.findViewById(R.id.topPostsLayout);
        // The coin count is read only here, when the view is created, and nothing in this class
        // updates the text afterwards.
        statsCoinText.setText(String.valueOf(getCoinCount()));
        statsLookup.setOnClickListener(new ActionClickListener(0, this));
        root.findViewById(R.id.statsBack).setOnClickListener(new ActionClickListener(1, this));
        ViewUtils.getMainActivity(this).setToolbarTitle(R.string.title_stats);
        return root;
    }

    /**
     * Depends on helper, so this works only after onCreateView has run.
     */
    public int getCoinCount() {
        return helper.getLookupValue();
    }

    /**
     * Asks for the account to look up, starting with the one looked up last, and looks it up.
     */
    public static void promptUsername(StatsFragment fragment) {
        // Static and takes the fragment; requireContext throws if the fragment is no longer
        // attached.
        Context context = fragment.requireContext();
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(R.string.stats_username);
        // Prefills the field with the username saved under "last_username", or leaves it empty
        // when nothing is stored.
        input.setText(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("last_username", ""));
        // The positive button trims the text before the lookup, so " name " is sent as "name"; a
        // blank entry is still sent, as an empty string.
        new AlertDialog.Builder(context)
                .setView(input)
                .setPositiveButton(R.string.action_look_up, (dialog, which) -> fragment.lookUp(input.getText().toString().trim()))
                .setNegativeButton(R.string.action_cancel, DismissListener.SECONDARY)
                .show();
    }

    /** Sends the lookup; the screen shows that it runs until StatsBinder has the answer. */
    public void lookUp(String username) {
        // Disabling the button keeps a second lookup from starting while one is running;
        // refreshStats turns it back on.
        statsLookup.setEnabled(false);
        statsProgressBar.startLoading();
        // StatsBinder holds this fragment, so it can write the result into these views.
        dataManager.lookup(requireContext(), username, new StatsBinder(this));
    }

    /** A lookup has its answer: another one may start. */
    public void refreshStats() {
        statsLookup.setEnabled(true);
    }

    public String formatCount(int count) {
        // Uses the default locale's grouping, so 12345 becomes "12,345" in an English locale.
        return NumberFormat.getIntegerInstance().format(count);
    }

    public void loadProfileImage(String url, ImageView view) {
        // ImageTarget wraps the given view so that the loaded bitmap is shown there.
        bitmapLoader.load(url, new ImageTarget(view));
    }
}
