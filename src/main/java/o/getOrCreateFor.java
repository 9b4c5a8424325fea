package o;

public interface getOrCreateFor {
}
