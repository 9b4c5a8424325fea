package o;

public class isFinished {
}
