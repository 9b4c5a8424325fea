package o;

public class get$animation_core_release {
}
