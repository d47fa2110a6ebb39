/*
 * Plays a local, muted, looping clip inside a rounded card and covers it with an SVGA loading
 * animation and a circular progress indicator while no clip is ready. setVideoUri() loads the clip
 * and, once prepared, hides both overlays and reports to the VideoListener; setLoading() brings
 * the overlays back and stops playback. The listener must be set first, since setVideoUri() calls
 * it without a null check.
 */
package com.sw.chatgpt.view.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sw.chatgpt.R;
import com.sw.chatgpt.view.progress.CircleProgress;

import java.io.File;

public class MyAssistantVideoView extends CardView {

    private VideoView videoView;
    private SVGAImageView svgaImageView;
    private CircleProgress progress;
    private boolean isLoading = true;
    private VideoListener listener;

    public MyAssistantVideoView(Context context) {
        this(context, null);
    }

    public MyAssistantVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAssistantVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        videoView = new VideoView(context);
        svgaImageView = new SVGAImageView(context);
        progress = new CircleProgress(context, attrs);

        videoView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        svgaImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        progress.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Children are added video first, then the animation, then the progress, so the overlays
        // draw above the video until they are hidden.
        addView(videoView);
        videoView.setBackgroundColor(context.getResources().getColor(R.color.black_080E1D));
        addView(svgaImageView);
        addView(progress);

        SVGAParser parserLoading = new SVGAParser(context);
        // Once decoded the loading animation loops forever (loops -1); a decode error leaves it
        // empty.
        parserLoading.decodeFromAssets("downding.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.setLoops(-1);
            }

            @Override
            public void onError() {
            }
        }, file -> {
        });

        // Values passed to setProgressValue are read against a maximum of 100.
        progress.setMaxValue(100f);
    }


    public void setVideoUri(String localIconPath, String currentVideoName) {
        // The path is the directory, a slash, then the name with .mp4; directory /a and name b
        // give /a/b.mp4. A missing file reports onError at once and leaves isLoading unchanged.
        File mp4 = new File(localIconPath + "/" + currentVideoName + ".mp4");
        if (mp4.exists()) {
            isLoading = false;
            videoView.setVideoURI(Uri.fromFile(mp4));
            //显示视频第一帧
            videoView.seekTo(1);
            videoView.setOnPreparedListener(mediaPlayer -> {

                // The clip loops muted, and the overlays are hidden and progress reset only once
                // the player is ready, so the loading state stays visible until then.
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                videoView.setVisibility(VISIBLE);
                listener.onPrepared(videoView);
                svgaImageView.setVisibility(GONE);
                progress.setVisibility(GONE);
                progress.setValue(0f);
                // Places the video surface above the window so it is not hidden behind the card's
                // own drawing. Overlays drawn in this view are covered until setLoading is called.
                videoView.setZOrderOnTop(true);
                mediaPlayer.start();
            });

            videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
                listener.onError();
                // Returning false lets VideoView also show its own error message after the
                // listener is told.
                return false;
            });

            videoView.setOnCompletionListener(mp -> listener.onComplete());

        } else {
            listener.onError();
        }
    }

    public MyAssistantVideoView setListener(VideoListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Undoes what the prepared callback did: overlays visible, playback stopped, the video surface
     * no longer forced on top so the overlays show, and the animation restarted from frame 0.
     */
    public void setLoading() {
        progress.setVisibility(VISIBLE);
        videoView.stopPlayback();
        videoView.setZOrderOnTop(false);
        svgaImageView.setVisibility(VISIBLE);
        svgaImageView.stepToFrame(0, true);
        isLoading = true;
    }

    public boolean getIsLoading() {
        return isLoading;
    }

    public void setProgressValue(float value) {
        progress.setValue(value);
    }

    public interface VideoListener {
        void onPrepared(VideoView videoView);

        void onComplete();

        void onError();
    }


}
