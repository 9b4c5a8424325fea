package o;

public interface ChildJob {
}
