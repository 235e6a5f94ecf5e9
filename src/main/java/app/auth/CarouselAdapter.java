package app.auth;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pages of a carousel post: one full-size image per URL.
 */
public final class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.PageHolder> {
    public final Context context;
    public final List<String> urls;

    public CarouselAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new AppCompatImageView(this.context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PageHolder(image);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        Glide.with(this.context).load(this.urls.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return this.urls.size();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(ImageView image) {
            super(image);
        }
    }
}
