/*
 * Screen showing a four-column grid of StatusGridItem tiles, each an image with its likes over
 * likes ordered, backed by StatusViewModel. onCreate obtains the view model, and onCreateView
 * builds the subtitle, grid and pull-to-refresh before starting the first fetch. onActivityCreated
 * then observes the view model, so item lists land in onItems and status codes in onError. A tile
 * tap goes through StatusClickReference to openStatus, which shows a dialog that depends on
 * whether the item is done. Views touched after creation are found through findCachedViewById,
 * whose cache is cleared in onDestroyView.
 */
package app.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.main.MainViewModel;
import app.request.util.ViewUtils;
import app.ui.common.CustomDialog;
import app.ui.common.SpaceItemDecoration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import insta.analyze.get.stats.and.likes.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import unnamed.RefreshStateUpdater;

public final class StatusFragment extends Fragment {
    /**
     * Set in onCreateView; reading it through getGridAdapter before then throws instead of
     * returning null.
     */
    public StatusGridAdapter gridAdapter;
    /**
     * Set once in onCreate from ViewModelProvider, so every later lifecycle step may assume it is
     * present.
     */
    public StatusViewModel viewModel;
    /**
     * Maps view ids to views of the current root. It is created on first lookup and emptied in
     * onDestroyView, so no view from an old layout is returned.
     */
    public HashMap viewCache;

