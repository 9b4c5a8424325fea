package o;

public interface TabEntry {
}
