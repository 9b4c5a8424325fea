package o;

public class AnimationVector2D {
}
