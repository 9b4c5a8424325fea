package o;

public class getSize$animation_core_release {
}
