package o;

public interface AnimationRunner {
}
