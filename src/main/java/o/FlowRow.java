package o;

public interface FlowRow {
}
