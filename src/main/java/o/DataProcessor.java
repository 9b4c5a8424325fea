package o;

public interface DataProcessor {
}
