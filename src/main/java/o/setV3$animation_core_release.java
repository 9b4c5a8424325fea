package o;

public class setV3$animation_core_release {
}
