/*
 * Tracks the adapter positions of frame view holders and tells each one whether it is fully or
 * partially on screen. Position bounds come from a RecyclerViewStrategy applied to the given
 * layout manager, queried with false for fully visible and true for partially visible items.
 * register marks a holder at once, onScroll rechecks every registered holder against fresh bounds,
 * and unregister marks a holder not visible.
 */
package com.news.screens.ui.tools;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VisibilityObserver {

    /**
     * Each holder keeps the position it was registered with; registering it again replaces that
     * position.
     */
    private final Map<FrameViewHolderRegistry.FrameViewHolder, Integer> frames = new HashMap<>();
    private final RecyclerView.LayoutManager framesLayoutManager;
    private final RecyclerViewStrategy recyclerViewStrategy;

    public VisibilityObserver(RecyclerView.LayoutManager layoutManager, RecyclerViewStrategy recyclerViewStrategy) {
        this.framesLayoutManager = layoutManager;
        this.recyclerViewStrategy = recyclerViewStrategy;
    }

    /**
     * With fully visible bounds 3..5 and partially visible bounds 2..6, position 6 gets
     * setVisible(false) and setPartiallyVisible(true), while position 4 gets true for both.
     */
    public void register(int position, FrameViewHolderRegistry.FrameViewHolder holder) {
        frames.put(holder, position);
        int firstVisible = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, false);
        int lastVisible = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, false);
        int firstPartiallyVisible = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, true);
        int lastPartiallyVisible = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, true);

        holder.setVisible(position >= firstVisible && position <= lastVisible);
        holder.setPartiallyVisible(position >= firstPartiallyVisible && position <= lastPartiallyVisible);
    }

    public void unregister(FrameViewHolderRegistry.FrameViewHolder holder) {
        // Only setVisible(false) is sent, so the partially visible flag keeps its last value; a
        // holder that was never registered gets no call at all.
        if (frames.remove(holder) != null) {
            holder.setVisible(false);
        }
    }

    public void clear() {
        // Drops every holder without changing any visibility flag.
        frames.clear();
    }

    public void onScroll() {
        // The four bounds are queried once per scroll, and only when at least one holder is
        // registered.
        if (frames.size() > 0) {
            int firstVisible = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, false);
            int lastVisible = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, false);
            int firstPartiallyVisible = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, true);
            int lastPartiallyVisible = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, true);
            Iterator<Map.Entry<FrameViewHolderRegistry.FrameViewHolder, Integer>> iterator = frames.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<FrameViewHolderRegistry.FrameViewHolder, Integer> entry = iterator.next();
                entry.getKey().setVisible(entry.getValue() >= firstVisible && entry.getValue() <= lastVisible);
                entry.getKey().setPartiallyVisible(entry.getValue() >= firstPartiallyVisible && entry.getValue() <= lastPartiallyVisible);
            }
        }
    }

}
