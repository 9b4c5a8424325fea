package o;

public class AnimationState$default {
}
