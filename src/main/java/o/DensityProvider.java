package o;

public interface DensityProvider {
}
