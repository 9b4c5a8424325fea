package o;

public interface ResultRegistryBase {
}
