package o;

public interface DrawableRequest {
}
