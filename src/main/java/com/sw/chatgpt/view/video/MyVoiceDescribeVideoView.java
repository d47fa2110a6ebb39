/*
 * Shows a local .mp4 file in a card, with a repeating SVGA animation and a circular progress
 * indicator layered over it until playback begins. The caller updates the indicator through
 * setProgressValue and calls setVideoUri with a folder and an id. If the built file exists,
 * isLoading turns false and the VideoView is prepared; the prepared callback applies the loop and
 * volume flags, notifies the listener, hides the overlays and starts. setLoading reverses this by
 * showing the overlays and stopping the player. Each result is reported through VideoListener, so
 * setListener has to be called first.
 */
package com.sw.chatgpt.view.video;

import android.app.ActionBar;
import android.content.Context;
import android.media.AudioManager;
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
import com.sw.chatgpt.view.progress.CircleProgress;

import java.io.File;

public class MyVoiceDescribeVideoView extends CardView {

    private boolean isLoop = false;
    private boolean isVolume = false;
    /**
     * Reports whether the overlays are meant to be showing. It is false only after setVideoUri has
     * found the file, and setLoading sets it back to true.
     */
    private boolean isLoading = true;

    private VideoListener listener;

    private VideoView videoView;
    private SVGAImageView svgaImageView;
    private CircleProgress progress;

    public MyVoiceDescribeVideoView(@NonNull Context context) {
        this(context, null);
    }

    public MyVoiceDescribeVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVoiceDescribeVideoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        svgaImageView = new SVGAImageView(context);
        progress = new CircleProgress(context, attrs);

        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        svgaImageView.setLayoutParams(layoutParams);
        progress.setLayoutParams(layoutParams);

        // The last view added draws on top: progress over the animation, and the animation over
        // the video.
        addView(videoView);
        addView(svgaImageView);
        addView(progress);

        // From API 26 the VideoView asks for no audio focus, so other audio keeps playing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }

        SVGAParser parser = new SVGAParser(context);
        parser.decodeFromAssets("downding.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
            }

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.setVideoItem(svgaVideoEntity);
                // -1 repeats the animation without end, and stepToFrame(1, true) starts it playing
                // from frame 1.
                svgaImageView.setLoops(-1);
                svgaImageView.stepToFrame(1, true);
            }

        }, list -> {
        });
        // setProgressValue values are on a scale whose maximum is 100.
        progress.setMaxValue(100);
    }

    public void setVideoUri(String path, String id, int type) {
        // The file name is id plus ".mp4" inside the path folder, e.g. "/a" and "7" give
        // "/a/7.mp4".
        File file = new File(path + "/" + id + ".mp4");
        if (file.exists()) {
            isLoading = false;
            // From API 26 on, the type argument has no effect.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Below API 26, type 1 only stops playback
                if (type == 1) {
                    videoView.stopPlayback();
                } else {
                    videoView.setVideoURI(Uri.fromFile(file));
                    // The seek is held by VideoView until the player is prepared, so playback
                    // begins at 1 ms.
                    videoView.seekTo(1);
                    videoView.setOnPreparedListener(mediaPlayer -> {
                        mediaPlayer.setLooping(isLoop);
                        if (isVolume) {
                            mediaPlayer.setVolume(1.0f, 1.0f);
                        } else {
                            mediaPlayer.setVolume(0, 0);
                        }
                        // Volume is either full (1.0) or muted (0) on both channels, depending on
                        // setVolume.
                        listener.onPrepared(videoView);
                        progress.setVisibility(GONE);
                        progress.setValue(0);
                        svgaImageView.setVisibility(GONE);
                        mediaPlayer.start();
                    });
                    // Returning false means VideoView also shows its default error message.
                    videoView.setOnErrorListener((mediaPlayer, i12, i2) -> {
                        listener.onError();
                        return false;
                    });
                    // Not called while looping is on, because a looping player never completes.
                    videoView.setOnCompletionListener(mediaPlayer -> {
                        listener.onComplete();
                    });
                }
            } else {
                videoView.setVideoURI(Uri.fromFile(file));
                videoView.seekTo(1);
                videoView.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.setLooping(isLoop);
                    if (isVolume) {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    } else {
                        mediaPlayer.setVolume(0, 0);
                    }
                    listener.onPrepared(videoView);
                    svgaImageView.setVisibility(GONE);
                    progress.setVisibility(GONE);
                    progress.setValue(0);
                    mediaPlayer.start();
                });
                videoView.setOnErrorListener((mediaPlayer, i12, i2) -> {
                    listener.onError();
                    return false;
                });
                videoView.setOnCompletionListener(mediaPlayer -> {
                    listener.onComplete();
                });
            }
        } else {
            // A missing file goes straight to onError, and the overlays stay visible.
            listener.onError();
        }
    }

    public MyVoiceDescribeVideoView setLoop(boolean loop) {
        isLoop = loop;
        return this;
    }

    public MyVoiceDescribeVideoView setVolume(boolean volume) {
        isVolume = volume;
        return this;
    }

    public MyVoiceDescribeVideoView setListener(VideoListener l) {
        listener = l;
        return this;
    }

    /**
     * Stopping the player here means a later setVideoUri call sets up a new one.
     */
    public void setLoading() {
        svgaImageView.setVisibility(VISIBLE);
        progress.setVisibility(VISIBLE);
        videoView.stopPlayback();
        isLoading = true;
    }

    public boolean getIsLoading() {
        return isLoading;
    }

    public void setProgressValue(float value) {
        progress.setValue(value);
    }

    /**
     * Receives every result of setVideoUri: a missing file or player failure, the moment of
     * preparation, and the end of non-looping playback.
     */
    public interface VideoListener {
        void onPrepared(VideoView videoView);

        void onError();

        void onComplete();
    }
}
