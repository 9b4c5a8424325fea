package o;

public class newVector$animation_core_release {
}
