package o;

public abstract class RatingCompat {
    public RatingCompat() {
    }

    public RatingCompat(String p0, byte p1) {
    }


    protected abstract  void asInterface(String str);
}
