package app.auth;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import app.ViewIds;
import app.request.util.ViewUtils;

import kotlin.jvm.internal.Ref;

/**
 * Once the video is ready, a tap on the play control starts it over the still image, and another
 * tap pauses it. VideoCompletionListener shows the image again at the end.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final View view;
    public final Ref.BooleanRef playingRef;

    public VideoPreparedListener(View view, Ref.BooleanRef playingRef) {
        this.view = view;
        this.playingRef = playingRef;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.view.findViewById(ViewIds.topTopController).setOnClickListener(it -> {
            VideoView video = (VideoView) this.view.findViewById(ViewIds.topTopVideo);
            if (this.playingRef.element) {
                video.pause();
            } else {
                ViewUtils.hide(this.view.findViewById(ViewIds.topTopImage));
                video.start();
            }
            this.playingRef.element = !this.playingRef.element;
        });
    }
}
