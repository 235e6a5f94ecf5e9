package app.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.auth.GotItClickListener;
import app.auth.PurchaseFakeListener;
import app.main.MainViewModel;
import app.request.util.ViewUtils;

import insta.analyze.get.stats.and.likes.R;

import java.util.Arrays;

/**
 * Reacts to a purchase result by updating the shop coin count, logging it and, when possible,
 * showing a dialog that sums up the purchase.
 */
public final class PurchaseResponseListener implements r.a.a.a.p_2 {
    public final BillingManager flow;

    public final u.i state;

    public PurchaseResponseListener(BillingManager flow, u.i state) {
        this.flow = flow;
        this.state = state;
    }

    @Override
    public final void a(r.a.a.a.m responseCode, String purchase) {
        BillingManager.PurchaseCallback callback;
        u.i state;
        u.r.c.i.a(responseCode, "response");
        // Only a zero response code with a non-null purchase does anything; any other result is
        // dropped without a log or a callback.
        if (responseCode.a == 0 && purchase != null) {
            callback = this.flow.callback;
            if (callback == null) {
                u.r.c.i.b("callback");
                // throw null raises a NullPointerException, so a flow with no callback set fails
                // here.
                throw null;
            }
            state = this.state;
            // The cast requires the callback to be a PurchaseFakeListener; any other
            // implementation throws ClassCastException.
            PurchaseFakeListener listener = (PurchaseFakeListener) callback;
            if (state == null) {
                u.r.c.i.a("state");
                throw null;
            }
            View mainView = listener.fragment.M;
            // With no view in listener.fragment.M, the coin count, the log and the dialog are all
            // skipped.
            if (mainView != null) {
                TextView shopCoinCount = (TextView) mainView.findViewById(ViewIds.shopCoinCount);
                u.r.c.i.a(shopCoinCount, "shopCoinCount");
                String string = listener.fragment.a(R.string.shop_coin_count);
                u.r.c.i.a(string, "getString(R.string.shop_coin_count)");
                Object[] args = {state.b()};
                String format = String.format(string, Arrays.copyOf(args, args.length));
                u.r.c.i.a(format, "java.lang.String.format(this, *args)");
                shopCoinCount.setText(format);
                ViewUtils.a(listener.fragment).C();
                b0.a.a.d.a("Purchase Success: " + MainViewModel.shared.isConnected() + ", amount: " + ((Number) state.a()).intValue(), new Object[0]);
                SpannableStringBuilder purchaseOkString = new SpannableStringBuilder().append((CharSequence) listener.fragment.a(R.string.shop_success_0));
                u.r.c.i.a(purchaseOkString, "SpannableStringBuilder()\u2026R.string.shop_success_0))");
                ForegroundColorSpan colorSpanReceived = new ForegroundColorSpan(o.h.e.a.a(listener.fragment.K(), R.color.colorAccent));
                // start is taken before the append so the spans cover only the amount. For
                // example, a 10-char prefix and amount 50 give " 50 " and spans from 10 to 14.
                int start = purchaseOkString.length();
                StyleSpan bold = new StyleSpan(1);
                purchaseOkString.append((CharSequence) (" " + ((Number) state.a()).intValue() + ' '));
                // Bold and colour share one range, so both must move together if the text around
                // them changes.
                purchaseOkString.setSpan(bold, start, purchaseOkString.length(), 17);
                purchaseOkString.setSpan(colorSpanReceived, start, purchaseOkString.length(), 17);
                purchaseOkString.append((CharSequence) listener.fragment.a(R.string.shop_success_1));
                ForegroundColorSpan colorSpanGot = new ForegroundColorSpan(o.h.e.a.a(listener.fragment.K(), R.color.colorAccent));
                int start2 = purchaseOkString.length();
                StyleSpan bold2 = new StyleSpan(1);
                purchaseOkString.append((CharSequence) (" " + ((Number) state.g).intValue()));
                purchaseOkString.setSpan(bold2, start2, purchaseOkString.length(), 17);
                purchaseOkString.setSpan(colorSpanGot, start2, purchaseOkString.length(), 17);
                purchaseOkString.append((CharSequence) listener.fragment.a(R.string.shop_success_2));
                ForegroundColorSpan colorSpanLeft = new ForegroundColorSpan(o.h.e.a.a(listener.fragment.K(), R.color.colorAccent));
                int start3 = purchaseOkString.length();
                StyleSpan bold3 = new StyleSpan(1);
                purchaseOkString.append((CharSequence) (" " + ((Number) state.b()).intValue()));
                purchaseOkString.setSpan(bold3, start3, purchaseOkString.length(), 17);
                purchaseOkString.setSpan(colorSpanLeft, start3, purchaseOkString.length(), 17);
                // The coin count is already updated here; only the dialog depends on fragment.v()
                // and on the activity not finishing.
                if (listener.fragment.v()) {
                    Activity activity = listener.fragment.I();
                    u.r.c.i.a(activity, "requireActivity()");
                    if (!activity.isFinishing()) {
                        // The holder is built before the click listener so the listener can reach
                        // the dialog; g stays null until create() fills it.
                        final u.r.c.p_2 dialog = new u.r.c.p_2();
                        dialog.g = null;
                        AlertDialog.Builder builder = new AlertDialog.Builder(listener.fragment.K(), 0);
                        View dialogView = listener.fragment.o().inflate(R.layout.purchase_ok, null);
                        AppCompatTextView dialogOKPurchase = (AppCompatTextView) dialogView.findViewById(ViewIds.dialogOKPurchase);
                        u.r.c.i.a(dialogOKPurchase, "dialogOKPurchase");
                        dialogOKPurchase.setText(purchaseOkString);
                        dialogView.findViewById(ViewIds.dialogOKPurchaseGotIt).setOnClickListener(new GotItClickListener(purchaseOkString, dialog));
                        builder.setView(dialogView);
                        dialog.g = builder.create();
                        ((AlertDialog) dialog.g).show();
                    }
                }
            }
        }
    }
}
