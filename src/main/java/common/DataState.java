/*
 * Immutable-style holder that pairs a response message, a view state and a state event, with
 * value-based equals, hashCode and toString over those three fields. Instances are made directly,
 * copied with a bit mask that picks which fields to keep, or built by Factory.create from a
 * StateMessage with no view state.
 */
package common;
import kotlin.jvm.internal.Intrinsics;

public final class DataState<T extends ViewState> {
    public static final Factory factory = new Factory((byte) 0);
    public ResponseStateMessage deceleration;
    public T info;
    StateEvent distance;

    /**
     * The no-argument constructor goes through the private byte overload, which leaves all three
     * fields null.
     */
    public DataState() {
        this((byte) 0);
    }

    private DataState(byte b) {
        this(null, null, null);
    }

    public DataState(ResponseStateMessage deceleration, T info, StateEvent distance) {
        this.deceleration = deceleration;
        this.info = info;
        this.distance = distance;
    }

    // Bits of mask select which values are taken from dataState instead of the arguments.
    public static DataState copy(DataState dataState, ResponseStateMessage deceleration, ViewState info, StateEvent distance, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps deceleration and distance from dataState and
        // takes info from the argument; mask 0 uses only the arguments.
        ResponseStateMessage newDeceleration = (mask & 1) != 0 ? dataState.deceleration : deceleration;
        ViewState newInfo = (mask & 2) != 0 ? dataState.info : info;
        StateEvent newDistance = (mask & 4) != 0 ? dataState.distance : distance;
        return new DataState<>(newDeceleration, newInfo, newDistance);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataState)) {
            return false;
        }
        DataState other = (DataState) obj;
        // Each field is compared null-safely, so two instances whose fields are all null are
        // equal.
        if (!Intrinsics.areEqual(this.deceleration, other.deceleration) || !Intrinsics.areEqual(this.info, other.info) || !Intrinsics.areEqual(this.distance, other.distance)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ResponseStateMessage deceleration = this.deceleration;
        int distanceHash = 0;
        int decelerationHash = deceleration == null ? 0 : deceleration.hashCode();
        T info = this.info;
        int infoHash = info == null ? 0 : info.hashCode();
        StateEvent distance = this.distance;
        if (distance != null) {
            distanceHash = distance.hashCode();
        }
        // Null fields add 0 and the combination uses 31, so equal instances give equal hashes, as
        // equals requires.
        return (((decelerationHash * 31) + infoHash) * 31) + distanceHash;
    }

    public final String toString() {
        return "DataState(responseStateMessage=" + this.deceleration + ", viewState=" + this.info + ", stateEvent=" + this.distance + ')';
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Wraps the message in a ResponseStateMessage and leaves info null; a null message fails
         * the check first.
         */
        public static DataState create(StateMessage message, StateEvent distance) {
            Intrinsics.checkNotNull(message, "");
            return new DataState<>(new ResponseStateMessage(message), null, distance);
        }

        public Factory(byte b) {
            this();
        }
    }
}
