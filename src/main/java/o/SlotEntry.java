package o;

public interface SlotEntry {
}
