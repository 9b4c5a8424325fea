package o;

public abstract class Prefix {

    public abstract  String getPrefix();
}
