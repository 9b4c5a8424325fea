package o;

public class setV4$animation_core_release {
}
