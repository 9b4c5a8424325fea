package o;

public class tween$default {
}
