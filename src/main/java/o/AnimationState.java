package o;

public class AnimationState {
}
