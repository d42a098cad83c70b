/*
 * Fans out every event from an EventBus to a list of frame view holders. create() opens one
 * subscription whose callback walks the current list, subscribe and unsubscribe edit that list,
 * and destroy() empties it and disposes the subscription. The list is an ArrayList, so holders
 * receive each event in the order they were added.
 */
package com.news.screens.ui.tools;

import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EventsManager {

    private final List<FrameViewHolderRegistry.FrameViewHolder> viewHolders = new ArrayList<>();

    private final EventBus eventBus;

    private Disposable disposable;

    public EventsManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void create() {
        disposable = eventBus.observable().subscribe(event -> {
            for (FrameViewHolderRegistry.FrameViewHolder holder : viewHolders) {
                holder.onEvent(event);
            }
        });
    }

    public void destroy() {
        viewHolders.clear();
        if (disposable != null) {
            disposable.dispose();
        }
        // Nulling the field lets destroy run again without disposing twice.
        disposable = null;
    }

    public void subscribe(FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        viewHolders.add(viewHolder);
    }

    public void unsubscribe(FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        viewHolders.remove(viewHolder);
    }

}
