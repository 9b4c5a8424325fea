package o;

public interface RegistryOwner {
}
