package o;

public abstract class LambdaBase {
    public LambdaBase() {
    }

    public LambdaBase(int p0) {
    }

}
