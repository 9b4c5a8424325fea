package o;

public class Animations {
}
