/*
 * Event posted when a screen has loaded, carrying its name, the container info and a trigger type
 * code.
 */
package com.news.screens.events;

import com.news.screens.analytics.models.ContainerInfo;

public class ScreenLoaded extends Event {
    public final String screenName;
    public final ContainerInfo containerInfo;
    /**
     * Unlike the other two fields this one is not final, so it can be changed after the event is
     * built.
     */
    public int triggerEventType;

    public ScreenLoaded(String screenName, ContainerInfo containerInfo, int triggerEventType) {
        this.screenName = screenName;
        this.containerInfo = containerInfo;
        this.triggerEventType = triggerEventType;
    }
}
