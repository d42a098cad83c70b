package com.quadator.connatixplayersdk;

import android.media.MediaPlayer;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
   public final ImaVideoView view;

   public VideoInfoListener(ImaVideoView view) {
      this.view = view;
   }

   // Reveals the view once video rendering has started (what == 3)
   @Override
   public final boolean onInfo(MediaPlayer player, int what, int extra) {
      // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START. Returning false leaves every other info
      // code unhandled.
      if (what == 3) {
         this.view.setAlpha(1.0F);
         return true;
      } else {
         return false;
      }
   }
}
