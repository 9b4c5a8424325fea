package o;

public interface LoadRequest {
}
