/*
 * Shows the user's orders in a four-column grid with paging and pull-to-refresh, fed by
 * OrderViewModel. onCreate obtains the fragment's own OrderViewModel and the activity-wide
 * MainViewModel. onCreateView builds the adapter and list, then watches connectivity: a connected
 * signal loads the first page, and otherwise the activity's reconnect flow starts.
 * onActivityCreated subscribes onResult and onError to the view model's item and status events for
 * the view's lifetime. Views are looked up through a cache that onDestroyView empties, and a
 * tapped item opens a details screen over the activity's alternate container.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.views.CrazyToolbar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.LiveEvent;
import app.ViewIds;
import app.main.MainViewModel;
import app.main.SessionStore;
import app.network.PrefsHolder;
import app.request.util.ViewUtils;
import app.ui.common.CustomDialog;
import app.ui.common.OrderDetailItem;
import app.ui.common.SpaceItemDecoration;
import app.ui.common.TopGridAdapter;

public final class OrdersFragment extends Fragment {
  /**
   * Maps view ids to views found under getView(). findCachedView fills it lazily, and
   * onDestroyView empties it so views from a destroyed layout are not handed out.
   */
  public HashMap viewCache;
  /**
   * Created in onCreateView; onResult replaces its items in one pass.
   */
  public TopGridAdapter orderAdapter;
  /**
   * Obtained from the hosting activity's ViewModelProvider, so every fragment of that activity
   * gets the same instance.
   */
  public MainViewModel mainModel;
  public OrderViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to this fragment, so the same OrderViewModel survives configuration changes while the
    // fragment lives.
    viewModel = (OrderViewModel) new ViewModelProvider(this).get(
            OrderViewModel.class);
    mainModel = (MainViewModel) new ViewModelProvider(ViewUtils.getMainActivity(this)).get(
            MainViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_orders, container, false);
    RecyclerView recycler = (RecyclerView) rootView.findViewById(ViewIds.topRecycler);
    Context context = requireContext();
    LayoutInflater layoutInflater = getLayoutInflater();
    ItemClickFunctionRef itemClick = new ItemClickFunctionRef(this);
    this.orderAdapter = new TopGridAdapter(context, layoutInflater, itemClick);
    // Four columns. The same manager instance goes to PagingScrollListener below, together with
    // this fragment.
    GridLayoutManager lm = new GridLayoutManager(requireContext(), 4);
    TopGridAdapter adapter = this.orderAdapter;
    // Kotlin lateinit guard; orderAdapter was assigned just above, so this cannot trigger here.
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
    }

    recycler.setAdapter(adapter);
    recycler.setLayoutManager(lm);
    // Spacing of 4 dp between cells, converted to pixels for this context.
    int dp = ViewUtils.dpToPx(requireContext(), 4);
    recycler.addItemDecoration(new SpaceItemDecoration(dp));
    // Lets RecyclerView skip re-measuring itself when only its contents change.
    recycler.setHasFixedSize(true);
    recycler.addOnScrollListener(new PagingScrollListener(lm, this));
    ((SwipeRefreshLayout) rootView.findViewById(ViewIds.topRefresh)).setOnRefreshListener(new OrderRefreshListener(this));
    // Called on every new view, so each view lifecycle gets its own connectivity observer and
    // first-page load.
    this.observeConnection();
    // The toolbar and the bottom navigation belong to the main activity; this screen sets the
    // title, removes the navigation icon and makes the bottom navigation visible.
    Toolbar toolbar = (CrazyToolbar) ViewUtils.getMainActivity(this).findViewById(ViewIds.mainToolbar);
    toolbar.setTitle(R.string.title_top);
    toolbar.setNavigationIcon(null);
    BottomNavigationView navView = (BottomNavigationView) ViewUtils.getMainActivity(this).findViewById(ViewIds.navView);
    ViewUtils.show(navView);
    return rootView;
  }

  /**
   * Observes MainViewModel.checkConnectivity() for the view's lifetime. Each true value requests
   * the first page again; each false value hands the activity a retry action and a fail action for
   * its reconnect flow. mainModel must already be set by onCreate.
   */
  public final void observeConnection() {
    MainViewModel model = this.mainModel;
    if (model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mainModel");
    }

    model.checkConnectivity().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean connected) {
        // The Boolean is unboxed here, so a null value would throw NullPointerException.
        if (connected) {
          OrderViewModel.fetchFirstPageWithDefaults(OrdersFragment.getViewModel(OrdersFragment.this), false, 1);
        } else {
          ViewUtils.getMainActivity(OrdersFragment.this).reconnect(new ConnectionRetryAction(OrdersFragment.this), new ConnectionFailAction(OrdersFragment.this));
        }

      }
    });
  }

  /**
   * Returns the cached view for the id, or looks it up under the fragment's root and caches it. It
   * returns null, without caching, when the fragment has no view. A failed findViewById stores
   * null, and a null entry is looked up again on the next call.
   */
  public View findCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(viewId);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptied so that the next view's ids are resolved against its new layout.
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Both subscriptions use the view lifecycle owner, so they end with the view and are added
    // again for each new view.
    super.onActivityCreated(savedInstanceState);
    OrderViewModel model = this.viewModel;
    if (model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

    LiveEvent items = model.getItems();
    LifecycleOwner owner = getViewLifecycleOwner();

    // Adapts onResult to a Kotlin Function1 bound to this fragment. getName, getOwner and
    // getSignature describe the target for Kotlin reflection and for reference equality.
    final class OrdersResultHandler extends FunctionReference implements Function1 {
      OrdersResultHandler(OrdersFragment fragment) {
        super(1, fragment);
      }

      @Override
      public Object invoke(Object result) {
        // Each items event must carry a List; any other payload throws ClassCastException.
        OrdersFragment.onResult((OrdersFragment) this.receiver, (List) result);
        return Unit.INSTANCE;
      }

      @Override
      public final String getName() {
        return "onResult";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OrdersFragment.class);
      }

      @Override
      public final String getSignature() {
        return "onResult(Ljava/util/List;)V";
      }
    }

    // The handler is wrapped in FunctionObserver2 and registered on the items event.
    items.observe(owner, new FunctionObserver2(new OrdersResultHandler(this)));

    OrderViewModel statusModel = this.viewModel;
    if (statusModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

    LiveEvent status = statusModel.getStatus();
    LifecycleOwner statusOwner = getViewLifecycleOwner();

    // Same adapter shape as above, for onError; each status payload must be a Number, and it is
    // narrowed to int.
    final class OrdersErrorHandler extends FunctionReference implements Function1 {
      OrdersErrorHandler(OrdersFragment fragment) {
        super(1, fragment);
      }

      @Override
      public Object invoke(Object code) {
        OrdersFragment.onError((OrdersFragment) this.receiver, ((Number) code).intValue());
        return Unit.INSTANCE;
      }

      @Override
      public final String getName() {
        return "onError";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OrdersFragment.class);
      }

      @Override
      public final String getSignature() {
        return "onError(I)V";
      }
    }

    status.observe(statusOwner, new FunctionObserver2(new OrdersErrorHandler(this)));
  }

  /**
   * Opens a TopTopFragment for the tapped item. The fragment is added, not replaced, on
   * mainAltContainer, and the transaction goes on the back stack so Back removes it.
   */
  public final void openOrderDetails(OrderDetailItem item) {
    Fragment fragment = new TopTopFragment();
    // bundleOf accepts only types a Bundle can hold, so OrderDetailItem must be one of them, such
    // as Parcelable or Serializable, or bundleOf throws.
    fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("insta.analyze.get.stats.and.likes.fragments.OrderDetailsFragment.GridItem",
            item)}));
    FragmentTransaction transaction = ViewUtils.getMainActivity(this).getSupportFragmentManager().beginTransaction();
    transaction.add(R.id.mainAltContainer, fragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  /**
   * Runs on each items event. It always hides the progress bar and stops the refresh spinner
   * first. An empty list only fills in and shows the empty message and leaves the adapter's
   * current items as they are. A non-empty list replaces the adapter contents. After either case,
   * the store dialog may be offered.
   */
  public static final void onResult(OrdersFragment fragment, List list) {
    ProgressBar progressBar = (ProgressBar) fragment.findCachedView(ViewIds.topProgressbar);
    ViewUtils.hide(progressBar);
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) fragment.findCachedView(ViewIds.topRefresh);
    refreshLayout.setRefreshing(false);
    if (list.isEmpty()) {
      TextView emptyView = (AppCompatTextView) fragment.findCachedView(ViewIds.topEmptyView);
      String message = fragment.getString(R.string.top_empty_message);
      Object[] args = {MainViewModel.shared.getUsername()};
      // The top_empty_message format receives the shared username as its only argument.
      String text = String.format(message, Arrays.copyOf(args, args.length));
      emptyView.setText(text);
      AppCompatTextView shownView = (AppCompatTextView) fragment.findCachedView(ViewIds.topEmptyView);
      ViewUtils.show(shownView);
    } else {
      TopGridAdapter adapter = fragment.orderAdapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
      }

      // Clear, then addAll, then a full notifyDataSetChanged: the grid is rebuilt completely
      // rather than diffed.
      adapter.items.clear();
      adapter.items.addAll(list);
      adapter.notifyDataSetChanged();
    }

    // Offers the store dialog until the user chooses to hide it.
    if (SessionStore.active) {
      // Reads the flag that HideStoreHintAction sets to true; until then the dialog is offered
      // again on every items event while SessionStore.active holds.
      SharedPreferences prefs = PrefsHolder.preferences;
      if (prefs == null) {
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
      }

      if (!prefs.getBoolean("prefs_10", false)) {
        // OpenStoreForOrdersAction and HideStoreHintAction.INSTANCE go in next to the
        // action_to_store and action_hide labels. The dialog is shown on the child fragment
        // manager, so it belongs to this fragment.
        CustomDialog.Builder.build$default(CustomDialog.companion, 0, SessionStore.token, 0,
                SessionStore.userId, new OpenStoreForOrdersAction(fragment), HideStoreHintAction.INSTANCE,
                R.string.action_to_store, R.string.action_hide, 0, false, false, 0, false, 7941)
                .show(fragment.getChildFragmentManager(), null);
      }
    }
  }

  /**
   * Every status event clears both loading indicators; only code 0 also shows the not-responding
   * toast, and other codes change nothing else.
   */
  public static final void onError(OrdersFragment fragment, int code) {
    ProgressBar progressBar = (ProgressBar) fragment.findCachedView(ViewIds.topProgressbar);
    ViewUtils.hide(progressBar);
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) fragment.findCachedView(ViewIds.topRefresh);
    refreshLayout.setRefreshing(false);
    if (code == 0) {
      Toast.makeText(fragment.requireContext(), "Instagram servers are not responding. Please refresh.", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Static forwarder so that callbacks outside the class can trigger a new connectivity
   * subscription.
   */
  public static final void observeConnection(OrdersFragment fragment) {
    fragment.observeConnection();
  }

  /**
   * Returns viewModel, or throws the Kotlin uninitialized-property exception before onCreate has
   * set it; the return null after the throw is never reached.
   */
  public static final OrderViewModel getViewModel(OrdersFragment fragment) {
    if (fragment.viewModel != null) {
      return fragment.viewModel;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      return null;
    }
  }

  /**
   * Static forwarder that lets an outside callback open the details screen for an item.
   */
  public static final void openOrderDetails(OrdersFragment fragment, OrderDetailItem item) {
    fragment.openOrderDetails(item);
  }
}
