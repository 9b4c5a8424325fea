package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * STAND-IN for play-services-wearable's DataEventBuffer, the data layer's changed items as it hands them to a
 * WearableListenerService's onDataChanged. The served one is backed by Play services' DataHolder, whose classes the
 * host's JVM refuses (VerifyError: the DEX-made constructor's stack map); this one holds its events in a list (the
 * stand-in data layer, wearstandin.WatchDataLayer, makes them), with the members the app calls: iteration, count,
 * get and release.
 */
public class DataEventBuffer implements Result, Iterable<DataEvent> {
    private final Status status;
    private List<DataEvent> events;

    public DataEventBuffer(Status status, List<DataEvent> events) {
        this.status = status;
        this.events = new ArrayList<>(events);
    }

    public Status getStatus() {
        return status;
    }

    /** The number of events (0 once released). */
    public int getCount() {
        return events == null ? 0 : events.size();
    }

    public DataEvent get(int position) {
        return events.get(position);
    }

    @Override
    public Iterator<DataEvent> iterator() {
        return new ArrayList<>(events == null ? new ArrayList<DataEvent>() : events).iterator();
    }

    /** Frees the buffer: its events are gone (iteration under way goes on over its own copy). */
    public void release() {
        events = null;
    }

    public void close() {
        release();
    }

    public boolean isClosed() {
        return events == null;
    }
}
