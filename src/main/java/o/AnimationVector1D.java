package o;

public class AnimationVector1D {
}