    /**
     * Static accessor that throws UninitializedPropertyAccessException rather than returning null
     * when onCreateView has not yet run.
     */
    public static final StatusGridAdapter getGridAdapter(StatusFragment fragment) {
        StatusGridAdapter adapter = fragment.gridAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
            throw null;
        }
        return adapter;
    }

    /**
     * Static accessor used by RefreshListener; it throws if onCreate has not yet assigned the view
     * model.
     */
    public static final StatusViewModel getViewModel(StatusFragment fragment) {
        StatusViewModel model = fragment.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return model;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so without this clear a new view would be served
        // cached views from the destroyed layout.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view of the fragment's root by id and caches it
    public View findCachedViewById(int i) {
        // Returns null while the fragment has no view: before onCreateView returns, or after the
        // view is destroyed.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap cache = this.viewCache;
        View view = (View) cache.get(Integer.valueOf(i));
        // A miss also happens when an earlier lookup stored null for an id absent from the layout,
        // so such ids are searched again each time.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            cache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Static bridge used by StatusClickReference so the function reference can reach openStatus.
     */
    public static final void handleItemClick(StatusFragment fragment, StatusGridItem item) {
        fragment.openStatus(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so a recreated fragment
        // gets the same instance back.
        ViewModel model = new ViewModelProvider(this).get(StatusViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull((Object) model, "ViewModelProvider(this)[…tusViewModel::class.java]");
        this.viewModel = (StatusViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        View root = inflater.inflate(R.layout.fragment_status, container, false);
        StringBuilder sb = new StringBuilder();
        // Produces a subtitle such as "#abc" followed by a line telling the user to pull down to
        // refresh; the hashtag comes from the shared MainViewModel.
        sb.append('#');
        sb.append(MainViewModel.shared.getHashtag());
        sb.append("\n(Pull down to refresh)");
        String titleString = sb.toString();
        TextView textView = (TextView) root.findViewById(ViewIds.statusSubtitle);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "statusSubtitle");
        textView.setText(titleString);
        Intrinsics.checkExpressionValueIsNotNull((Object) root, "this");
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "requireContext()");
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkExpressionValueIsNotNull((Object) layoutInflater, "layoutInflater");
        // The adapter receives a function reference rather than the fragment, so tile clicks come
        // back through handleItemClick.
        this.gridAdapter = new StatusGridAdapter(context, layoutInflater, new StatusClickReference(this));
        RecyclerView statusRecyclerView = (RecyclerView) root.findViewById(ViewIds.statusRecycler);
        StatusGridAdapter statusGridAdapter = this.gridAdapter;
        if (statusGridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
            throw null;
        }
        statusRecyclerView.setAdapter(statusGridAdapter);
        // Four columns, spaced by 4 dp converted to pixels; on a 3x density screen that is 12 px.
        statusRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) requireContext, "requireContext()");
        SpaceItemDecoration decoration = new SpaceItemDecoration(ViewUtils.dpToPx(requireContext, 4));
        statusRecyclerView.addItemDecoration(decoration);
        // setHasFixedSize tells RecyclerView that content changes do not alter its own size, so it
        // can skip relayout of the parent.
        statusRecyclerView.setHasFixedSize(true);
        ((SwipeRefreshLayout) root.findViewById(ViewIds.statusRefresh)).setOnRefreshListener(new RefreshListener(this));
        StatusViewModel statusViewModel = this.viewModel;
        if (statusViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The first fetch starts here, so it runs on every view creation, including when the
        // fragment returns from the back stack.
        statusViewModel.fetchStatus();
        // The main activity's navView is made visible again whenever this screen's view is
        // created.
        View findViewById = ViewUtils.getMainActivity(this).findViewById(ViewIds.navView);
        Intrinsics.checkExpressionValueIsNotNull((Object) findViewById, "mainActivity.navView");
        ViewUtils.show(findViewById);
        return root;
    }

    /**
     * Common end of a load: the spinner and refresh indicator are turned off first, whether or not
     * any items came back.
     */
    public static final void onItems(StatusFragment fragment, List list) {
        ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(ViewIds.statusProgressbar);
        Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "statusProgressbar");
        ViewUtils.hide(progressBar);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) fragment.findCachedViewById(ViewIds.statusRefresh);
        Intrinsics.checkExpressionValueIsNotNull((Object) refreshLayout, "statusRefresh");
        refreshLayout.setRefreshing(false);
        // A non-empty list replaces the adapter's items wholesale; an empty list leaves the
        // previous tiles in place and only shows the empty view.
        if (!list.isEmpty()) {
            StatusGridAdapter adapter = fragment.gridAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                throw null;
            }
            adapter.items.clear();
            adapter.items.addAll(list);
            // A full refresh is signalled because the whole list was swapped; stable ids still let
            // RecyclerView match existing tiles by recyclerId.
            adapter.notifyDataSetChanged();
        } else {
            AppCompatTextView emptyView = (AppCompatTextView) fragment.findCachedViewById(ViewIds.statusEmptyView);
            Intrinsics.checkExpressionValueIsNotNull((Object) emptyView, "statusEmptyView");
            ViewUtils.show(emptyView);
        }
    }

    /**
     * Receives each status value from the view model; the progress and refresh indicators stop
     * first, just as in onItems.
     */
    public static final void onError(StatusFragment fragment, int code) {
        ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(ViewIds.statusProgressbar);
        Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "statusProgressbar");
        ViewUtils.hide(progressBar);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) fragment.findCachedViewById(ViewIds.statusRefresh);
        Intrinsics.checkExpressionValueIsNotNull((Object) refreshLayout, "statusRefresh");
        refreshLayout.setRefreshing(false);
        // A non-zero code shows a generic error dialog whose retry action is
        // RefreshStateUpdater(1, fragment). Zero instead asks the main activity to reconnect,
        // passing RefreshStateUpdater(0, fragment) and NoOpAction as its two callbacks.
        if (code != 0) {
            CustomDialog.Builder.build$default(CustomDialog.companion, R.string.generic_error_title, null, R.string.generic_error_message, null, new RefreshStateUpdater(1, fragment), null, R.string.action_retry_caps, 0, 0, false, false, 0, false, 8106).show(fragment.getParentFragmentManager(), null);
        } else {
            ViewUtils.getMainActivity(fragment).reconnect(new RefreshStateUpdater(0, fragment), NoOpAction.INSTANCE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Function reference to onItems(List)
        final class OnItemsReference extends FunctionReference implements Function1 {
            /**
             * Bound to this fragment as receiver, so invoke calls onItems for the fragment that
             * registered it.
             */
            public OnItemsReference(StatusFragment fragment) {
                super(1, fragment);
            }

            @Override
            public Object invoke(Object p1) {
                // A null list makes checkParameterIsNotNull throw before onItems runs.
                List list = (List) p1;
                if (list == null) {
                    Intrinsics.checkParameterIsNotNull(list, "p1");
                    throw null;
                }
                StatusFragment.onItems((StatusFragment) this.receiver, list);
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "onItems";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(StatusFragment.class);
            }

            @Override
            public final String getSignature() {
                return "onItems(Ljava/util/List;)V";
            }
        }

        // Function reference to onError(int)
        final class OnErrorReference extends FunctionReference implements Function1 {
            public OnErrorReference(StatusFragment fragment) {
                super(1, fragment);
            }

            @Override
            public Object invoke(Object p1) {
                // The status arrives boxed: a null value throws NullPointerException when unboxed,
                // and a non-Number value fails the cast.
                int intValue = ((Number) p1).intValue();
                StatusFragment.onError((StatusFragment) this.receiver, intValue);
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "onError";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(StatusFragment.class);
            }

            @Override
            public final String getSignature() {
                return "onError(I)V";
            }
        }

        // Observing with getViewLifecycleOwner stops delivery when the view is destroyed. The
        // observers are added again for each new view, so callbacks never reach a torn-down
        // layout.
        StatusViewModel statusViewModel = this.viewModel;
        if (statusViewModel != null) {
            // Items go to onItems and status codes to onError, each through a function reference
            // wrapped in FunctionObserver.
            statusViewModel.getMediaItems().observe(getViewLifecycleOwner(), new FunctionObserver(new OnItemsReference(this)));
            StatusViewModel statusViewModel2 = this.viewModel;
            if (statusViewModel2 != null) {
                statusViewModel2.getStatus().observe(getViewLifecycleOwner(), new FunctionObserver(new OnErrorReference(this)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public final void openStatus(StatusGridItem item) {
        // A done item shows its wait time inside a formatted message; any other item shows a fixed
        // in-progress dialog with an icon.
        if (item.isDone) {
            String waitString = "less than one minute";
            // waitTime must be a numeric string, or parseInt throws NumberFormatException. 0 gives
            // "less than one minute", 1 gives "1 minute", and e.g. "5" gives "5 minutes".
            int parseInt = Integer.parseInt(item.waitTime);
            if (parseInt == 1) {
                waitString = "1 minute";
            } else if (parseInt != 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(item.waitTime);
                sb.append(" minutes");
                waitString = sb.toString();
            }
            CustomDialog.Builder dialogBuilder = CustomDialog.companion;
            String template = getString(R.string.status_order_message);
            Intrinsics.checkExpressionValueIsNotNull((Object) template, "getString(R.string.status_order_message)");
            // The template's single format argument receives the wait text, e.g. "5 minutes".
            String s = String.format(template, Arrays.copyOf(new Object[]{waitString}, 1));
            Intrinsics.checkExpressionValueIsNotNull((Object) s, "java.lang.String.format(this, *args)");
            CustomDialog.Builder.build$default(dialogBuilder, 0, null, 0, s, null, null, 0, 0, 0, false, true, 0, false, 7159).show(getParentFragmentManager(), null);
            return;
        }
        CustomDialog.Builder.build$default(CustomDialog.companion, 0, null, 0, "Order in progress.", null, null, R.string.action_ok, 0, 0, false, true, R.drawable.ic_icons8_in_progress, false, 5047).show(getParentFragmentManager(), null);
    }
}
