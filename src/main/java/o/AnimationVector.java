package o;

public class AnimationVector {
}
