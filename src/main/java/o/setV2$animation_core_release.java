package o;

public class setV2$animation_core_release {
}
