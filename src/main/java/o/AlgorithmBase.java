package o;

/**
 * Written for the build (P1a): base of a codec that carries its algorithm name.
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
