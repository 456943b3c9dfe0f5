/*
 * Process-wide FIFO of deferred SDK calls. FPMController enqueues while services are not ready,
 * then drains with head and dequeue after checking isEmpty, since both throw on an empty list.
 */
package com.obterex.marketing;

import android.util.Log;

import java.util.LinkedList;

public enum FPMMessageQueue {
    INSTANCE;

    private static String TAG = "FPMMessageQueue";
    private LinkedList<FPMMessage> queue = new LinkedList<FPMMessage>();

    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public FPMMessage head() {
        return this.queue.getFirst();
    }

    public void enqueue(FPMMessage evt) {
        Log.i(TAG, "Enqueue event");
        this.queue.add(evt);
    }

    public FPMMessage dequeue() {
        Log.i(TAG, "Dequeue event");
        return this.queue.removeFirst();
    }
}
