/*
 * Holds an ordered list of hooks and forwards appear and disappear events to each hook whose
 * shouldExecute returns true at that moment, in the order the hooks were added. onDestroyView and
 * reset both empty the list. getHooks returns the live list, so changes made through it affect
 * later dispatch.
 */
package com.sylavel.newskit.frame;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class LifecycleHooks {
    private final List<Hook> hooks;

    public LifecycleHooks() {
        hooks = new ArrayList<>();
    }

    public void onDestroyView() {
        reset();
    }

    public void reset() {
        hooks.clear();
    }

    public void addAction(@NonNull Hook hook) {
        hooks.add(hook);
    }

    public void onAppear() {
        for (Hook hook : hooks) {
            if (hook.shouldExecute()) {
                hook.appear();
            }
        }
    }

    public void onDisappear() {
        for (Hook hook : hooks) {
            if (hook.shouldExecute()) {
                hook.disappear();
            }
        }
    }

    @NonNull
    public List<Hook> getHooks() {
        return hooks;
    }

    public interface Hook {
        void appear();

        void disappear();

        boolean shouldExecute();
    }
}
