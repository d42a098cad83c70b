/*
 * Lists twelve ad commands, each holding a fixed jsName string in camel case, for example PAUSE_AD
 * carries "pauseAd" and DESTROY_AD carries "destroyAd".
 */
package com.quadator.connatixplayersdk;

public enum AdCommand {
    REQUEST_AD("requestAd"),
    INIT_AD("initAd"),
    START_AD("startAd"),
    STOP_AD("stopAd"),
    RESIZE_AD("resizeAd"),
    PAUSE_AD("pauseAd"),
    RESUME_AD("resumeAd"),
    EXPAND_AD("expandAd"),
    COLLAPSE_AD("collapseAd"),
    SKIP_AD("skipAd"),
    SET_AD_VOLUME("setAdVolume"),
    DESTROY_AD("destroyAd");

    public final String jsName;
    
    AdCommand(String jsName) {
        this.jsName = jsName;
    }
}
