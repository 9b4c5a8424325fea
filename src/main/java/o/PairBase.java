package o;

public abstract class PairBase {
    public PairBase() {
    }

    public PairBase(float p0, float p1) {
    }

}
