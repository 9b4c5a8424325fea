package o;

public class getV3 {
}
