package o;

/**
 * Shared mutable static that stays null until some code assigns it.
 */
public final class RetrofitInstanceHolder {
   public static RetrofitInstance instance;
}
