package o;

public class AnimationStateKt {
}
