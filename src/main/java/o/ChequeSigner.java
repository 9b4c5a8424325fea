package o;

public interface ChequeSigner {
}
