package o;

public class getV1 {
}
