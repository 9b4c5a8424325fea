package o;

public abstract class ModeBase {
    public ModeBase() {
    }

    public ModeBase(int p0) {
    }

}
