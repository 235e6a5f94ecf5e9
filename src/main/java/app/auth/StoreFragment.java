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

import app.ViewIds;
import app.main.MainViewModel;
import app.network.BillingManager;
import app.network.SkuDetailsListener;
import app.request.util.ViewUtils;
import app.text.StringFormatter;
import app.ui.common.CustomDialog;
import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.activities.MainActivity;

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
        u.r.c.i.b("helper");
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
    public void B() {
        K = true;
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
        u.r.c.i.a(progressBar, "shopItemProgress");
        ViewUtils.hide(progressBar);
        final AppCompatTextView appCompatTextView = (AppCompatTextView) findView(ViewIds.altShopOpen);
        u.r.c.i.a(appCompatTextView, "altShopOpen");
        ViewUtils.show(appCompatTextView);
        ((AppCompatTextView) findView(ViewIds.altShopOpen)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                try {
                    // Any exception from creating or showing the dialog leaves onClick unchanged,
                    // through rethrow.
                    final AltShopDialog altShopDialog = AltShopDialog.class.newInstance();
                    altShopDialog.f(null);
                    u.r.c.i.a(altShopDialog, "F::class.java.newInstanc\u2026pply { arguments = args }");
                    altShopDialog.a(StoreFragment.this.j(), null);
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
        final class FetchOnConnect extends u.r.c.h implements u.r.b.a {
            @Override
            public Object invoke() {
                StoreFragment.fetch((StoreFragment) h);
                return u.m.a;
            }

            public FetchOnConnect(final StoreFragment storeFragment) {
                super(0, storeFragment);
            }

            @Override
            public final String f() {
                return "fetch";
            }

            @Override
            public final u.u.d g() {
                return u.r.c.q_2.a(StoreFragment.class);
            }

            @Override
            public final String h() {
                return "fetch()V";
            }
        }
        final class RetryOnFailure extends u.r.c.h implements u.r.b.a {
            @Override
            public Object invoke() {
                StoreFragment.retryConnect((StoreFragment) h);
                return u.m.a;
            }

            public RetryOnFailure(final StoreFragment storeFragment) {
                super(0, storeFragment);
            }

            @Override
            public final String f() {
                return "retryConnect";
            }

            @Override
            public final u.u.d g() {
                return u.r.c.q_2.a(StoreFragment.class);
            }

            @Override
            public final String h() {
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
        final View root = M;
        if (root != null) {
            final ProgressBar progressBar = (ProgressBar) root.findViewById(ViewIds.shopItemProgress);
            u.r.c.i.a(progressBar, "shopItemProgress");
            ViewUtils.hide(progressBar);
            final LinearLayout linearLayout = (LinearLayout) root.findViewById(ViewIds.shopItemWrapper);
            u.r.c.i.a(linearLayout, "shopItemWrapper");
            ViewUtils.hide(linearLayout);
            final LinearLayout linearLayout2 = (LinearLayout) root.findViewById(ViewIds.shopItemReconnectWrapper);
            u.r.c.i.a(linearLayout2, "shopItemReconnectWrapper");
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
        final CustomDialog build = CustomDialog.Companion.build(CustomDialog.companion, R.string.shop_info_title, null, R.string.shop_info_message, null, null, null, R.string.action_got_it, 0, 0, true, false, 0, false, 7610);
        build.a(storeFragment.j(), null);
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
            final View root = M;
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
    public View a(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        if (layoutInflater == null) {
            u.r.c.i.a("inflater");
            throw null;
        }
        final View root = layoutInflater.inflate(R.layout.fragment_store, viewGroup, false);
        ViewUtils.getMainActivity(this).setToolbarTitle(R.string.title_shop);
        u.r.c.i.a(root, "root");
        final TextView textView = (TextView) root.findViewById(ViewIds.shopCoinCount);
        u.r.c.i.a(textView, "shopCoinCount");
        final String coinCountFormat = a(R.string.shop_coin_count);
        u.r.c.i.a(coinCountFormat, "getString(R.string.shop_coin_count)");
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
            u.r.c.i.a(view, "root.storeDivider");
            ViewUtils.hide(view);
            final FrameLayout frameLayout = (FrameLayout) root.findViewById(ViewIds.shopCoinWrapper);
            u.r.c.i.a(frameLayout, "root.shopCoinWrapper");
            u.r.c.i.a(o.h.l.m.a(frameLayout, new PaddingResetRunnable(frameLayout)), "OneShotPreDrawListener.add(this) { action(this) }");
        }
        return root;
    }

    @Override
    public void b(final Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Reads BillingManager's static state before the helper is created.
        final Object coinSkus = BillingManager.coinSkus;
        final Context context = K();
        u.r.c.i.a(context, "requireContext()");
        final Context applicationContext = context.getApplicationContext();
        u.r.c.i.a(applicationContext, "requireContext().applicationContext");
        // The application context is passed, so the helper does not hold on to this fragment's
        // activity.
        helper = new BillingManager(applicationContext);

        final MainActivity activity = ViewUtils.getMainActivity(this);
        // The view model is obtained through the hosting MainActivity. a(Bundle) requires it to be
        // non-null.
        final o.n.x_2 viewModel = new o.n.y_2(activity).a(MainViewModel.class);
        u.r.c.i.a(viewModel, "ViewModelProvider(mainAc\u2026ainViewModel::class.java]");
        mainViewModel = (MainViewModel) viewModel;
    }

    /**
     * Unlike showReconnect, this leaves shopItemWrapper as it is. It does nothing when M is null.
     */
    public static final void retryConnect(final StoreFragment storeFragment) {
        final View root = storeFragment.M;
        if (root != null) {
            final ProgressBar progressBar = (ProgressBar) root.findViewById(ViewIds.shopItemProgress);
            u.r.c.i.a(progressBar, "shopItemProgress");
            ViewUtils.hide(progressBar);
            final LinearLayout linearLayout = (LinearLayout) root.findViewById(ViewIds.shopItemReconnectWrapper);
            u.r.c.i.a(linearLayout, "shopItemReconnectWrapper");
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
        final r.a.a.a.b client = helper2.client;
        if (client != null) {
            if (client.a()) {
                // The query gets its own copy of coinSkus.
                final List<String> sList = new ArrayList(BillingManager.coinSkus);
                final r.a.a.a.b client2 = helper2.client;
                if (client2 != null) {
                    final SkuDetailsListener skuDetailsListener = new SkuDetailsListener(purchaseSuccessCallback);
                    final r.a.a.a.f_2 f2 = (r.a.a.a.f_2) client2;
                    final String lowerCase = "inapp";
                    // If f2.a() is false, the listener is answered at once and nothing is
                    // submitted.
                    if (!f2.a()) {
                        skuDetailsListener.a(r.a.a.a.n_2.k, null);
                    }
                    else if (TextUtils.isEmpty(lowerCase)) {
                        r.a.a.b.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        skuDetailsListener.a(r.a.a.a.n_2.e, null);
                    }
                    else {
                        final Future future = f2.a(new r.a.a.a.d(f2, lowerCase, sList, skuDetailsListener), 30000L, new r.a.a.a.e(skuDetailsListener));
                        // A null future means nothing was scheduled, so the listener is told with
                        // f2.b().
                        if (future == null) {
                            skuDetailsListener.a(f2.b(), null);
                        }
                    }
                } else {
                    u.r.c.i.b("client");
                    throw null;
                }
            }
            else {
                purchaseFallback.invoke();
            }
        } else {
            u.r.c.i.b("client");
            throw null;
        }
    }

    /**
     * Items 0 to 4 fill shopItem100, 400, 1000, 2500 and 10000 in that order. An empty list shows
     * the reconnect panel. A list with 1 to 4 items throws IndexOutOfBoundsException, which is not
     * caught. A NullPointerException, for example from findView returning null, is only logged,
     * and the list stays hidden.
     */
    public final void showItems(final List<? extends r.a.a.a.s_2> list) {
        try {
            if (list.isEmpty()) {
                showReconnect();
            }
            else {
                final View view = findView(ViewIds.shopItem100);
                final TextView textView = (TextView) view.findViewById(ViewIds.itemShopCoinsTag);
                u.r.c.i.a(textView, "itemShopCoinsTag");
                final String title = list.get(0).d();
                u.r.c.i.a(title, "items[0].title");
                textView.setText(u.w.d.a(title, '(', null, 2));
                final TextView textView2 = (TextView) view.findViewById(ViewIds.itemShopCoinsAmount);
                u.r.c.i.a(textView2, "itemShopCoinsAmount");
                textView2.setText(list.get(0).a());
                view.setOnClickListener(new ItemClickListener(0, this, list));
                final View view2 = findView(ViewIds.shopItem400);
                final TextView textView3 = (TextView) view2.findViewById(ViewIds.itemShopCoinsTag);
                u.r.c.i.a(textView3, "itemShopCoinsTag");
                final String title2 = list.get(1).d();
                u.r.c.i.a(title2, "items[1].title");
                textView3.setText(u.w.d.a(title2, '(', null, 2));
                final TextView textView4 = (TextView) view2.findViewById(ViewIds.itemShopCoinsAmount);
                u.r.c.i.a(textView4, "itemShopCoinsAmount");
                textView4.setText(list.get(1).a());
                view2.setOnClickListener(new ItemClickListener(1, this, list));
                final View view3 = findView(ViewIds.shopItem1000);
                final TextView textView5 = (TextView) view3.findViewById(ViewIds.itemShopCoinsTag);
                u.r.c.i.a(textView5, "itemShopCoinsTag");
                final String title3 = list.get(2).d();
                u.r.c.i.a(title3, "items[2].title");
                textView5.setText(u.w.d.a(title3, '(', null, 2));
                final TextView textView6 = (TextView) view3.findViewById(ViewIds.itemShopCoinsAmount);
                u.r.c.i.a(textView6, "itemShopCoinsAmount");
                textView6.setText(list.get(2).a());
                view3.setOnClickListener(new ItemClickListener(2, this, list));
                final View view4 = findView(ViewIds.shopItem2500);
                final TextView textView7 = (TextView) view4.findViewById(ViewIds.itemShopCoinsTag);
                u.r.c.i.a(textView7, "itemShopCoinsTag");
                final String title4 = list.get(3).d();
                u.r.c.i.a(title4, "items[3].title");
                textView7.setText(u.w.d.a(title4, '(', null, 2));
                final TextView textView8 = (TextView) view4.findViewById(ViewIds.itemShopCoinsAmount);
                u.r.c.i.a(textView8, "itemShopCoinsAmount");
                textView8.setText(list.get(3).a());
                view4.setOnClickListener(new ItemClickListener(3, this, list));
                final View view5 = findView(ViewIds.shopItem10000);
                final TextView textView9 = (TextView) view5.findViewById(ViewIds.itemShopCoinsTag);
                u.r.c.i.a(textView9, "itemShopCoinsTag");
                final String title5 = list.get(4).d();
                u.r.c.i.a(title5, "items[4].title");
                textView9.setText(u.w.d.a(title5, '(', null, 2));
                final TextView textView10 = (TextView) view5.findViewById(ViewIds.itemShopCoinsAmount);
                u.r.c.i.a(textView10, "itemShopCoinsAmount");
                textView10.setText(list.get(4).a());
                view5.setOnClickListener(new ItemClickListener(4, this, list));
                final ProgressBar progressBar = (ProgressBar) findView(ViewIds.shopItemProgress);
                u.r.c.i.a(progressBar, "shopItemProgress");
                ViewUtils.hide(progressBar);
                final LinearLayout linearLayout = (LinearLayout) findView(ViewIds.shopItemWrapper);
                u.r.c.i.a(linearLayout, "shopItemWrapper");
                ViewUtils.show(linearLayout);
            }
        }
        catch (NullPointerException ex) {
            b0.a.a.d.a("Store crashed: " + ex, new Object[0]);
        }
    }

    /**
     * The activity is passed to the billing flow as well as the item.
     */
    public static final void startPurchase(final StoreFragment storeFragment, final r.a.a.a.s_2 item) {
        final BillingManager helper = getHelper(storeFragment);
        final o.k.d.e activity = storeFragment.I();
        u.r.c.i.a(activity, "requireActivity()");
        helper.launchBillingFlow(activity, item);
    }

    /**
     * Decision: alternative shop off → connect. Otherwise: connected with billing enabled →
     * connect; connected with billing disabled → alternative button; not connected → alternative
     * button.
     */
    @Override
    public void a(final Bundle bundle) {
        K = true;
        // Google Play billing is used unless the alternative shop applies.
        if (!MainViewModel.shared.isAltShopEnabled()) {
            connect();
        }
        else {
            final MainViewModel mainViewModel = this.mainViewModel;
            // mainViewModel is set in b(Bundle). If it is still null here, this does not continue.
            if (mainViewModel == null) {
                u.r.c.i.b("mainViewModel");
                throw null;
            }
            if (mainViewModel.isConnected() && MainViewModel.shared.isBillingEnabled()) {
                connect();
            }
            else {
                final MainViewModel mainViewModel2 = this.mainViewModel;
                if (mainViewModel2 == null) {
                    u.r.c.i.b("mainViewModel");
                    throw null;
                }
                if (mainViewModel2.isConnected() && !MainViewModel.shared.isBillingEnabled()) {
                    showAltShopButton();
                }
                else {
                    final MainViewModel mainViewModel3 = this.mainViewModel;
                    if (mainViewModel3 == null) {
                        u.r.c.i.b("mainViewModel");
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
