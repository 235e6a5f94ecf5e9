/*
 * Runs the screen that shows feed posts one at a time so the user can like or skip each one. Feed
 * state lives in the activity-wide MainViewModel.shared, while the screen's CoinMakerViewModel
 * loads the feed and performs likes. Results come back through three LiveEvents observed in
 * onActivityCreated: feed results go to onFeed, like outcomes to onFeedPost, and skip requests to
 * loadNextPost. The skip button, like wrapper and image touches are switched off while a like or
 * load runs. They come back on when a post image finishes loading, or after a like outcome that
 * keeps the current post. Each network step first checks connectivity and falls back to the main
 * activity's reconnect flow when offline.
 */
package app.auth;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.LiveEvent;
import app.ViewIds;
import app.main.MainViewModel;
import app.network.PrefsHolder;
import app.ui.common.CustomDialog;
import app.ui.common.InstructionsFragment;
import app.ui.common.ProgressDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.views.CrazyToolbar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.request.util.ViewUtils;
import kotlin.LazyKt;
import timber.log.Timber;
import unnamed.InstagramOpener;

public final class CoinMakerFragment extends Fragment {
    public static final KProperty[] delegatedProperties;
    /**
     * Maps view ids to views of the current view hierarchy; filled lazily by findCachedView and
     * emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Scoped to this fragment in onCreate; it loads the feed and performs likes, reporting through
     * its LiveEvents.
     */
    public CoinMakerViewModel viewModel;
    /**
     * Scoped to the main activity, so it is shared with the activity's other screens; used here
     * only for connectivity checks.
     */
    public MainViewModel mainModel;
    /**
     * Set by onLikeClicked and dismissed by onFeedPost when the like outcome arrives.
     */
    public ProgressDialog progressDialog;
    /** The tag of the like's progress dialog, by which onFeedPost finds it again after a recreation. */
    private static final String LIKE_PROGRESS = "likeProgress";
    /**
     * Created on first use and reused for every later touch on the post image.
     */
    public final Lazy<GestureDetector> gestureDetector;

