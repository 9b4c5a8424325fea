package o;

public interface flingInfo {
}
