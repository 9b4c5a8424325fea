package o;

public class ComplexDouble {
}
