/*
 * Holds one shared Retrofit instance in a public static mutable field that callers set and read.
 */
package o;

import retrofit2.Retrofit;

public final class RetrofitInstanceHolder {
   public static Retrofit instance;
}
