/*
 * Holds RegistryListener objects for an owner and broadcasts events, values and states to them.
 * Each broadcast walks the list returned by getSnapshot, which is rebuilt only when dirty is true.
 * A listener added to the public list therefore reaches broadcasts only once dirty is set. A
 * Throwable from one listener is swallowed so that the remaining listeners still run.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRegistry {
    /**
     * getSnapshot locks this list, so code that changes it needs the same lock. It must also set
     * dirty for the change to be picked up.
     */
    public final List<RegistryListener> listeners = new ArrayList();
    /**
     * Starts true so that the first broadcast builds a snapshot.
     */
    public boolean dirty = true;
    private List<RegistryListener> snapshot;
    final RegistryOwner owner;

    public CallbackRegistry(RegistryOwner owner) {
        this.owner = owner;
    }

    // copies the listener list only after it was marked dirty
    final List<RegistryListener> getSnapshot() {
        List<RegistryListener> list;
        synchronized (this.listeners) {
            if (this.dirty) {
                list = new ArrayList<>(this.listeners.size());
                for (RegistryListener listener : this.listeners) {
                    list.add(listener);
                }
                // The copy is cached and returned to every caller until dirty is set again, so
                // callers share one list instance.
                this.snapshot = list;
                this.dirty = false;
            } else {
                list = this.snapshot;
            }
        }
        return list;
    }

    public final void notifyEvent(ListenerEvent event) {
        for (RegistryListener listener : getSnapshot()) {
            try {
                listener.onEvent(event);
            } catch (Throwable unused) {
            }
        }
    }

    public final void notifyValue(ListenerValue value) {
        for (RegistryListener listener : getSnapshot()) {
            try {
                listener.onValue(value);
            } catch (Throwable unused) {
            }
        }
    }

    public final void iterateListeners() {
        for (RegistryListener listener : getSnapshot()) {
        }
    }

    public final void notifyState(ListenerState state) {
        for (RegistryListener listener : getSnapshot()) {
            try {
                listener.onState(state);
            } catch (Throwable unused) {
            }
        }
    }

    public final void walkListeners() {
        for (RegistryListener listener : getSnapshot()) {
        }
    }

    public final void scanListeners() {
        for (RegistryListener listener : getSnapshot()) {
        }
    }
}
