package com.quadator.connatixplayersdk;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import java.util.List;

/**
 * The ad player that an ImaVideoView reports to: whether an ad is showing, the IMA callbacks to tell, and
 * the ad media queued.
 */
public interface PlayerCallback {
   boolean getHasActiveAd();

   List<VideoAdPlayer.VideoAdPlayerCallback> getCallbacks();

   List<AdMediaInfo> getAdMediaInfos();
}
