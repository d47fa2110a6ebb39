/*
 * Plays a locally stored .mp4 inside a card, with a looping SVGA animation and a circular progress
 * stacked above it while no video is playing. Progress values from the caller go to the
 * CircleProgress through setProgressValue. setVideoUri then looks for the file; if the file is
 * there, the VideoView is prepared, and the prepared callback hides both overlays, resets progress
 * and starts playback with the loop and volume flags as they stand at that moment. setLoading
 * brings the overlays back and stops playback. Results go out through VideoListener, which has to
 * be set before setVideoUri because each callback calls it directly.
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
import com.sw.chatgpt.view.progress.CircleProgress;

import java.io.File;

public class MyVideoView extends CardView {

    private boolean isLoop = false;
    private boolean isVolume = false;
    /**
     * Starts true, becomes false only when setVideoUri finds the file, and is set back to true by
     * setLoading. A missing file leaves it unchanged.
     */
    private boolean isLoading = true;

    private VideoListener listener;

    private VideoView videoView;
    private SVGAImageView svgaImageView;
    private CircleProgress progress;

    public MyVideoView(@NonNull Context context) {
        this(context, null);
    }

    public MyVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVideoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        svgaImageView = new SVGAImageView(context);
        progress = new CircleProgress(context, attrs);

        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        svgaImageView.setLayoutParams(layoutParams);
        progress.setLayoutParams(layoutParams);

        // Children stack in the order they are added, so the progress ring draws over the SVGA
        // animation, and the animation draws over the video.
        addView(videoView);
        addView(svgaImageView);
        addView(progress);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AUDIOFOCUS_NONE);
        }

        SVGAParser parser = new SVGAParser(context);
        parser.decodeFromAssets("downding.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
            }

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.setVideoItem(svgaVideoEntity);
                // A loop count of -1 keeps the animation repeating, and stepToFrame(1, true) jumps
                // to frame 1 and plays from there.
                svgaImageView.setLoops(-1);
                svgaImageView.stepToFrame(1, true);
            }

        }, list -> {
        });
        // Values passed to setProgressValue are measured against this maximum of 100.
        progress.setMaxValue(100);
    }

    public void setVideoUri(String path, String id, int type) {
        // For example, path "/files/v" and id "42" give "/files/v/42.mp4".
        File file = new File(path + "/" + id + ".mp4");
        if (file.exists()) {
            isLoading = false;
            // On API 26 and above, type is ignored and the file is always played.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Below API 26, type 1 only stops playback
                if (type == 1) {
                    videoView.stopPlayback();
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
                        // The listener is told before the overlays are hidden and playback starts.
                        listener.onPrepared(videoView);
                        progress.setVisibility(GONE);
                        progress.setValue(0);
                        svgaImageView.setVisibility(GONE);
                        mediaPlayer.start();
                    });
                    // Returning false leaves the error unhandled, so VideoView goes on to show its
                    // own error message to the user.
                    videoView.setOnErrorListener((mediaPlayer, i12, i2) -> {
                        listener.onError();
                        return false;
                    });
                    // A looping player does not complete, so this fires only when looping is off.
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
            // A missing file is reported as an error, and isLoading and the overlays are left as
            // they were.
            listener.onError();
        }
    }

    public MyVideoView setLoop(boolean loop) {
        isLoop = loop;
        return this;
    }

    public MyVideoView setVolume(boolean volume) {
        isVolume = volume;
        return this;
    }

    public MyVideoView setListener(VideoListener l) {
        listener = l;
        return this;
    }

    /**
     * Puts the animation and progress back over the video and stops the current player, which
     * readies the view for another setVideoUri call.
     */
    public void setLoading() {
        svgaImageView.setVisibility(VISIBLE);
        progress.setVisibility(VISIBLE);
        videoView.stopPlayback();
        isLoading = true;
    }

    /**
     * Stops playback and removes the prepared callback set by setVideoUri. The error and
     * completion callbacks stay registered.
     */
    public void stopAndRelease() {
        videoView.stopPlayback();
        videoView.setOnPreparedListener(null);
        videoView.destroyDrawingCache();
    }

    public boolean getIsLoading() {
        return isLoading;
    }

    /**
     * Only updates the ring; it does not change isLoading or the overlays' visibility.
     */
    public void setProgressValue(float value) {
        progress.setValue(value);
    }

    /**
     * onError fires for a missing file or a player error, onPrepared just before playback starts,
     * and onComplete at the end of playback that does not loop.
     */
    public interface VideoListener {
        void onPrepared(VideoView videoView);

        void onError();

        void onComplete();
    }
}
