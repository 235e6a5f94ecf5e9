package insta.analyze.get.stats.and.likes.activities;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.auth.InfoFragment;
import app.main.MainViewModel;
import app.network.ParamHelper;
import app.network.PrefsHolder;
import app.request.util.ViewUtils;
import app.ui.common.CustomDialog;
import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.views.CrazyToolbar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's one activity: the toolbar, the tabs of the navigation graph with the bottom bar, and
 * mainAltContainer above them for screens added over a tab. Without a login session it shows the
 * login screen.
 */
public class MainActivity extends AppCompatActivity {
    private final SparseArray<View> viewCache = new SparseArray<>();
    private MainViewModel mainViewModel;
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsHolder.preferences = getSharedPreferences("app", MODE_PRIVATE);
        ParamHelper.INSTANCE.setContext(getApplicationContext());
        setContentView(R.layout.activity_main);
        ((CrazyToolbar) findCachedViewById(R.id.mainToolbar)).setActivity(this);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
        BottomNavigationView navView = (BottomNavigationView) findCachedViewById(R.id.navView);
        NavigationUI.setupWithNavController(navView, navController);
        // Choosing the coin-maker tab again fetches a new feed.
        navView.setOnNavigationItemReselectedListener(item -> MainViewModel.shared.requestFeed());
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            boolean login = destination.getId() == R.id.navigation_login;
            findCachedViewById(R.id.mainToolbar).setVisibility(login ? View.GONE : View.VISIBLE);
            navView.setVisibility(login ? View.GONE : View.VISIBLE);
        });
        getSupportFragmentManager().addOnBackStackChangedListener(this::restoreTab);
        // The stats screen opens from the toolbar, over the tab shown.
        CrazyToolbar toolbar = (CrazyToolbar) findCachedViewById(R.id.mainToolbar);
        toolbar.getMenu().add(Menu.NONE, R.id.navigation_stats, Menu.NONE, R.string.title_stats).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        toolbar.setOnMenuItemClickListener(item -> {
            navController.navigate(item.getItemId(), null, new NavOptions.Builder().setLaunchSingleTop(true).build());
            return true;
        });
        if (savedInstanceState == null) {
            showStart();
        }
        mainViewModel.updateConfig().observe(this, received -> {
            if (MainViewModel.shared.isAltShopEnabled()) {
                navView.getMenu().clear();
                navView.inflateMenu(R.menu.navigation_alt);
            }
        });
    }

    /** Starts the navigation graph at the tabs with a session, else at the login screen. */
    private void showStart() {
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph);
        BottomNavigationView navView = (BottomNavigationView) findCachedViewById(R.id.navView);
        graph.setStartDestination(MainViewModel.shared.hasSession() ? navView.getMenu().getItem(0).getItemId() : R.id.navigation_login);
        navController.setGraph(graph);
    }

    /**
     * Once the screens added over a tab are gone, gives the tab its title, no navigation icon and
     * the bottom bar back.
     */
    private void restoreTab() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && navController.getCurrentDestination() != null) {
            CrazyToolbar toolbar = (CrazyToolbar) findCachedViewById(R.id.mainToolbar);
            toolbar.setTitle(navController.getCurrentDestination().getLabel());
            toolbar.setNavigationIcon(null);
            ViewUtils.show(findCachedViewById(R.id.navView));
        }
    }

    /** Back leaves a screen added over a tab (the order screen) before the tabs' own history. */
    @Override
    public void onBackPressed() {
        FragmentManager fragments = getSupportFragmentManager();
        if (fragments.getBackStackEntryCount() > 0) {
            // Popped by its id: a plain pop would go to the navigation host first.
            fragments.popBackStack(fragments.getBackStackEntryAt(fragments.getBackStackEntryCount() - 1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            super.onBackPressed();
        }
    }

    /** findViewById, remembered per id. */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void setToolbarTitle(int titleRes) {
        ((CrazyToolbar) findCachedViewById(R.id.mainToolbar)).setTitle(titleRes);
    }

    /**
     * Says that there is no connection. Retry checks again and runs retry once connected (or says
     * so again); giving up runs giveUp.
     */
    public void reconnect(Function0<Unit> retry, Function0<Unit> giveUp) {
        CustomDialog.companion.build(R.string.no_connection_title, "", R.string.no_connection_message, "", () -> {
            mainViewModel.checkConnectivity().observe(this, connected -> {
                if (connected) {
                    retry.invoke();
                } else {
                    reconnect(retry, giveUp);
                }
            });
            return Unit.INSTANCE;
        }, () -> {
            giveUp.invoke();
            return Unit.INSTANCE;
        }, R.string.action_retry_caps, R.string.action_cancel, 0, false, false, 0, false).show(getSupportFragmentManager(), null);
    }

    /** Leaves the login screen for the tabs. */
    public void onLoginComplete() {
        showStart();
    }

    /** Back to the login screen once the session has ended, without the info tab's "logging out" progress. */
    public void onLogout() {
        Fragment tab = getSupportFragmentManager().findFragmentById(R.id.navHost).getChildFragmentManager().getPrimaryNavigationFragment();
        if (tab instanceof InfoFragment) {
            ((InfoFragment) tab).orderPrefs.dismiss();
        }
        showStart();
    }
}
