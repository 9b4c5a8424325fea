package support;

import java.util.Map;
import java.util.Set;

// Records each entry's count as events dropped for an invalid payload, keyed by log source
public final class MapEntryDispatcher implements TransactionGuard.Section {
    private EventUploader dispatcher;
    private Map entries;

    @Override
    public final Object execute() {
        // Keys must be Strings and values Integers, otherwise the casts throw. An empty map
        // records nothing.
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            dispatcher.metricsStore.recordDroppedEvents(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        // There is no result to return, so execute always returns null.
        return null;
    }

    public MapEntryDispatcher(EventUploader dispatcher, Map entries) {
        this.dispatcher = dispatcher;
        this.entries = entries;
    }
}
