/*
 * Runs when media playback completes: it clears the shared playing flag, shows the topTopImage
 * view again and resets the controller icon to the play drawable. The BooleanRef object is held by
 * the code that created this listener, so the cleared flag is visible there too.
 */
package app.auth;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.request.util.ViewUtils;

import insta.analyze.get.stats.and.likes.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final View view;
    public final Ref.BooleanRef playingRef;

    public VideoCompletionListener(View view, Ref.BooleanRef playingRef) {
        this.view = view;
        this.playingRef = playingRef;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Clearing the flag through the shared BooleanRef, rather than a copy, is what lets the
        // creator see that playback has ended.
        this.playingRef.element = false;
        View root = this.view;
        // Views are looked up from the stored root on each completion rather than kept as fields.
        AppCompatImageView appCompatImageView = (AppCompatImageView) root.findViewById(ViewIds.topTopImage);
        Intrinsics.checkExpressionValueIsNotNull((Object) appCompatImageView, "topTopImage");
        ViewUtils.show(appCompatImageView);
        ((AppCompatImageView) root.findViewById(ViewIds.topTopController)).setImageResource(R.drawable.ic_play_circle_outline_black_24dp);
    }
}
