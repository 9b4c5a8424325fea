package o;

public interface colGetSize {
}
