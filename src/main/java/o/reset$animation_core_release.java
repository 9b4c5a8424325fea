package o;

public class reset$animation_core_release {
}
