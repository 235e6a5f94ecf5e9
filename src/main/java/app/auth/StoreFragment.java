package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ViewIds;
import app.main.MainViewModel;
import app.network.BillingManager;
import app.network.SkuDetailsListener;
import app.request.util.ViewUtils;
import app.text.StringFormatter;
import app.ui.common.CustomDialog;
import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.activities.MainActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Coin shop screen. It connects a BillingManager, lists five coin packs, starts purchases, and
 * shows an alternative-shop button when MainViewModel says to.
 */
public final class StoreFragment extends Fragment {
    /**
     * This same instance is passed to every startConnection call, including reconnects from
     * ReconnectClickListener.
     */
    public final PurchaseFakeListener purchaseListener = new PurchaseFakeListener(this);

    public MainViewModel mainViewModel;

    /**
     * Keyed by view id. findView fills it lazily and B() empties it.
     */
    public HashMap viewCache;

    /**
     * Billing helper used to query and buy the coin packs.
     */
    public BillingManager helper;

    /**
     * These static forwarders let the listener and callback classes in this package call the
     * instance methods.
     */
    public static final void showItemsFor(final StoreFragment storeFragment, final List list) {
        storeFragment.showItems(list);
    }

    /**
     * Never returns null. If helper has not been set by b(Bundle) yet, this does not return
     * normally.
     */
    public static final BillingManager getHelper(final StoreFragment storeFragment) {
        if (storeFragment.helper != null) {
            return storeFragment.helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("helper");
        throw null;
    }

    public static final void showReconnectFor(final StoreFragment storeFragment) {
        storeFragment.showReconnect();
    }

    public static final void showInfoDialogFor(final StoreFragment storeFragment) {
        storeFragment.showInfoDialog();
    }

    /**
     * Besides setting K, this drops every cached view so findView cannot hand out views from an
     * old root.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Hides the spinner, shows altShopOpen and attaches its click handler. It does not touch
     * shopItemWrapper.
     */
    public final void showAltShopButton() {
        final ProgressBar progressBar = (ProgressBar) findView(ViewIds.shopItemProgress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "shopItemProgress");
        ViewUtils.hide(progressBar);
        final AppCompatTextView appCompatTextView = (AppCompatTextView) findView(ViewIds.altShopOpen);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "altShopOpen");
        ViewUtils.show(appCompatTextView);
        ((AppCompatTextView) findView(ViewIds.altShopOpen)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                try {
                    // Any exception from creating or showing the dialog leaves onClick unchanged,
                    // through rethrow.
                    final AltShopDialog altShopDialog = AltShopDialog.class.newInstance();
                    altShopDialog.setArguments(null);
                    Intrinsics.checkExpressionValueIsNotNull(altShopDialog, "F::class.java.newInstanc\u2026pply { arguments = args }");
                    altShopDialog.show(StoreFragment.this.getParentFragmentManager(), null);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows checked reflection errors unchanged, without wrapping them.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Passes fetch and retryConnect as the two callbacks. These local classes match FetchReference
     * and RetryReference, which ReconnectClickListener uses.
     */
    public final void connect() {
        final BillingManager helper = getHelper(this);
        final class FetchOnConnect extends FunctionReference implements Function0 {
            @Override
            public Object invoke() {
                StoreFragment.fetch((StoreFragment) receiver);
                return Unit.INSTANCE;
            }

            public FetchOnConnect(final StoreFragment storeFragment) {
                super(0, storeFragment);
            }

            @Override
            public final String getName() {
                return "fetch";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(StoreFragment.class);
            }

            @Override
            public final String getSignature() {
                return "fetch()V";
            }
        }
        final class RetryOnFailure extends FunctionReference implements Function0 {
            @Override
            public Object invoke() {
                StoreFragment.retryConnect((StoreFragment) receiver);
                return Unit.INSTANCE;
            }

            public RetryOnFailure(final StoreFragment storeFragment) {
                super(0, storeFragment);
            }

            @Override
            public final String getName() {
                return "retryConnect";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(StoreFragment.class);
            }

            @Override
            public final String getSignature() {
                return "retryConnect()V";
            }
        }
        helper.startConnection(new FetchOnConnect(this), new RetryOnFailure(this), purchaseListener);
    }

    /**
     * Hides the spinner and the item list and shows the reconnect panel. It does nothing when M is
     * null.
     */
    public final void showReconnect() {
        final View root = getView();
        if (root != null) {
            final ProgressBar progressBar = (ProgressBar) root.findViewById(ViewIds.shopItemProgress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "shopItemProgress");
            ViewUtils.hide(progressBar);
            final LinearLayout linearLayout = (LinearLayout) root.findViewById(ViewIds.shopItemWrapper);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "shopItemWrapper");
            ViewUtils.hide(linearLayout);
            final LinearLayout linearLayout2 = (LinearLayout) root.findViewById(ViewIds.shopItemReconnectWrapper);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "shopItemReconnectWrapper");
            ViewUtils.show(linearLayout2);
            ((AppCompatTextView) root.findViewById(ViewIds.shopItemConnectionTryAgain)).setOnClickListener(new ReconnectClickListener(root, this));
        }
    }

    /**
     * The flag is cleared before the dialog is built, so a(LayoutInflater, ViewGroup, Bundle) will
     * not open it on its own again, even if the dialog fails to show.
     */
    public final void showInfoDialog() {
        final StoreFragment storeFragment = this;
        final BillingManager helper = getHelper(storeFragment);
        final String str = "STAGEIT";
        final SharedPreferences preferences = helper.context.getSharedPreferences(str, 0);
        final String key = "STAGEIT2";
        preferences.edit().putBoolean(key, false).apply();
        CustomDialog.Builder.build$default(CustomDialog.companion, R.string.shop_info_title, null, R.string.shop_info_message, null, null, null, R.string.action_got_it, 0, 0, true, false, 0, false, 7610).show(storeFragment.getParentFragmentManager(), null);
    }

    /**
     * Returns null without caching when M is null. A null lookup is cached, but because get
     * returns null it is looked up again on the next call.
     */
    @SuppressWarnings("unchecked")
    public View findView(final int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            final View root = getView();
            if (root == null) {
                return null;
            }
            final View findViewById = root.findViewById(id);
            viewCache.put(id, findViewById);
            view = findViewById;
        }
        return view;
    }

