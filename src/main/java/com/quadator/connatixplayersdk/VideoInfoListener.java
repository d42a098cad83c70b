package com.quadator.connatixplayersdk;

import android.media.MediaPlayer;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
   public final ImaVideoView view;

   public VideoInfoListener(ImaVideoView view) {
      this.view = view;
   }

   // Reveals the view once video rendering has started
   @Override
   public final boolean onInfo(MediaPlayer player, int what, int extra) {
      // Returning false leaves every other info code unhandled.
      if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
         this.view.setAlpha(1.0F);
         return true;
      } else {
         return false;
      }
   }
}
