/*
 * Forwards appear, disappear and destroy-view callbacks to every registered frame view holder, in
 * registration order. Holders sit in an ArrayList, so registering one twice makes it get each
 * callback twice, and unregister removes only one occurrence. willDestroy leaves the list intact;
 * only clear() empties it.
 */
package com.news.screens.ui.tools;

import com.news.screens.frames.FrameViewHolderRegistry;

import java.util.ArrayList;
import java.util.List;

public class FrameLifeCycleManager {

    private final List<FrameViewHolderRegistry.FrameViewHolder> lifeCycleHolder = new ArrayList<>();

    public void register(FrameViewHolderRegistry.FrameViewHolder holder) {
        lifeCycleHolder.add(holder);
    }

    public void unregister(FrameViewHolderRegistry.FrameViewHolder holder) {
        lifeCycleHolder.remove(holder);
    }

    public void willAppear() {
        for (FrameViewHolderRegistry.FrameViewHolder holder : lifeCycleHolder) {
            holder.onAppear();
        }
    }

    public void willDisappear() {
        for (FrameViewHolderRegistry.FrameViewHolder holder : lifeCycleHolder) {
            holder.onDisappear();
        }
    }

    public void willDestroy() {
        for (FrameViewHolderRegistry.FrameViewHolder holder : lifeCycleHolder) {
            holder.onDestroyView();
        }
    }

    public void clear() {
        lifeCycleHolder.clear();
    }

}
