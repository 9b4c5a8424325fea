package o;

public interface CryptoParameters {
}
