/*
 * Builds the info screen in one of two layouts, chosen by MainViewModel.shared.isAltVariant(), and
 * wires its rows to click listeners that receive this fragment and the root view. The alternate
 * layout also uses shared preferences and the PrefsStore and SessionStore flags to decide which
 * optional rows to show, and it may show a one-time rate dialog. onResume can grant a one-time
 * reward stored through BillingManager, but only when lastResumeTime is set and more than ten
 * seconds have passed. Preferences come from PrefsHolder.preferences, which must be initialised
 * before this fragment runs.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ViewIds;
import app.main.PrefsStore;
import app.main.SessionStore;
import app.network.BillingManager;
import app.network.PrefsHolder;
import app.request.util.ViewUtils;
import app.ui.common.CustomDialog;
import app.ui.common.ProgressDialog;
import app.main.MainViewModel;

import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.views.CrazyToolbar;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InfoFragment extends Fragment {
   /**
    * Millisecond timestamp read by onResume; zero means there is no pending check, and onResume
    * resets it to zero after each check.
    */
   public long lastResumeTime;
   public InfoViewModel viewModel;
   public ProgressDialog orderPrefs;
   public HashMap viewCache;

   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   public void onResume() {
      super.onResume();
      if(this.lastResumeTime != 0L) {
         // The gap must be strictly more than 10000 ms: with lastResumeTime 1000, a resume at
         // 12001 gives 11001 and qualifies, while a resume at 11000 gives exactly 10000 and does
         // not.
         boolean overTime = System.currentTimeMillis() - this.lastResumeTime > (long)10000;
         if(overTime) {
            SharedPreferences prefs = PrefsHolder.preferences;
            if(prefs == null) {
               // Throws if the preferences were never initialised, so the reads below always work
               // on a real store.
               Intrinsics.throwUninitializedPropertyAccessException("prefs");
            }

            // prefs_1 marks the reward as granted; it is written true below, so the reward is
            // given at most once per preference store.
            if(!prefs.getBoolean("prefs_1", false)) {
               CustomDialog rewardDialog = CustomDialog.Builder.build$default(CustomDialog.companion, 0, null, R.string.last_reward, null, null, null, 0, 0, 0, false, true, R.drawable.ic_prize, false, 5115);
               rewardDialog.show(this.getParentFragmentManager(), (String)null);
               Context context = this.requireContext();
               Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
               Context applicationContext = context.getApplicationContext();
               Intrinsics.checkExpressionValueIsNotNull(applicationContext, "requireContext().applicationContext");
               BillingManager billingManager = new BillingManager(applicationContext);
               // Adds 80 to the stored lookup value, then asks the main toolbar to update its
               // counter so it can show the new value.
               billingManager.saveLookupValue(billingManager.getLookupValue() + 80);
               CrazyToolbar toolbar = ViewUtils.getMainActivity(this).findViewById(ViewIds.mainToolbar);
               toolbar.updateCounter();
               SharedPreferences editPrefs = PrefsHolder.preferences;
               if(editPrefs == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("prefs");
               }

               // apply() writes to disk asynchronously but updates the in-memory value at once, so
               // a quick second resume already sees prefs_1 as true.
               editPrefs.edit().putBoolean("prefs_1", true).apply();
            }
         }

         // Reset whether or not the reward was given, so each timestamp is checked only once.
         this.lastResumeTime = 0L;
      }

   }

   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      ViewUtils.getMainActivity(this).setToolbarTitle(R.string.title_info);
      final View root;
      // Both branches inflate without attaching to the container, because the fragment manager
      // adds the returned root itself.
      if(MainViewModel.shared.isAltVariant()) {
         root = inflater.inflate(R.layout.fragment_info_alt, container, false);
         Intrinsics.checkExpressionValueIsNotNull(root, "root");
         ((TextView)root.findViewById(ViewIds.lastFaq)).setOnClickListener(new FragmentLaunchListener(this, root));
         ((TextView)root.findViewById(ViewIds.lastLogout)).setOnClickListener(new LogoutClickListener(this, root));
         ((TextView)root.findViewById(ViewIds.lastShare)).setOnClickListener(new ShareClickListener(this, root));
         ((TextView)root.findViewById(ViewIds.lastReport)).setOnClickListener(new BugReportClickListener(this, root));
         ((TextView)root.findViewById(ViewIds.lastTerms)).setOnClickListener(new TermsClickListener(this, root));
         // The version text is built by filling the info_version format with a fixed string, the
         // same way in both layouts.
         String versionFormat = this.getString(R.string.info_version);
         Intrinsics.checkExpressionValueIsNotNull(versionFormat, "getString(R.string.info_version)");
         String versionText = String.format(versionFormat, "2.0.1");
         Intrinsics.checkExpressionValueIsNotNull(versionText, "java.lang.String.format(this, *args)");
         TextView versionView = (AppCompatTextView)root.findViewById(ViewIds.lastVersion);
         Intrinsics.checkExpressionValueIsNotNull(versionView, "lastVersion");
         versionView.setText((CharSequence)versionText);
         SharedPreferences prefs = PrefsHolder.preferences;
         if(prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
         }

         // prefs_7 decides whether the rate row is active at all; without it the row is hidden.
         if(prefs.getBoolean("prefs_7", false)) {
            ((FrameLayout)root.findViewById(ViewIds.lastRate)).setOnClickListener(new RateClickListener(this, root));
            SharedPreferences ratePrefs = PrefsHolder.preferences;
            if(ratePrefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("prefs");
            }

            // prefs_4 makes the rate dialog appear only once: it is set true before the dialog is
            // shown, so the dialog does not come back even if it is closed without rating.
            if(!ratePrefs.getBoolean("prefs_4", false)) {
               ratePrefs = PrefsHolder.preferences;
               if(ratePrefs == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("prefs");
               }

               ratePrefs.edit().putBoolean("prefs_4", true).apply();
               // The confirm action is an OpenStoreAction built with this fragment and the root
               // view.
               CustomDialog rateDialog = CustomDialog.Builder.build$default(CustomDialog.companion, 0, "Rate us", R.string.info_rating, null, new OpenStoreAction(this, root), null, R.string.action_rate, 0, 0, false, false, 0, false, 8105);
               rateDialog.show(this.getParentFragmentManager(), (String)null);
            }
         } else {
            FrameLayout rateView = (FrameLayout)root.findViewById(ViewIds.lastRate);
            Intrinsics.checkExpressionValueIsNotNull(rateView, "lastRate");
            ViewUtils.hide((View)rateView);
         }

         // The update and more-apps rows get a listener and are shown only when their flag is set;
         // otherwise they keep the visibility the layout gives them.
         if(PrefsStore.INSTANCE.getEnabled()) {
            ((TextView)root.findViewById(ViewIds.lastUpdate)).setOnClickListener(new OpenStoreClickListener(this, root));
            TextView updateView = (TextView)root.findViewById(ViewIds.lastUpdate);
            Intrinsics.checkExpressionValueIsNotNull(updateView, "lastUpdate");
            ViewUtils.show((View)updateView);
         }

         if(SessionStore.INSTANCE.getActive()) {
            ((TextView)root.findViewById(ViewIds.lastMoreApps)).setOnClickListener(new MoreAppsClickListener(this, root));
            TextView moreAppsView = (TextView)root.findViewById(ViewIds.lastMoreApps);
            Intrinsics.checkExpressionValueIsNotNull(moreAppsView, "lastMoreApps");
            ViewUtils.show((View)moreAppsView);
         }
      } else {
         // The standard layout has no rate, update or more-apps rows, and this branch reads no
         // preferences.
         root = inflater.inflate(R.layout.fragment_info, container, false);
         Intrinsics.checkExpressionValueIsNotNull(root, "root");
         ((TextView)root.findViewById(ViewIds.infoBugReport)).setOnClickListener(new BugReportClickListener(this, root));
         ((TextView)root.findViewById(ViewIds.infoShare)).setOnClickListener(new ShareClickListener(this, root));
         ((TextView)root.findViewById(ViewIds.infoPrivacy)).setOnClickListener(new InfoDialogClickListener(this, root));
         String versionFormat = this.getString(R.string.info_version);
         Intrinsics.checkExpressionValueIsNotNull(versionFormat, "getString(R.string.info_version)");
         String versionText = String.format(versionFormat, "2.0.1");
         Intrinsics.checkExpressionValueIsNotNull(versionText, "java.lang.String.format(this, *args)");
         TextView versionView = (AppCompatTextView)root.findViewById(ViewIds.infoVersion);
         Intrinsics.checkExpressionValueIsNotNull(versionView, "infoVersion");
         versionView.setText((CharSequence)versionText);
      }

      return root;
   }

   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // ViewModelProvider(this) scopes the InfoViewModel to this fragment, so the same instance is
      // returned after configuration changes.
      ViewModel model = (new ViewModelProvider(this)).get(InfoViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this)[InfoViewModel::class.java]");
      this.viewModel = (InfoViewModel)model;
   }
}