    static {
        // Fills delegatedProperties with the single property reference for gestureDetector.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl gestureDetectorProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CoinMakerFragment.class), "gestureDetector",
                "getGestureDetector()Landroid/view/GestureDetector;");
        Reflection.property1(gestureDetectorProperty);
        properties[0] = gestureDetectorProperty;
        delegatedProperties = properties;
    }

    public CoinMakerFragment() {
        // Creates the detector for gestures on the post image when it is first needed
        final class GestureDetectorInitializer implements Function0<GestureDetector> {
            @Override
            public GestureDetector invoke() {
                return new GestureDetector(requireContext(), new ImageGestureListener(CoinMakerFragment.this));
            }
        }
        // Deferring creation to first use matters because requireContext throws while the fragment
        // is not attached, as it is during construction.
        gestureDetector = LazyKt.lazy(new GestureDetectorInitializer());
    }

    /**
     * Static entry points through which listener classes and anonymous callbacks reach the
     * instance methods.
     */
    public static final void disableActions(CoinMakerFragment coinMakerFragment) {
        coinMakerFragment.disableActions();
    }

    public static final void enableActions(CoinMakerFragment coinMakerFragment) {
        coinMakerFragment.enableActions();
    }

    public static final CoinMakerViewModel getViewModel(CoinMakerFragment coinMakerFragment) {
        return coinMakerFragment.viewModel;
    }

    public static final void onLikeClicked(CoinMakerFragment coinMakerFragment) {
        // Actions go off first so a second tap cannot start another like while this one runs.
        coinMakerFragment.disableActions();
        ProgressDialog.Builder builder = ProgressDialog.companion;
        String userId = MainViewModel.shared.getUserId();
        SharedPreferences preferences = PrefsHolder.preferences;
        Set<String> stringSet = preferences.getStringSet("prefs_3", SetsKt.emptySet());
        // If the stored string set under prefs_3 is missing or lacks the current user id, the
        // dialog reads Liking..; if it contains the id, it reads Verifying...
        ProgressDialog progressDialog = ProgressDialog.Builder.build$default(builder, 0,
                (stringSet != null ? !stringSet.contains(userId) : true) ? "Liking.." : "Verifying..", 1);
        // The tag lets onFeedPost find this dialog again if the fragment is recreated while the
        // like runs.
        progressDialog.show(coinMakerFragment.getParentFragmentManager(), LIKE_PROGRESS);
        coinMakerFragment.progressDialog = progressDialog;
        // likePost reports back through the feed-post event, and onFeedPost dismisses the dialog
        // then; without a feed, the dialog is closed here at once.
        if (MainViewModel.shared.hasFeed()) {
            coinMakerFragment.viewModel.likePost();
        } else {
            coinMakerFragment.progressDialog.dismiss();
            coinMakerFragment.showNoData();
        }
    }

    public static final void onSkipClicked(CoinMakerFragment coinMakerFragment) {
        coinMakerFragment.loadNextPost();
    }

    public static final void onFeedEvent(CoinMakerFragment coinMakerFragment, int result) {
        coinMakerFragment.onFeed(result);
    }

    @Override
    public void onDestroyView() {
        // Hides the toolbar help that onCreateView or a Feedback outcome may have shown, since the
        // toolbar outlives this view.
        CrazyToolbar crazyToolbar = (CrazyToolbar) ViewUtils.getMainActivity(this).findCachedViewById(ViewIds.mainToolbar);
        if (crazyToolbar != null) {
            crazyToolbar.hideHelp();
        }
        super.onDestroyView();
        // Leaving the tab drops the shared feed.
        MainViewModel.shared.clearFeed();
        // Emptying the cache stops a later view hierarchy from being handed views of the destroyed
        // one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the shared feed again, so it does not outlive the fragment.
        MainViewModel.shared.clearFeed();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume, so the shared model's feed requests are served by this
        // fragment's fetchFeed.
        MainViewModel.shared.setFeedRequestListener(() -> {
            fetchFeed();
            return Unit.INSTANCE;
        });
        // A like left unconfirmed while the screen was paused is checked again when the user
        // returns.
        if (viewModel.hasPendingLike()) {
            viewModel.verifyPendingLike();
        }
    }

    /**
     * Reads views straight from getView rather than the cache and does nothing when there is no
     * view, so it is harmless after the view is gone.
     */
    public final void disableActions() {
        View view = getView();
        if (view != null) {
            TextView skip = (AppCompatTextView) view.findViewById(ViewIds.coinMakerSkip);
            skip.setEnabled(false);
            ((LinearLayout) view.findViewById(ViewIds.coinMakerLikeWrapper)).setOnClickListener(null);
            FrameLayout imageWrapper = (FrameLayout) view.findViewById(ViewIds.coinMakerImageWrapper);
            imageWrapper.setClickable(false);
            ((FrameLayout) view.findViewById(ViewIds.coinMakerImageWrapper)).setOnTouchListener(null);
        }
    }

    public final void enableActions() {
        TextView skip = (AppCompatTextView) findCachedView(ViewIds.coinMakerSkip);
        skip.setEnabled(true);
        ((LinearLayout) findCachedView(ViewIds.coinMakerLikeWrapper)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onLikeClicked(CoinMakerFragment.this);
            }
        });
        FrameLayout imageWrapper = (FrameLayout) findCachedView(ViewIds.coinMakerImageWrapper);
        imageWrapper.setClickable(true);
        ((FrameLayout) findCachedView(ViewIds.coinMakerImageWrapper)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // Touches on the post image are handed to the lazily built gesture detector.
                return gestureDetector.getValue().onTouchEvent(event);
            }
        });
    }

    /**
     * Loads the feed only when online; viewModel.loadFeed answers through the feed event, which
     * lands in onFeed.
     */
    public final void fetchFeed() {
        mainModel.checkConnectivity().observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                Boolean connected = (Boolean) value;
                if (connected) {
                    getViewModel(CoinMakerFragment.this).loadFeed();
                } else {
                    // When offline, the main activity's reconnect flow gets one action that
                    // retries the fetch and another that runs if reconnecting fails.
                    ViewUtils.getMainActivity(CoinMakerFragment.this).reconnect(new RetryFetchFeedAction(CoinMakerFragment.this),
                            new FetchFeedFailureAction(CoinMakerFragment.this));
                }
            }
        });
    }

    public final void showFeedImage() {
        // Glide.with and requireContext need an attached fragment, so a late call after detaching
        // stops here.
        if (!isAdded()) {
            return;
        }
        String imageUrl;
        try {
            imageUrl = MainViewModel.shared.getCurrentPost().url;
        } catch (Exception error) {
            String errorMessage = "NULL Feed error: " + error;
            Timber.e(errorMessage);
            String feedMessage = "NULL Feed error: " + MainViewModel.shared.getFeed();
            Timber.e(feedMessage);
            String postMessage = "NULL Feed error: " + MainViewModel.shared.getCurrentPost();
            Timber.e(postMessage);
            String indexMessage = "NULL Feed error: " + MainViewModel.shared.getFeedIndex();
            Timber.e(indexMessage);
            viewModel.getSkipEvent().setValue(Unit.INSTANCE);
            return;
        }
        BaseRequestOptions request = Glide.with(this).load(imageUrl);
        Transformation[] transformations = new Transformation[2];
        transformations[0] = new CenterCrop();
        Context context = requireContext();
        // Crop runs before rounding, so the 6 dp corners are cut from the already-cropped image.
        int cornerRadius = ViewUtils.dpToPx(context, 6);
        transformations[1] = new RoundedCorners(cornerRadius);
        RequestBuilder builder = (RequestBuilder) request.transform(transformations);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        // The new image fades in over 300 ms without cross-fading the old one.
        transitionOptions.transition(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
        builder.transition(transitionOptions);
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                // Actions come back only once an image is actually shown, so a like always targets
                // a visible post.
                enableActions(CoinMakerFragment.this);
                // Returning false lets Glide go on to set the image on the target as usual.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                    boolean isFirstResource) {
                // A post whose image fails to load is skipped through the same event as a tap on
                // skip.
                viewModel.getSkipEvent().setValue(Unit.INSTANCE);
                return false;
            }
        };
        builder.addListener(listener);
        builder.into((AppCompatImageView) findCachedView(ViewIds.coinMakerImage));
    }

    /**
     * Locks the actions, blanks the image and shows the no-data panel, whose button hides the
     * panel and fetches again.
     */
    public final void showNoData() {
        disableActions();
        View view = getView();
        if (view != null) {
            ((AppCompatImageView) view.findViewById(ViewIds.coinMakerImage)).setImageResource(0);
            RelativeLayout noDataWrapper = (RelativeLayout) view.findViewById(ViewIds.coinMakerNoDataWrapper);
            ViewUtils.show(noDataWrapper);
            ((FrameLayout) view.findViewById(ViewIds.coinMakerNoDataAction))
                    .setOnClickListener(new NoDataClickListener(view, this));
        }
    }

    /**
     * Clears the no-connection panel and the old image before checking connectivity, so nothing
     * stale shows while the next post loads.
     */
    public final void loadNextPost() {
        RelativeLayout noConnectionWrapper = (RelativeLayout) findCachedView(ViewIds.coinMakerNoConnectionWrapper);
        if (noConnectionWrapper != null) {
            ViewUtils.hide(noConnectionWrapper);
        }
        AppCompatImageView image = (AppCompatImageView) findCachedView(ViewIds.coinMakerImage);
        if (image != null) {
            image.setImageResource(0);
        }
        mainModel.checkConnectivity().observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                Boolean connected = (Boolean) value;
                if (connected) {
                    disableActions(CoinMakerFragment.this);
                    MainViewModel.shared.moveToNextPost();
                    // After advancing, the next post is shown only if the feed is neither
                    // exhausted nor empty; otherwise a fresh feed is fetched.
                    if (!MainViewModel.shared.isFeedExhausted() && MainViewModel.shared.hasFeed()) {
                        showFeedImage();
                    } else {
                        fetchFeed();
                    }
                } else {
                    // When offline, reconnect gets a retry action and a failure action for the
                    // skip.
                    ViewUtils.getMainActivity(CoinMakerFragment.this).reconnect(new SkipFunctionRef(CoinMakerFragment.this),
                            new SkipFailureAction(CoinMakerFragment.this));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model survives configuration changes, so a like in progress is still reported
        // after a rotation.
        ViewModel coinMakerModel = new ViewModelProvider(this).get(CoinMakerViewModel.class);
        this.viewModel = (CoinMakerViewModel) coinMakerModel;
        ViewModel mainViewModel = new ViewModelProvider(ViewUtils.getMainActivity(this)).get(MainViewModel.class);
        this.mainModel = (MainViewModel) mainViewModel;
    }

    /**
     * Maps the feed result: 0 shows the current post if the feed has one, else the no-data panel;
     * 1 shows the no-data panel; 2 starts the reconnect flow; 3 shows the error toast and moves
     * on. Any other value is ignored.
     */
    public final void onFeed(int result) {
        if (result != 0) {
            if (result != 1) {
                if (result != 2) {
                    if (result == 3) {
                        showErrorAndRetry(null);
                    }
                } else {
                    final class NoConnectionHandler implements Function0<Unit> {
                        @Override
                        public Unit invoke() {
                            RelativeLayout noConnectionWrapper =
                                    (RelativeLayout) findCachedView(ViewIds.coinMakerNoConnectionWrapper);
                            if (noConnectionWrapper != null) {
                                ViewUtils.show(noConnectionWrapper);
                            }
                            FrameLayout noConnectionAction =
                                    (FrameLayout) findCachedView(ViewIds.coinMakerNoConnectionAction);
                            if (noConnectionAction != null) {
                                noConnectionAction.setOnClickListener(new CoinMakerRetryListener(CoinMakerFragment.this));
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // A successful reconnect fetches the feed again; a failed one shows the
                    // no-connection panel with a retry button.
                    ViewUtils.getMainActivity(this).reconnect(() -> {
                        fetchFeed();
                        return Unit.INSTANCE;
                    }, new NoConnectionHandler());
                }
            } else {
                showNoData();
            }
        } else if (MainViewModel.shared.hasFeed()) {
            showFeedImage();
        } else {
            showNoData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coin_maker, container, false);
        ((AppCompatTextView) view.findViewById(ViewIds.coinMakerSkip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                onSkipClicked(CoinMakerFragment.this);
            }
        });
        // The feed is fetched and the toolbar titled "#" plus the username only when a session
        // exists; otherwise the screen stays empty.
        if (MainViewModel.shared.hasSession()) {
            fetchFeed();
            CrazyToolbar toolbar = (CrazyToolbar) ViewUtils.getMainActivity(this).findCachedViewById(ViewIds.mainToolbar);
            toolbar.setTitle("#" + MainViewModel.shared.getUsername());
        }
        // For the "ig" login type the toolbar's help toggles each time the view is created.
        if ("ig".equals(MainViewModel.shared.getLoginType())) {
            ((CrazyToolbar) ViewUtils.getMainActivity(this).findCachedViewById(ViewIds.mainToolbar)).toggleHelp();
        }
        return view;
    }

    /**
     * A null message falls back to "Post deleted, fetching next.." before loading the next post.
     */
    public final void showErrorAndRetry(String message) {
        ViewUtils.showToast(this, message == null ? "Post deleted, fetching next.." : message, 96, 0, 4);
        loadNextPost();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LiveEvent feedEvent = viewModel.getFeedEvent();
        LifecycleOwner feedOwner = getViewLifecycleOwner();
        // Observers are bound to the view lifecycle, so events stop reaching this fragment once
        // its view is destroyed.
        feedEvent.observe(feedOwner, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                int result = ((Number) value).intValue();
                onFeedEvent(CoinMakerFragment.this, result);
            }
        });
        LiveEvent feedPostEvent = viewModel.getFeedPostEvent();
        LifecycleOwner feedPostOwner = getViewLifecycleOwner();
        feedPostEvent.observe(feedPostOwner, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                onFeedPost((Code) value);
            }
        });
        LiveEvent skipEvent = viewModel.getSkipEvent();
        LifecycleOwner skipOwner = getViewLifecycleOwner();
        // The skip event, raised by image failures and missing posts, runs the same path as a tap
        // on skip.
        skipEvent.observe(skipOwner, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                onSkipClicked(CoinMakerFragment.this);
            }
        });
    }

    /**
     * Dismisses the like's progress dialog, then acts on the outcome. Only the Failure, Feedback,
     * Challenge and Failed outcomes re-enable actions here. After Liked, the next image's load
     * re-enables them; after PostNotFound, the next image does.
     */
    public final void onFeedPost(Code code) {
        if (progressDialog == null) {
            // A recreated fragment takes back the dialog of onLikeClicked, which the fragment
            // manager restored with the screen.
            progressDialog = (ProgressDialog) getParentFragmentManager().findFragmentByTag(LIKE_PROGRESS);
        }
        progressDialog.dismiss();
        if (code.equals(Code.Liked.INSTANCE)) {
            // A like that used up the feed fetches a new one; otherwise the next post in the
            // current feed is shown.
            if (MainViewModel.shared.isFeedExhausted()) {
                fetchFeed();
            } else {
                showFeedImage();
            }
            ((CrazyToolbar) ViewUtils.getMainActivity(this).findCachedViewById(ViewIds.mainToolbar)).updateCounter();
            // The flag starts true because the animation begins with the fade-in of the +1 badge,
            // from alpha 0 to 1 over 400 ms; the listener takes the flag with the fragment.
            Ref.BooleanRef fadeIn = new Ref.BooleanRef();
            fadeIn.element = true;
            ObjectAnimator animator = ObjectAnimator.ofFloat((ConstraintLayout) findCachedView(ViewIds.plusOneWrapper),
                    "alpha", new float[]{0.0F, 1.0F}).setDuration(400L);
            animator.addListener(new PlusOneAnimatorListener(this, fadeIn));
            animator.start();
        } else if (code.equals(Code.PostNotFound.INSTANCE)) {
            showErrorAndRetry(null);
        } else if (code.equals(Code.Disconnected.INSTANCE)) {
            // When disconnected, reconnect gets a retry action and an InstagramOpener as the
            // failure action.
            ViewUtils.getMainActivity(this).reconnect(new PostFunctionRef(this), new InstagramOpener(0, this));
        } else if (code instanceof Code.Failure) {
            ViewUtils.showToast(this, ((Code.Failure) code).message, 96, 0, 4);
            progressDialog.dismiss();
            enableActions();
        } else if (code.equals(Code.Feedback.INSTANCE)) {
            ((CrazyToolbar) ViewUtils.getMainActivity(this).findCachedViewById(ViewIds.mainToolbar)).toggleHelp();
            new InstructionsFragment().show(getParentFragmentManager(), null);
            // Feedback shows the instructions screen and, over it, a dialog with a got-it button.
            CustomDialog.Builder.build$default(CustomDialog.companion,
                    R.string.coin_maker_feedback_title, null,
                    R.string.coin_maker_challenge_message, null, null, null,
                    R.string.action_got_it, 0, 0, false, false, 0, false,
                    8122).show(getParentFragmentManager(), null);
            enableActions();
        } else if (code.equals(Code.Challenge.INSTANCE)) {
            CustomDialog.Builder.build$default(CustomDialog.companion,
                    R.string.coin_maker_challenge_title, null,
                    R.string.coin_maker_challenge_message, null,
                    new InstagramOpener(1, this), null, R.string.action_ok, 0, 0,
                    true, false, 0, false, 7594).show(getParentFragmentManager(), null);
            enableActions();
        } else if (code.equals(Code.Failed.INSTANCE)) {
            CustomDialog.Builder builder = CustomDialog.companion;
            String message = getString(R.string.coin_maker_fail_message);
            Object[] args = {MainViewModel.shared.getUsername()};
            // The fail message is a format string filled with the username.
            CustomDialog.Builder.build$default(builder, R.string.coin_maker_fail_title, null, 0,
                    String.format(message, Arrays.copyOf(args, args.length)), null, null,
                    R.string.action_ok, 0, 0, true, false, 0, false, 7606)
                    .show(getParentFragmentManager(), null);
            enableActions();
        }
    }

    /**
     * Looks a view up once in the current view and caches it by id; returns null when there is no
     * view.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is cached too, but a later call searches again, because a null cache
            // entry reads as absent.
            viewCache.put(id, view);
        }
        return view;
    }
}
