package o;

public class AnimationVector3D {
}
