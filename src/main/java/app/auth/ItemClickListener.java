package app.auth;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Opens the purchase for the item at the index it was built with. That index is also the position
 * in the list.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int index;
    public final Object fragment;
    public final Object items;

    @Override
    public final void onClick(final View it) {
        // Only indices 0 to 4 are handled. Any other value throws NullPointerException, and the
        // list must have an element at the index.
        int position = index;
        switch (position) {
            default:
                throw null;
            case 4:
                StoreFragment.startPurchase((StoreFragment) fragment, (SkuDetails) ((List) items).get(position));
                return;
            case 3:
                StoreFragment.startPurchase((StoreFragment) fragment, (SkuDetails) ((List) items).get(position));
                return;
            case 2:
                StoreFragment.startPurchase((StoreFragment) fragment, (SkuDetails) ((List) items).get(position));
                return;
            case 1:
                StoreFragment.startPurchase((StoreFragment) fragment, (SkuDetails) ((List) items).get(position));
                return;
            case 0:
                StoreFragment.startPurchase((StoreFragment) fragment, (SkuDetails) ((List) items).get(position));
                return;
        }
    }

    public ItemClickListener(int n, Object storeFragment, Object list) {
        super();
        index = n;
        fragment = storeFragment;
        items = list;
    }
}
