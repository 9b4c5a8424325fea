package o;

public class createZeroVectorFrom {
}
