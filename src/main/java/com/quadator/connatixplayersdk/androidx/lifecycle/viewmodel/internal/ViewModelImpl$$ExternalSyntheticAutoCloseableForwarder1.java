/*
 * Shuts down an executor and blocks until it has terminated. It returns at once for the common
 * ForkJoinPool or for an executor that has already terminated.
 */
package com.quadator.connatixplayersdk.androidx.lifecycle.viewmodel.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract /* synthetic */ class ViewModelImpl$$ExternalSyntheticAutoCloseableForwarder1 {
    public static void m(ExecutorService t) {
        // The common pool is shared by the whole process, so it is left running.
        if (t == ForkJoinPool.commonPool()) {
            return;
        }
        if (!t.isTerminated()) {
            t.shutdown();
            boolean terminated = false;
            boolean interrupted = false;
            // Waits until terminated; on the first interrupt forces shutdown and restores the flag afterwards.
            while (true) {
                try {
                    // Waits in one-day slices, and a false result just loops again, so the method
                    // returns only after the executor has terminated.
                    terminated = t.awaitTermination(1L, TimeUnit.DAYS);
                    if (terminated) {
                        break;
                    }
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        // Later interrupts do not call shutdownNow again; they only keep the loop
                        // waiting.
                        t.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