    /**
     * The inflater must not be null. Only the returned root is used here; findView is not, because
     * M may not point at this root yet.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
            throw null;
        }
        final View root = layoutInflater.inflate(R.layout.fragment_store, viewGroup, false);
        ViewUtils.getMainActivity(this).setToolbarTitle(R.string.title_shop);
        Intrinsics.checkExpressionValueIsNotNull(root, "root");
        final TextView textView = (TextView) root.findViewById(ViewIds.shopCoinCount);
        Intrinsics.checkExpressionValueIsNotNull(textView, "shopCoinCount");
        final String coinCountFormat = getString(R.string.shop_coin_count);
        Intrinsics.checkExpressionValueIsNotNull(coinCountFormat, "getString(R.string.shop_coin_count)");
        // The coin count comes from the helper, so b(Bundle) must already have set it.
        final Object[] args = {getHelper(this).getLookupValue()};
        StringFormatter.setFormattedText(args, args.length, coinCountFormat, "java.lang.String.format(this, *args)", textView);
        ((AppCompatImageView) root.findViewById(ViewIds.shopCoinInfo)).setOnClickListener(new RefreshClickListener(this));
        // The info dialog opens automatically only while the "STAGEIT2" flag still has its default
        // of true, and only when the alternative shop is off.
        if (getHelper(this).context.getSharedPreferences("STAGEIT", 0).getBoolean("STAGEIT2", true) && !MainViewModel.shared.isAltShopEnabled()) {
            showInfoDialog();
        }
        // For the alternative shop, the divider is hidden and PaddingResetRunnable sets all four
        // paddings of the coin wrapper to 0.
        if (MainViewModel.shared.isAltShopEnabled()) {
            final View view = root.findViewById(ViewIds.storeDivider);
            Intrinsics.checkExpressionValueIsNotNull(view, "root.storeDivider");
            ViewUtils.hide(view);
            final FrameLayout frameLayout = (FrameLayout) root.findViewById(ViewIds.shopCoinWrapper);
            Intrinsics.checkExpressionValueIsNotNull(frameLayout, "root.shopCoinWrapper");
            Intrinsics.checkExpressionValueIsNotNull(OneShotPreDrawListener.add(frameLayout, new PaddingResetRunnable(frameLayout)), "OneShotPreDrawListener.add(this) { action(this) }");
        }
        return root;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads BillingManager's static state before the helper is created.
        final Object coinSkus = BillingManager.coinSkus;
        final Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        final Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "requireContext().applicationContext");
        // The application context is passed, so the helper does not hold on to this fragment's
        // activity.
        helper = new BillingManager(applicationContext);

        final MainActivity activity = ViewUtils.getMainActivity(this);
        // The view model is obtained through the hosting MainActivity. a(Bundle) requires it to be
        // non-null.
        final ViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(mainAc\u2026ainViewModel::class.java]");
        mainViewModel = (MainViewModel) viewModel;
    }

    /**
     * Unlike showReconnect, this leaves shopItemWrapper as it is. It does nothing when M is null.
     */
    public static final void retryConnect(final StoreFragment storeFragment) {
        final View root = storeFragment.getView();
        if (root != null) {
            final ProgressBar progressBar = (ProgressBar) root.findViewById(ViewIds.shopItemProgress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "shopItemProgress");
            ViewUtils.hide(progressBar);
            final LinearLayout linearLayout = (LinearLayout) root.findViewById(ViewIds.shopItemReconnectWrapper);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "shopItemReconnectWrapper");
            ViewUtils.show(linearLayout);
            ((AppCompatTextView) root.findViewById(ViewIds.shopItemConnectionTryAgain)).setOnClickListener(new ShopReconnectListener(root, storeFragment));
        }
    }

    /**
     * Purchases are consumed first, then the coin SKUs are queried. A null client ends in an
     * exception. A client whose a() is false runs PurchaseFallback instead of the query.
     */
    public static final void fetch(final StoreFragment storeFragment) {
        final BillingManager helper = getHelper(storeFragment);
        helper.consumeAllPurchases();
        final BillingManager helper2 = getHelper(storeFragment);
        final PurchaseSuccessCallback purchaseSuccessCallback = new PurchaseSuccessCallback(storeFragment);
        final PurchaseFallback purchaseFallback = new PurchaseFallback(storeFragment);
        final BillingClient client = helper2.client;
        if (client != null) {
            if (client.isReady()) {
                // The query gets its own copy of coinSkus.
                final List<String> sList = new ArrayList(BillingManager.coinSkus);
                final BillingClient client2 = helper2.client;
                if (client2 != null) {
                    final SkuDetailsListener skuDetailsListener = new SkuDetailsListener(purchaseSuccessCallback);
                    final String lowerCase = "inapp";
                    client2.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(sList).setType(lowerCase).build(), skuDetailsListener);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
            }
            else {
                purchaseFallback.invoke();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            throw null;
        }
    }

    /**
     * Items 0 to 4 fill shopItem100, 400, 1000, 2500 and 10000 in that order. An empty list shows
     * the reconnect panel. A list with 1 to 4 items throws IndexOutOfBoundsException, which is not
     * caught. A NullPointerException, for example from findView returning null, is only logged,
     * and the list stays hidden.
     */
    public final void showItems(final List<? extends SkuDetails> list) {
        try {
            if (list.isEmpty()) {
                showReconnect();
            }
            else {
                final View view = findView(ViewIds.shopItem100);
                final TextView textView = (TextView) view.findViewById(ViewIds.itemShopCoinsTag);
                Intrinsics.checkExpressionValueIsNotNull(textView, "itemShopCoinsTag");
                final String title = list.get(0).getTitle();
                Intrinsics.checkExpressionValueIsNotNull(title, "items[0].title");
                textView.setText(StringsKt.substringBefore(title, '(', title));
                final TextView textView2 = (TextView) view.findViewById(ViewIds.itemShopCoinsAmount);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "itemShopCoinsAmount");
                textView2.setText(list.get(0).getPrice());
                view.setOnClickListener(new ItemClickListener(0, this, list));
                final View view2 = findView(ViewIds.shopItem400);
                final TextView textView3 = (TextView) view2.findViewById(ViewIds.itemShopCoinsTag);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "itemShopCoinsTag");
                final String title2 = list.get(1).getTitle();
                Intrinsics.checkExpressionValueIsNotNull(title2, "items[1].title");
                textView3.setText(StringsKt.substringBefore(title2, '(', title2));
                final TextView textView4 = (TextView) view2.findViewById(ViewIds.itemShopCoinsAmount);
                Intrinsics.checkExpressionValueIsNotNull(textView4, "itemShopCoinsAmount");
                textView4.setText(list.get(1).getPrice());
                view2.setOnClickListener(new ItemClickListener(1, this, list));
                final View view3 = findView(ViewIds.shopItem1000);
                final TextView textView5 = (TextView) view3.findViewById(ViewIds.itemShopCoinsTag);
                Intrinsics.checkExpressionValueIsNotNull(textView5, "itemShopCoinsTag");
                final String title3 = list.get(2).getTitle();
                Intrinsics.checkExpressionValueIsNotNull(title3, "items[2].title");
                textView5.setText(StringsKt.substringBefore(title3, '(', title3));
                final TextView textView6 = (TextView) view3.findViewById(ViewIds.itemShopCoinsAmount);
                Intrinsics.checkExpressionValueIsNotNull(textView6, "itemShopCoinsAmount");
                textView6.setText(list.get(2).getPrice());
                view3.setOnClickListener(new ItemClickListener(2, this, list));
                final View view4 = findView(ViewIds.shopItem2500);
                final TextView textView7 = (TextView) view4.findViewById(ViewIds.itemShopCoinsTag);
                Intrinsics.checkExpressionValueIsNotNull(textView7, "itemShopCoinsTag");
                final String title4 = list.get(3).getTitle();
                Intrinsics.checkExpressionValueIsNotNull(title4, "items[3].title");
                textView7.setText(StringsKt.substringBefore(title4, '(', title4));
                final TextView textView8 = (TextView) view4.findViewById(ViewIds.itemShopCoinsAmount);
                Intrinsics.checkExpressionValueIsNotNull(textView8, "itemShopCoinsAmount");
                textView8.setText(list.get(3).getPrice());
                view4.setOnClickListener(new ItemClickListener(3, this, list));
                final View view5 = findView(ViewIds.shopItem10000);
                final TextView textView9 = (TextView) view5.findViewById(ViewIds.itemShopCoinsTag);
                Intrinsics.checkExpressionValueIsNotNull(textView9, "itemShopCoinsTag");
                final String title5 = list.get(4).getTitle();
                Intrinsics.checkExpressionValueIsNotNull(title5, "items[4].title");
                textView9.setText(StringsKt.substringBefore(title5, '(', title5));
                final TextView textView10 = (TextView) view5.findViewById(ViewIds.itemShopCoinsAmount);
                Intrinsics.checkExpressionValueIsNotNull(textView10, "itemShopCoinsAmount");
                textView10.setText(list.get(4).getPrice());
                view5.setOnClickListener(new ItemClickListener(4, this, list));
                final ProgressBar progressBar = (ProgressBar) findView(ViewIds.shopItemProgress);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "shopItemProgress");
                ViewUtils.hide(progressBar);
                final LinearLayout linearLayout = (LinearLayout) findView(ViewIds.shopItemWrapper);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "shopItemWrapper");
                ViewUtils.show(linearLayout);
            }
        }
        catch (NullPointerException ex) {
            Timber.e("Store crashed: " + ex);
        }
    }

    /**
     * The activity is passed to the billing flow as well as the item.
     */
    public static final void startPurchase(final StoreFragment storeFragment, final SkuDetails item) {
        final BillingManager helper = getHelper(storeFragment);
        final FragmentActivity activity = storeFragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        helper.launchBillingFlow(activity, item);
    }

    /**
     * Decision: alternative shop off → connect. Otherwise: connected with billing enabled →
     * connect; connected with billing disabled → alternative button; not connected → alternative
     * button.
     */
    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Google Play billing is used unless the alternative shop applies.
        if (!MainViewModel.shared.isAltShopEnabled()) {
            connect();
        }
        else {
            final MainViewModel mainViewModel = this.mainViewModel;
            // mainViewModel is set in b(Bundle). If it is still null here, this does not continue.
            if (mainViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            if (mainViewModel.isConnected() && MainViewModel.shared.isBillingEnabled()) {
                connect();
            }
            else {
                final MainViewModel mainViewModel2 = this.mainViewModel;
                if (mainViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                if (mainViewModel2.isConnected() && !MainViewModel.shared.isBillingEnabled()) {
                    showAltShopButton();
                }
                else {
                    final MainViewModel mainViewModel3 = this.mainViewModel;
                    if (mainViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    if (!mainViewModel3.isConnected()) {
                        showAltShopButton();
                    }
                }
            }
        }
    }
}
