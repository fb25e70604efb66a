package com.calnomex.app.ijkplayer;

import android.content.Context;

/**
 * Controller of the vertical video feed. The feed page draws its own back button, title and bottom
 * widget over the video, so in normal mode the controller's title row is hidden and its bottom
 * margin keeps the bottom bar clear of the page's widget. Full screen looks like PlayerController.
 */
public class FeedPlayerController extends PlayerController {

    public FeedPlayerController(Context context) {
        super(context);
    }

    @Override
    protected void onModeViews(boolean fullScreen) {
        super.onModeViews(fullScreen);
        binding.llTopWidget.setVisibility(fullScreen ? VISIBLE : GONE);
        binding.vBottomMargin.setVisibility(fullScreen ? GONE : VISIBLE);
    }
}
