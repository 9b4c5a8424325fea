/*
 * Keyed BaseModel events whose only shown kind is the ListEvent singleton, which reports the key
 * getListEvent and is always enabled; subclasses reach the private constructor through the byte
 * one.
 */
package o;

public abstract class EventType extends BaseModel {
    private EventType() {
    }

    public EventType(byte b) {
        this();
    }

    public static final class ListEvent extends EventType {
        public static final ListEvent INSTANCE = new ListEvent();

        @Override // o.BaseModel
        public final boolean isEnabled() {
            return true;
        }

        private ListEvent() {
            super((byte) 0);
        }

        @Override // o.BaseModel
        public final String getKey() {
            return "getListEvent";
        }
    }
}
