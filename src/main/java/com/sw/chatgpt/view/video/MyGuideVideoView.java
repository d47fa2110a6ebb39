/*
 * Plays a video in a rounded card and shows a still frame over it until real video frames appear.
 * setVideoUri gets the frame at time zero from a shared MediaMetadataRetriever and puts it in the
 * ImageView, which sits above the VideoView. It then starts the VideoView and hides the still once
 * the player reports that rendering has begun. Looping and sound are read from two flags only
 * inside the prepared callback, so setLoop and setVolume still apply if they are called before
 * that callback runs.
 */
package com.sw.chatgpt.view.video;

import static android.media.AudioManager.AUDIOFOCUS_NONE;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.sw.chatgpt.util.DpAndPx;

public class MyGuideVideoView extends CardView {

    private Context mContext;

    private boolean isLoop = false;
    private boolean isVolume = false;

    private VideoView videoView;
    private ImageView imageView;

    public MyGuideVideoView(@NonNull Context context) {
        this(context, null);
    }

    public MyGuideVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyGuideVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        videoView = new VideoView(context);
        imageView = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        addView(videoView);
        addView(imageView);

        // From API 26 the VideoView requests no audio focus, so playback does not take focus from
        // other audio.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AUDIOFOCUS_NONE);
        }

        // The corner radius comes from DpAndPx.dip2px(43).
        setRadius(DpAndPx.dip2px((float) 43));
    }

    /**
     * One retriever is kept for the view and pointed at a new source on each setVideoUri call.
     */
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public void setVideoUri(String path){
        // Show the first frame as a cover until the video starts rendering
        retriever.setDataSource(mContext,Uri.parse(path));
        // Time is given in microseconds, and OPTION_CLOSEST_SYNC picks the key frame nearest 0. If
        // no frame can be read the result is null, and the cover stays empty.
        Bitmap bitmap = retriever.getFrameAtTime(0,MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        imageView.setImageBitmap(bitmap);

        videoView.setVideoURI(Uri.parse(path));
        // VideoView keeps a seek requested before preparation and applies it once the player is
        // ready, so playback starts 1 ms in.
        videoView.seekTo(1);
        videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setOnInfoListener(
                    (mediaPlayer1, what, extra) -> {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                            imageView.setVisibility(INVISIBLE);
                        }
                        // Returning true marks every info event as handled, not only the rendering
                        // start.
                        return true;
                    }
            );
            mediaPlayer.setLooping(isLoop);
            if (isVolume){
                mediaPlayer.setVolume(1.f,1.f);
            }else {
                mediaPlayer.setVolume(0.f,0.f);
            }
            mediaPlayer.start();
        });
    }

    public MyGuideVideoView setLoop(boolean loop){
        isLoop = loop;
        return this;
    }

    public MyGuideVideoView setVolume(boolean volume){
        isVolume = volume;
        return this;
    }
}
