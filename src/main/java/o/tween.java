package o;

public class tween {
}
