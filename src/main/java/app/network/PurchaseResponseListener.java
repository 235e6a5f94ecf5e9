/*
 * Handles the billing client's reply to a consume request. Only when the result code is 0 and a
 * purchase token is present does it update the shop screen. It does this through the
 * PurchaseFakeListener held as the BillingManager callback: it sets the coin label from the
 * Triple's third value, refreshes the toolbar counter, logs the event and shows a confirmation
 * dialog. That dialog lists the Triple's second, first and third values as bold, accent-coloured
 * numbers. Any other result, or a fragment with no view, leaves the UI untouched.
 */
package app.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.ViewIds;
import app.auth.GotItClickListener;
import app.auth.PurchaseFakeListener;
import app.main.MainViewModel;
import app.request.util.ViewUtils;

import insta.analyze.get.stats.and.likes.R;
import insta.analyze.get.stats.and.likes.views.CrazyToolbar;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import timber.log.Timber;

import java.util.Arrays;

public final class PurchaseResponseListener implements ConsumeResponseListener {
    /**
     * BillingManager is read only for its callback, which must be assigned before a consume
     * response arrives.
     */
    public final BillingManager flow;

    /**
     * This Triple holds three numbers. The message below shows the second one first, then the
     * first one, then the third.
     */
    public final Triple state;

    public PurchaseResponseListener(BillingManager flow, Triple state) {
        this.flow = flow;
        this.state = state;
    }

    @Override
    public final void onConsumeResponse(BillingResult responseCode, String purchase) {
        BillingManager.PurchaseCallback callback;
        Triple state;
        Intrinsics.checkExpressionValueIsNotNull(responseCode, "response");
        // A result code other than 0, or a null purchase token, skips all UI work without
        // reporting anything.
        if (responseCode.getResponseCode() == 0 && purchase != null) {
            // An unassigned callback throws through Kotlin's lateinit check.
            callback = this.flow.callback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            state = this.state;
            // This cast requires the callback to be a PurchaseFakeListener, because its fragment
            // field drives all the UI below.
            PurchaseFakeListener listener = (PurchaseFakeListener) callback;
            if (state == null) {
                Intrinsics.checkParameterIsNotNull(state, "state");
                throw null;
            }
            // A fragment without a view, for example one that is detached, ends the method here
            // without any update.
            View mainView = listener.fragment.getView();
            if (mainView != null) {
                TextView shopCoinCount = (TextView) mainView.findViewById(ViewIds.shopCoinCount);
                Intrinsics.checkExpressionValueIsNotNull(shopCoinCount, "shopCoinCount");
                String string = listener.fragment.getString(R.string.shop_coin_count);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.shop_coin_count)");
                // The third value fills the format placeholder in shop_coin_count. This is the
                // same value shown last in the dialog.
                Object[] args = {state.getThird()};
                String format = String.format(string, Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
                shopCoinCount.setText(format);
                ((CrazyToolbar) ViewUtils.getMainActivity(listener.fragment).findCachedViewById(ViewIds.mainToolbar)).updateCounter();
                Timber.e("Purchase Success: " + MainViewModel.shared.getUserId() + ", amount: " + ((Number) state.getSecond()).intValue(), new Object[0]);
                SpannableStringBuilder purchaseOkString = new SpannableStringBuilder().append((CharSequence) listener.fragment.getString(R.string.shop_success_0));
                Intrinsics.checkExpressionValueIsNotNull(purchaseOkString, "SpannableStringBuilder()\u2026R.string.shop_success_0))");
                ForegroundColorSpan colorSpanReceived = new ForegroundColorSpan(ContextCompat.getColor(listener.fragment.requireContext(), R.color.colorAccent));
                // Each start offset is taken before the number is appended, so the bold and colour
                // spans cover only the number and its padding spaces. For example, with a second
                // value of 50, only " 50 " is styled, not the text around it.
                int start = purchaseOkString.length();
                StyleSpan bold = new StyleSpan(1);
                purchaseOkString.append((CharSequence) (" " + ((Number) state.getSecond()).intValue() + ' '));
                purchaseOkString.setSpan(bold, start, purchaseOkString.length(), 17);
                purchaseOkString.setSpan(colorSpanReceived, start, purchaseOkString.length(), 17);
                purchaseOkString.append((CharSequence) listener.fragment.getString(R.string.shop_success_1));
                ForegroundColorSpan colorSpanGot = new ForegroundColorSpan(ContextCompat.getColor(listener.fragment.requireContext(), R.color.colorAccent));
                int start2 = purchaseOkString.length();
                StyleSpan bold2 = new StyleSpan(1);
                purchaseOkString.append((CharSequence) (" " + ((Number) state.getFirst()).intValue()));
                purchaseOkString.setSpan(bold2, start2, purchaseOkString.length(), 17);
                purchaseOkString.setSpan(colorSpanGot, start2, purchaseOkString.length(), 17);
                purchaseOkString.append((CharSequence) listener.fragment.getString(R.string.shop_success_2));
                ForegroundColorSpan colorSpanLeft = new ForegroundColorSpan(ContextCompat.getColor(listener.fragment.requireContext(), R.color.colorAccent));
                int start3 = purchaseOkString.length();
                StyleSpan bold3 = new StyleSpan(1);
                purchaseOkString.append((CharSequence) (" " + ((Number) state.getThird()).intValue()));
                purchaseOkString.setSpan(bold3, start3, purchaseOkString.length(), 17);
                purchaseOkString.setSpan(colorSpanLeft, start3, purchaseOkString.length(), 17);
                // The fragment must still be added and its activity must not be finishing, so the
                // dialog is never shown on an activity that is going away.
                if (listener.fragment.isAdded()) {
                    Activity activity = listener.fragment.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                    if (!activity.isFinishing()) {
                        // The holder is created empty and handed to the click listener first.
                        // Because it is assigned the built dialog only afterwards, the Got It
                        // handler can reach the dialog it belongs to.
                        final Ref.ObjectRef dialog = new Ref.ObjectRef();
                        dialog.element = null;
                        AlertDialog.Builder builder = new AlertDialog.Builder(listener.fragment.requireContext(), 0);
                        View dialogView = listener.fragment.getLayoutInflater().inflate(R.layout.purchase_ok, null);
                        AppCompatTextView dialogOKPurchase = (AppCompatTextView) dialogView.findViewById(ViewIds.dialogOKPurchase);
                        Intrinsics.checkExpressionValueIsNotNull(dialogOKPurchase, "dialogOKPurchase");
                        dialogOKPurchase.setText(purchaseOkString);
                        dialogView.findViewById(ViewIds.dialogOKPurchaseGotIt).setOnClickListener(new GotItClickListener(purchaseOkString, dialog));
                        builder.setView(dialogView);
                        dialog.element = builder.create();
                        ((AlertDialog) dialog.element).show();
                    }
                }
            }
        }
    }
}
