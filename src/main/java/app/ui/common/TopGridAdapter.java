package app.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

import insta.analyze.get.stats.and.likes.R;

import java.util.ArrayList;
import java.util.List;

import app.request.b;
import app.request.k;
import r.b.a.u.j_2;

import u.m;
import u.r.c.i;

/**
 * Grid adapter over a public, mutable item list. Each row shows the image from url, the like count
 * and a type icon.
 */
public final class TopGridAdapter extends RecyclerView.g {

    public final u.r.b.b<OrderDetailItem, m> onItemClick;
    public final LayoutInflater inflater;
    public final List<OrderDetailItem> items = new ArrayList();
    public final k glide;

    public TopGridAdapter(Context context, LayoutInflater layoutInflater, u.r.b.b<? super OrderDetailItem, m> bVar) {
        if (context == null) {
            i.a("context");
            throw null;
        } else if (layoutInflater == null) {
            i.a("inflater");
            throw null;
        } else if (bVar != null) {
            this.inflater = layoutInflater;
            this.onItemClick = (u.r.b.b<OrderDetailItem, m>) bVar;
            k glide2 = b.c(context);
            i.a(glide2, "Glide.with(context)");
            this.glide = glide2;
            a(true);
        } else {
            i.a("onItemClick");
            throw null;
        }
    }

    /**
     * Ids come from recyclerId, so items with the same recyclerId share an id.
     */
    public long a(int i) {
        return this.items.get(i).recyclerId;
    }

    public final class TopGridViewHolder extends RecyclerView.d0 {

        public final u.r.b.b<OrderDetailItem, m> onItemClick;

        public TopGridViewHolder(View view, u.r.b.b<? super OrderDetailItem, m> bVar) {
            super(view);
            if (view == null) {
                i.a("itemView");
                throw null;
            } else if (bVar != null) {
                this.onItemClick = (u.r.b.b<OrderDetailItem, m>) bVar;
            } else {
                i.a("onItemClick");
                throw null;
            }
        }
    }

    public int a() {
        return this.items.size();
    }

    /**
     * Binds one row. A null holder or a null item throws.
     */
    public void b(RecyclerView.d0 d0Var, int n) {
        AppCompatImageView imageView;

        final TopGridViewHolder topGridViewHolder = (TopGridViewHolder) d0Var;
        if (topGridViewHolder == null) {
            i.a("holder");
            throw null;
        }
        final OrderDetailItem orderDetailItem = this.items.get(n);
        if (orderDetailItem != null) {
            View view = topGridViewHolder.a_4;
            this.glide.a(orderDetailItem.url).a((AppCompatImageView) view.findViewById(ViewIds.topGridImage));
            TextView likesView = (AppCompatTextView) view.findViewById(ViewIds.topGridLikes);
            i.a(likesView, "topGridLikes");
            likesView.setText(String.valueOf(orderDetailItem.getLikeCount()));
            // A non-empty carouselUrls wins over videoUrl: an item with 3 carousel urls and a
            // video shows the photo-library icon. With no carousel and an empty videoUrl, the icon
            // goes to j_2.a.
            if (!orderDetailItem.carouselUrls.isEmpty()) {
                imageView = (AppCompatImageView) view.findViewById(ViewIds.topGridIcon);
                imageView.setImageResource(R.drawable.ic_photo_library_black_24dp);
                j_2.b(imageView);
            } else if (!(orderDetailItem.videoUrl.length() > 0)) {
                imageView = (AppCompatImageView) view.findViewById(ViewIds.topGridIcon);
                i.a(imageView, "topGridIcon");
                j_2.a(imageView);
            } else {
                imageView = (AppCompatImageView) view.findViewById(ViewIds.topGridIcon);
                imageView.setImageResource(R.drawable.ic_videocam_black_24dp);
                j_2.b(imageView);
            }
            // The listener captures the item bound now, so a rebound row reports its new item, not
            // the old one.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    topGridViewHolder.onItemClick.a(orderDetailItem);
                }
            });
            return;
        }
        i.a("item");
        throw null;
    }

    /**
     * The view type n is ignored, so every row uses item_top_grid. attachToRoot is false because
     * RecyclerView attaches rows itself.
     */
    public RecyclerView.d0 b(ViewGroup viewGroup, int n) {
        if (viewGroup != null) {
            View inflate = this.inflater.inflate(R.layout.item_top_grid, viewGroup, false);
            i.a(inflate, "inflater.inflate(R.layou\u2026_top_grid, parent, false)");
            return new TopGridViewHolder(inflate, this.onItemClick);
        }
        i.a("parent");
        throw null;
    }
}
