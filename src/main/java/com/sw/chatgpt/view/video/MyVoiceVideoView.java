/*
 * Plays a local .mp4 file in a card, with a looping SVGA animation covering it until the player is
 * ready. The animation is decoded from an asset in the constructor and keeps repeating while
 * visible. setVideoUri builds the file path from a folder and an id; when the file exists, it
 * prepares the VideoView, and the prepared callback applies the loop and volume flags, tells the
 * listener, hides the animation and starts. setLoading shows the animation again and stops
 * playback, and stopAndRelease stops playback and drops the prepared callback. The listener has to
 * be set before setVideoUri, because each outcome calls it directly.
 */
package com.sw.chatgpt.view.video;

import static android.media.AudioManager.AUDIOFOCUS_NONE;

import android.app.ActionBar;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;

public class MyVoiceVideoView extends CardView {

    private boolean isLoop = false;
    private boolean isVolume = false;

    /**
     * True from construction until setVideoUri finds the file, and true again after setLoading. A
     * missing file does not change it.
     */
    private boolean isLoading = true;

    private VideoListener listener;

    private VideoView videoVoiceView;
    private SVGAImageView svgaImageView;

    public MyVoiceVideoView(@NonNull Context context) {
        this(context, null);
    }

    public MyVoiceVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVoiceVideoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoVoiceView = new VideoView(context);
        svgaImageView = new SVGAImageView(context);

        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        videoVoiceView.setLayoutParams(layoutParams);
        svgaImageView.setLayoutParams(layoutParams);
        // The animation is added second, so it draws over the video until it is hidden.
        addView(videoVoiceView);
        addView(svgaImageView);

        // On API 26 and above the VideoView asks for no audio focus when playing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoVoiceView.setAudioFocusRequest(AUDIOFOCUS_NONE);
        }

        SVGAParser parser = new SVGAParser(context);
        parser.decodeFromAssets("voice_photo_loading.svga",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        svgaImageView.setVideoItem(svgaVideoEntity);
                        // The loop count -1 makes the animation repeat, and stepToFrame(1, true)
                        // jumps to frame 1 and plays.
                        svgaImageView.setLoops(-1);
                        svgaImageView.stepToFrame(1, true);
                    }

                }, list -> {
                });
    }

    public void setVideoUri(String path, String id, int type) {
        // Path "/v" and id "9", for example, give "/v/9.mp4".
        File file = new File(path + "/" + id + ".mp4");
        if (file.exists()) {
            isLoading = false;
            // Only below API 26 does type matter; from API 26 the file is always played.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Below API 26, type 1 only stops playback
                if (type == 1) {
                    videoVoiceView.stopPlayback();
                } else {
                    videoVoiceView.setVideoURI(Uri.fromFile(file));
                    videoVoiceView.seekTo(1);
                    videoVoiceView.setOnPreparedListener(mediaPlayer -> {
                        mediaPlayer.setLooping(isLoop);
                        if (isVolume) {
                            mediaPlayer.setVolume(1.0f, 1.0f);
                        } else {
                            mediaPlayer.setVolume(0, 0);
                        }
                        listener.onPrepared(videoVoiceView);
                        svgaImageView.setVisibility(GONE);
                        mediaPlayer.start();
                    });
                    videoVoiceView.setOnErrorListener((mediaPlayer, i12, i2) -> {
                        listener.onError();
                        return false;
                    });
                    videoVoiceView.setOnCompletionListener(mediaPlayer -> {
                        listener.onComplete();
                    });
                }
            } else {
                // VideoView stores this seek and applies it once prepared, so playback starts 1 ms
                // in.
                videoVoiceView.setVideoURI(Uri.fromFile(file));
                videoVoiceView.seekTo(1);
                videoVoiceView.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.setLooping(isLoop);
                    if (isVolume) {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    } else {
                        mediaPlayer.setVolume(0, 0);
                    }
                    // The listener sees the prepared VideoView before the animation is hidden and
                    // playback starts.
                    listener.onPrepared(videoVoiceView);
                    svgaImageView.setVisibility(GONE);
                    mediaPlayer.start();
                });
                // Returning false lets VideoView show its own error message after the listener has
                // run.
                videoVoiceView.setOnErrorListener((mediaPlayer, i12, i2) -> {
                    listener.onError();
                    return false;
                });
                // Fires only when looping is off, since a looping player does not complete.
                videoVoiceView.setOnCompletionListener(mediaPlayer -> {
                    listener.onComplete();
                });
            }
        } else {
            // A missing file is reported as an error, and the animation stays on screen.
            listener.onError();
        }
    }

    public MyVoiceVideoView setLoop(boolean loop) {
        isLoop = loop;
        return this;
    }

    public MyVoiceVideoView setVolume(boolean volume) {
        isVolume = volume;
        return this;
    }

    public MyVoiceVideoView setListener(VideoListener l) {
        listener = l;
        return this;
    }

    /**
     * Shows the animation over the video again and stops the player, so a later setVideoUri starts
     * from a fresh player.
     */
    public void setLoading() {
        svgaImageView.setVisibility(VISIBLE);
        videoVoiceView.stopPlayback();
        isLoading = true;
    }

    public boolean getIsLoading() {
        return isLoading;
    }

    /**
     * Stops playback and removes the prepared callback. The error and completion callbacks set by
     * setVideoUri remain.
     */
    public void stopAndRelease() {
        videoVoiceView.stopPlayback();
        videoVoiceView.setOnPreparedListener(null);
        videoVoiceView.destroyDrawingCache();
    }

    /**
     * onPrepared fires just before playback starts, onError for a missing file or a player error,
     * and onComplete when playback ends without looping.
     */
    public interface VideoListener {
        void onPrepared(VideoView videoView);

        void onError();

        void onComplete();
    }
}
