package o;

/**
 * Base of a codec that carries its algorithm name.
 */
abstract class AlgorithmBase {
    private final String algorithmName;

    AlgorithmBase(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    public String getAlgorithmName() {
        return this.algorithmName;
    }
}
