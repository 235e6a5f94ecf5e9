/*
 * RecyclerView adapter for the status grid. It owns a mutable list of StatusGridItem that
 * StatusFragment.onItems replaces, and it inflates one item_status_grid tile per holder. On bind
 * it loads the item's image with Glide, writes the likes as likeCount/likesOrdered and sets a
 * click listener holding the holder and item. The click callback given at construction is passed
 * to every GridViewHolder, and stable ids come from each item's recyclerId.
 */
package app.auth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.ViewIds;

import insta.analyze.get.stats.and.likes.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusGridAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final RequestManager glide;
    /**
     * Filled and cleared from outside by StatusFragment.onItems, which must call
     * notifyDataSetChanged after changing it.
     */
    public final List<StatusGridItem> items;
    public final Function1<StatusGridItem, Unit> onStatusClick;

    /**
     * Carries the shared Glide manager and click callback, so the listener set on bind can reach
     * them through the holder.
     */
    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final RequestManager glide;
        public final Function1<StatusGridItem, Unit> statusClick;

        /**
         * Both glide and statusClick must be non-null, or the constructor throws before assigning
         * either field.
         */
        public GridViewHolder(View itemView, RequestManager glide, Function1<? super StatusGridItem, Unit> statusClick) {
            super(itemView);
            if (glide == null) {
                Intrinsics.checkParameterIsNotNull(glide, "glide");
                throw null;
            }
            if (statusClick != null) {
                this.glide = glide;
                this.statusClick = (Function1<StatusGridItem, Unit>) statusClick;
            } else {
                Intrinsics.checkParameterIsNotNull(statusClick, "statusClick");
                throw null;
            }
        }
    }

    public StatusGridAdapter(Context context, LayoutInflater inflater, Function1<? super StatusGridItem, Unit> onStatusClick) {
        LayoutInflater layoutInflater = inflater;
        Context ctx = context;
        if (ctx == null) {
            Intrinsics.checkParameterIsNotNull(ctx, "context");
            throw null;
        } else if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
            throw null;
        } else if (onStatusClick != null) {
            this.inflater = layoutInflater;
            this.onStatusClick = (Function1<StatusGridItem, Unit>) onStatusClick;
            // getItemId returns recyclerId, so with stable ids on, each item in the list needs a
            // distinct recyclerId.
            setHasStableIds(true);
            // Glide.with(context) ties image requests to that context's lifecycle; this one
            // manager is shared by all holders.
            RequestManager c = Glide.with(ctx);
            Intrinsics.checkExpressionValueIsNotNull((Object) c, "Glide.with(context)");
            this.glide = c;
            this.items = new ArrayList();
        } else {
            Intrinsics.checkParameterIsNotNull(onStatusClick, "statusClick");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = holder;
        int i = position;
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
            throw null;
        }
        GridViewHolder vh = (GridViewHolder) viewHolder;
        StatusGridItem item = (StatusGridItem) this.items.get(i);
        if (item != null) {
            View view = vh.itemView;
            // Loads item.url into the tile image; Glide cancels any earlier load into the same
            // view when a recycled holder is rebound.
            vh.glide.load(item.url).into((AppCompatImageView) view.findViewById(ViewIds.statusGridImage));
            StringBuilder sb = new StringBuilder();
            // Text reads likeCount/likesOrdered, so 12 likes of 50 ordered shows "12/50".
            sb.append(item.likeCount);
            sb.append('/');
            sb.append(item.likesOrdered);
            String likeText = sb.toString();
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.statusGridLikes);
            Intrinsics.checkExpressionValueIsNotNull((Object) appCompatTextView, "statusGridLikes");
            appCompatTextView.setText(likeText);
            // A fresh listener is set on every bind, so a recycled tile reports the item it now
            // shows, not the one it showed before.
            view.setOnClickListener(new ButtonClickListener(vh, item));
            return;
        }
        Intrinsics.checkParameterIsNotNull(item, "item");
        throw null;
    }

    @Override
    public long getItemId(int position) {
        // Must be stable for the same item and unique across items because setHasStableIds(true)
        // was called.
        return ((StatusGridItem) this.items.get(position)).recyclerId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        ViewGroup viewGroup = group;
        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the tile to the parent itself.
        View view = this.inflater.inflate(R.layout.item_status_grid, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "inflater.inflate(R.layou…atus_grid, parent, false)");
        return new GridViewHolder(view, this.glide, this.onStatusClick);
    }
}
