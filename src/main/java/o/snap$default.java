package o;

public class snap$default {
}
