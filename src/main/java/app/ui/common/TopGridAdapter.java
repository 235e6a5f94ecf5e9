/*
 * RecyclerView adapter that shows OrderDetailItem entries as grid cells. Callers fill the public
 * items list, and the adapter reports its size. Binding a position loads the item's url with
 * Glide, writes its like count and picks a carousel badge, a video badge or none, while clicks go
 * to the onItemClick function given at construction. Stable ids come from each item's recyclerId,
 * so RecyclerView can keep views tied to items across data changes.
 */
package app.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import insta.analyze.get.stats.and.likes.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.request.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TopGridAdapter extends RecyclerView.Adapter {

    public final Function1<OrderDetailItem, Unit> onItemClick;
    public final LayoutInflater inflater;
    /**
     * Callers change this list directly and must notify the adapter afterwards, since this class
     * never does.
     */
    public final List<OrderDetailItem> items = new ArrayList();
    /**
     * Created once from the constructor's context and reused for every image load.
     */
    public final RequestManager glide;

    /**
     * All three arguments must be non-null; otherwise the constructor throws before any field is
     * set.
     */
    public TopGridAdapter(Context context, LayoutInflater layoutInflater, Function1<? super OrderDetailItem, Unit> bVar) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        } else if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
            throw null;
        } else if (bVar != null) {
            this.inflater = layoutInflater;
            this.onItemClick = (Function1<OrderDetailItem, Unit>) bVar;
            RequestManager glide2 = Glide.with(context);
            Intrinsics.checkExpressionValueIsNotNull(glide2, "Glide.with(context)");
            this.glide = glide2;
            // Stable ids have to be enabled before any observer is registered, which is why this
            // happens in the constructor; recyclerId values should be unique.
            setHasStableIds(true);
        } else {
            Intrinsics.checkParameterIsNotNull(bVar, "onItemClick");
            throw null;
        }
    }

    @Override
    public long getItemId(int i) {
        // Returns the recyclerId of the item at this position.
        return this.items.get(i).recyclerId;
    }

    /**
     * Holds the click function passed from the adapter; its views are looked up again on every
     * bind.
     */
    public final class TopGridViewHolder extends RecyclerView.ViewHolder {

        public final Function1<OrderDetailItem, Unit> onItemClick;

        public TopGridViewHolder(View view, Function1<? super OrderDetailItem, Unit> bVar) {
            super(view);
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(view, "itemView");
                throw null;
            } else if (bVar != null) {
                this.onItemClick = (Function1<OrderDetailItem, Unit>) bVar;
            } else {
                Intrinsics.checkParameterIsNotNull(bVar, "onItemClick");
                throw null;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Binds by position: loads url into topGridImage, sets the like count as text and picks the
     * badge icon.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder d0Var, int n) {
        AppCompatImageView imageView;

        final TopGridViewHolder topGridViewHolder = (TopGridViewHolder) d0Var;
        if (topGridViewHolder == null) {
            Intrinsics.checkParameterIsNotNull(topGridViewHolder, "holder");
            throw null;
        }
        final OrderDetailItem orderDetailItem = this.items.get(n);
        if (orderDetailItem != null) {
            View view = topGridViewHolder.itemView;
            this.glide.load(orderDetailItem.url).into((AppCompatImageView) view.findViewById(ViewIds.topGridImage));
            TextView likesView = (AppCompatTextView) view.findViewById(ViewIds.topGridLikes);
            Intrinsics.checkExpressionValueIsNotNull(likesView, "topGridLikes");
            likesView.setText(String.valueOf(orderDetailItem.getLikeCount()));
            // Carousel takes priority over video: an item with carousel URLs gets the library icon
            // even if it has a video URL. With no carousel URLs and an empty videoUrl the icon
            // goes to hide; otherwise the video icon is shown.
            if (!orderDetailItem.carouselUrls.isEmpty()) {
                imageView = (AppCompatImageView) view.findViewById(ViewIds.topGridIcon);
                imageView.setImageResource(R.drawable.ic_photo_library_black_24dp);
                ViewUtils.show(imageView);
            } else if (!(orderDetailItem.videoUrl.length() > 0)) {
                imageView = (AppCompatImageView) view.findViewById(ViewIds.topGridIcon);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "topGridIcon");
                ViewUtils.hide(imageView);
            } else {
                imageView = (AppCompatImageView) view.findViewById(ViewIds.topGridIcon);
                imageView.setImageResource(R.drawable.ic_videocam_black_24dp);
                ViewUtils.show(imageView);
            }
            // A new listener on each bind captures this position's item, so a recycled view always
            // reports the item it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    topGridViewHolder.onItemClick.invoke(orderDetailItem);
                }
            });
            return;
        }
        Intrinsics.checkParameterIsNotNull(orderDetailItem, "item");
        throw null;
    }

    /**
     * Inflates item_top_grid without attaching it to the parent, as RecyclerView requires, and
     * gives the holder the adapter's click function.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        if (viewGroup != null) {
            View inflate = this.inflater.inflate(R.layout.item_top_grid, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026_top_grid, parent, false)");
            return new TopGridViewHolder(inflate, this.onItemClick);
        }
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        throw null;
    }
}
