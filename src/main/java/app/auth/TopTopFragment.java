/*
 * Shows an order screen for one post item taken from the fragment arguments: its media (a video,
 * an image carousel with dot indicators, or a single image), its like count, and ten amount rows,
 * each priced at twice its amount and given a click listener. Ordering runs as a chain of
 * RegisterViewModel LiveEvents subscribed in onActivityCreated: a non-private status leads to a
 * media check, and a good media check places the order. The order result closes the progress
 * dialog and, on success, shows a dialog and refreshes the toolbar counter. Every branch that
 * stops the chain dismisses the progress dialog first.
 */
package app.auth;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.LiveEvent;
import app.ViewIds;
import app.main.MainViewModel;
import app.ui.common.CustomDialog;
import app.ui.common.OrderDetailItem;
import app.ui.common.ProgressDialog;
import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.views.CrazyToolbar;
import kotlin.Unit;
import app.request.util.ViewUtils;
import unnamed.RangeClickListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TopTopFragment extends Fragment {

    /**
     * Fragment-scoped model that runs the private-status, media-check and order steps and
     * publishes each result as a LiveEvent.
     */
    public RegisterViewModel viewModel;

    /**
     * Scoped to the main activity, so it is shared with other screens of that activity; here it
     * only supplies the connectivity check.
     */
    public MainViewModel mainViewModel;

    /**
     * Set in onCreate from the arguments; supplies the post id, media URLs and like count, and is
     * the object passed to order.
     */
    public OrderDetailItem item;

    /**
     * May be null; dismissProgress checks it, so every result path can call dismissProgress
     * unconditionally.
     */
    public ProgressDialog progressDialog;

    /**
     * Cleared on onDestroyView when it has been created.
     */
    public HashMap viewCache;

    /**
     * Static so listener objects and lambdas can call it with the fragment; false continues the
     * chain, true ends it with an informational dialog.
     */
    public static void onPrivateStatus(TopTopFragment registerFragment, boolean privateStatus) {
        if (!privateStatus) {
            RegisterViewModel registerViewModel = registerFragment.viewModel;
            OrderDetailItem item = registerFragment.item;

            // The result is not returned here; it arrives through getMediaStatus and is handled by
            // onMediaChecked.
            registerViewModel.checkMediaStatus(item.postId);
        } else {
            // Progress is closed before the dialog so no spinner stays behind it.
            registerFragment.dismissProgress();
            CustomDialog
                    .Builder
                    .build$default(
                            CustomDialog.companion,
                            R.string.top_top_private_title,
                            (String) null,
                            R.string.top_top_private_message,
                            (String) null,
                            null,
                            null,
                            R.string.action_got_it,
                            0,
                            0,
                            true,
                            false,
                            0,
                            false,
                            7610
                    )
                    .show(registerFragment.getParentFragmentManager(), null);
        }

    }

    /**
     * Second step of the chain: a failed check ends it with a dialog, a passed check places the
     * order for the current item.
     */
    public static void onMediaChecked(TopTopFragment registerFragment, boolean mediaStatus) {
        if (!mediaStatus) {
            registerFragment.dismissProgress();
            // Unlike the other dialogs, title and message are literal strings, with 0 in the
            // resource-id slots.
            CustomDialog
                    .Builder
                    .build$default(
                            CustomDialog.companion,
                            0,
                            "Not available",
                            0,
                            "Sorry, this post is no longer available. Please refresh your posts.",
                            null,
                            null,
                            R.string.action_got_it,
                            0,
                            0,
                            true,
                            false,
                            0,
                            false,
                            7605
                    )
                    .show(registerFragment.getParentFragmentManager(), null);
        } else {
            RegisterViewModel registerViewModel = registerFragment.viewModel;

            // The order outcome comes back through getOrderSuccess and is handled by
            // onOrderResult.
            registerViewModel.order(registerFragment.item);
        }

    }

    /**
     * Last step of the chain; progress is dismissed on both outcomes, and a false result does
     * nothing further here.
     */
    public static void onOrderResult(TopTopFragment registerFragment, boolean orderStatus) {
        registerFragment.dismissProgress();
        // On success, shows the success dialog and then calls updateCounter on the main activity's
        // toolbar so it reflects the new order.
        if (orderStatus) {
            CustomDialog
                    .Builder
                    .build$default(
                            CustomDialog.companion,
                            R.string.top_top_success_title,
                            (String) null,
                            R.string.top_top_success_message,
                            (String) null,
                            null,
                            null,
                            0,
                            0,
                            0,
                            false,
                            true,
                            0,
                            false,
                            7162
                    )
                    .show(registerFragment.getParentFragmentManager(), null);
            ((CrazyToolbar) ViewUtils.getMainActivity(registerFragment).findViewById(ViewIds.mainToolbar)).updateCounter();
        }

    }

    /**
     * Reached from the error LiveEvent at any step; dismissing first means a failure never leaves
     * the progress dialog open.
     */
    public static void showError(TopTopFragment registerFragment, String message) {
        registerFragment.dismissProgress();
        Toast.makeText(registerFragment.requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Starts a connectivity check and hands the chosen amount and price to ConnectionObserver,
     * which receives the check's result.
     */
    public static void observeSelection(TopTopFragment registerFragment, int amount, int price) {
        MainViewModel mainViewModel = registerFragment.mainViewModel;

        // Each call adds a new observer; tying it to the view lifecycle removes it when the view
        // is destroyed.
        mainViewModel.checkConnectivity()
                .observe(registerFragment.getViewLifecycleOwner(), new ConnectionObserver(registerFragment, amount, price));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Null-safe so it can be called even when no progress dialog was ever shown.
     */
    public void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

    }

    /**
     * Picks one media layout in a fixed order: a non-empty videoUrl wins even if carousel URLs
     * exist, then a non-empty carousel, otherwise a single image from item.url.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        // Dereferences item, so onCreate must already have loaded it from the arguments.
        if (this.item.videoUrl.length() > 0) {
            ViewUtils.show(view.findViewById(ViewIds.topTopImage));
            // The still image from item.url is shown alongside the video view in this branch.
            Glide.with(this).load(this.item.url).into((AppCompatImageView) view.findViewById(ViewIds.topTopImage));

            // playback flag shared by the prepared and completion listeners
            Ref.BooleanRef playingRef = new Ref.BooleanRef();
            // Playback starts out as not playing until the listeners change it.
            playingRef.element = false;
            ViewUtils.show(view.findViewById(ViewIds.topTopVideo));
            ((VideoView) view.findViewById(ViewIds.topTopVideo)).setVideoURI(Uri.parse(this.item.videoUrl));
            ((VideoView) view.findViewById(ViewIds.topTopVideo)).setOnPreparedListener(new VideoPreparedListener(view, playingRef));
            ((VideoView) view.findViewById(ViewIds.topTopVideo)).setOnCompletionListener(new VideoCompletionListener(view, playingRef));
            // The playback controller is shown only for videos.
            ViewUtils.show(view.findViewById(ViewIds.topTopController));
        } else if (!this.item.carouselUrls.isEmpty()) {
            Context context = this.requireContext();
            LinearLayout indicatorLayout = new LinearLayout(context);
            // Orientation 0 is horizontal, so the dots sit in a row.
            indicatorLayout.setOrientation(0);
            Iterator<String> iterator = this.item.carouselUrls.iterator();
            int iterIndex;
            // iterIndex tracks each URL's position so the dot at index 0 can be styled
            // differently.
            for (iterIndex = 0; iterator.hasNext(); ++iterIndex) {
                String url = iterator.next();

                Context dotContext = this.requireContext();

                AppCompatImageView imageView = new AppCompatImageView(dotContext);

                // Only the first dot starts selected, matching the pager's initial page; with
                // three URLs the dots are selected, unselected, unselected.
                imageView.setImageResource(iterIndex == 0 ? R.drawable.image_selected : R.drawable.image_unselected);

                // Each dot wraps its content (-2) and is centered (gravity 17).
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 17;

                {
                    // A 5dp gap goes before every dot except the first; three dots get left
                    // margins of 0, 5dp and 5dp.
                    int leftMargin = iterIndex == 0 ? 0 : ViewUtils.dpToPx(this.requireContext(), 5);
                    layoutParams.setMargins(leftMargin, 0, 0, 0);
                }

                indicatorLayout.addView(imageView, layoutParams);
            }

            Context pagerContext = this.requireContext();
            ViewPager2 imageSwitcher = new ViewPager2(pagerContext);
            Context adapterContext = this.requireContext();
            List<String> carouselUrls = this.item.carouselUrls;
            // Adapter and dots are built from the same URL list, so page N corresponds to dot N.
            imageSwitcher.setAdapter(new CarouselAdapter(adapterContext, carouselUrls));
            // The page-change callback gets the indicator layout and the item, which links page
            // swipes to the dot row.
            imageSwitcher.registerOnPageChangeCallback(new IndicatorPageListener(indicatorLayout, this, this.item));
            ((FrameLayout) view.findViewById(ViewIds.topTopImageContainer)).addView(imageSwitcher, -1, -1);
            // The indicator is added after the pager, so it draws on top of the pages; gravity 81
            // places it bottom-center with a 12dp bottom margin.
            FrameLayout pager = (FrameLayout) view.findViewById(ViewIds.topTopImageContainer);
            FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(-2, -2);
            indicatorParams.gravity = 81;
            indicatorParams.setMargins(0, 0, 0, ViewUtils.dpToPx(this.requireContext(), 12));
            pager.addView(indicatorLayout, indicatorParams);
        } else {
            // Fallback when there is neither a video nor carousel URLs.
            ViewUtils.show(view.findViewById(ViewIds.topTopImage));
            Glide.with(view).load(this.item.url).into((AppCompatImageView) view.findViewById(ViewIds.topTopImage));
        }
        AppCompatTextView topTopTitle = (AppCompatTextView) view.findViewById(ViewIds.topTopTitle);
        // The item's like count is formatted into the title string.
        topTopTitle.setText(String.format(getString(R.string.top_top_count_message), this.item.likeCount));

        // each row shows an amount with its price and starts an order for it
        View topTop10 = view.findViewById(ViewIds.topTop10);
        ((TextView) topTop10.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 10));
        ((AppCompatTextView) topTop10.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 20));
        // Each row's price is twice its amount (10 costs 20, 500 costs 1000, 1000 costs 2000);
        // listener indices run 2 through 10 for rows 10 to 400, then 0 for 500 and 1 for 1000.
        topTop10.setOnClickListener(new RangeClickListener(2, this));
        View topTop20 = view.findViewById(ViewIds.topTop20);
        ((TextView) topTop20.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 20));
        ((AppCompatTextView) topTop20.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 40));
        topTop20.setOnClickListener(new RangeClickListener(3, this));
        View topTop40 = view.findViewById(ViewIds.topTop40);
        ((TextView) topTop40.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 40));
        ((AppCompatTextView) topTop40.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 80));
        topTop40.setOnClickListener(new RangeClickListener(4, this));
        View topTop60 = view.findViewById(ViewIds.topTop60);
        ((TextView) topTop60.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 60));
        ((AppCompatTextView) topTop60.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 120));
        topTop60.setOnClickListener(new RangeClickListener(5, this));
        View topTop80 = view.findViewById(ViewIds.topTop80);
        ((TextView) topTop80.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 80));
        ((AppCompatTextView) topTop80.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 160));
        topTop80.setOnClickListener(new RangeClickListener(6, this));
        View topTop100 = view.findViewById(ViewIds.topTop100);
        ((TextView) topTop100.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 100));
        ((AppCompatTextView) topTop100.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 200));
        topTop100.setOnClickListener(new RangeClickListener(7, this));
        View topTop200 = view.findViewById(ViewIds.topTop200);
        ((TextView) topTop200.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 200));
        ((AppCompatTextView) topTop200.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 400));
        topTop200.setOnClickListener(new RangeClickListener(8, this));
        View topTop300 = view.findViewById(ViewIds.topTop300);
        ((TextView) topTop300.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 300));
        ((AppCompatTextView) topTop300.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 600));
        topTop300.setOnClickListener(new RangeClickListener(9, this));
        View topTop400 = view.findViewById(ViewIds.topTop400);
        ((TextView) topTop400.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 400));
        ((AppCompatTextView) topTop400.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 800));
        topTop400.setOnClickListener(new RangeClickListener(10, this));
        View topTop500 = view.findViewById(ViewIds.topTop500);
        ((TextView) topTop500.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 500));
        ((AppCompatTextView) topTop500.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 1000));
        topTop500.setOnClickListener(new RangeClickListener(0, this));
        View topTop1000 = view.findViewById(ViewIds.topTop1000);
        ((TextView) topTop1000.findViewById(ViewIds.topTopItemAmount)).setText(String.format(getString(R.string.top_top_amount), 1000));
        ((AppCompatTextView) topTop1000.findViewById(ViewIds.topTopItemSpend)).setText(String.format(getString(R.string.top_top_spend), 2000));
        topTop1000.setOnClickListener(new RangeClickListener(1, this));
        // The toolbar and bottom navigation belong to the main activity, so this screen changes
        // their title, back arrow and visibility for the whole activity.
        CrazyToolbar toolbar = (CrazyToolbar) ViewUtils.getMainActivity(this).findViewById(ViewIds.mainToolbar);

        toolbar.setTitle(R.string.title_top_top);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        // Navigation clicks go to BackPressListener, built with this fragment.
        toolbar.setNavigationOnClickListener(new BackPressListener(this));
        BottomNavigationView navView = (BottomNavigationView) ViewUtils.getMainActivity(this).findViewById(ViewIds.navView);
        // The bottom navigation is hidden here and nothing in this class shows it again.
        ViewUtils.hide(navView);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The register model is scoped to this fragment, while the main model comes from the
        // activity so other screens share it.
        this.viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        this.mainViewModel = new ViewModelProvider(ViewUtils.getMainActivity(this)).get(MainViewModel.class);
        // requireArguments throws IllegalStateException when there are no arguments; a missing key
        // gives a null item, which onCreateView then dereferences.
        Parcelable parcelable = this.requireArguments().getParcelable("insta.analyze.get.stats.and.likes.fragments.OrderDetailsFragment.GridItem");

        this.item = (OrderDetailItem) parcelable;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RegisterViewModel registerViewModel = this.viewModel;

        LiveEvent liveEvent = registerViewModel.getErrorMessage();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // ObserverAdapter wraps a Unit-returning lambda; each lambda casts the event value to the
        // type its handler expects.
        liveEvent.observe(lifecycleOwner, new ObserverAdapter(value -> {
            showError(this, (String) value);
            return Unit.INSTANCE;
        }));
        registerViewModel = this.viewModel;

        liveEvent = registerViewModel.getUserStatus();
        lifecycleOwner = this.getViewLifecycleOwner();
        // The user-status result starts the chain handled by onPrivateStatus, onMediaChecked and
        // onOrderResult.
        liveEvent.observe(lifecycleOwner, new ObserverAdapter(value -> {
            onPrivateStatus(this, (Boolean) value);
            return Unit.INSTANCE;
        }));
        registerViewModel = this.viewModel;

        liveEvent = registerViewModel.getMediaStatus();
        lifecycleOwner = this.getViewLifecycleOwner();
        liveEvent.observe(lifecycleOwner, new ObserverAdapter(value -> {
            onMediaChecked(this, (Boolean) value);
            return Unit.INSTANCE;
        }));
        registerViewModel = this.viewModel;

        liveEvent = registerViewModel.getOrderSuccess();
        lifecycleOwner = this.getViewLifecycleOwner();
        // The order result is the final link in the chain.
        liveEvent.observe(lifecycleOwner, new ObserverAdapter(value -> {
            onOrderResult(this, (Boolean) value);
            return Unit.INSTANCE;
        }));
    }

}
