package mobile.banking.util;

import retrofit2.Retrofit;

/**
 * The Retrofit instance of the map service's direction calls, built once by its first caller
 * (MapBelrotroActivity.showRoute).
 */
public final class RetrofitHolder {
    public static Retrofit retrofit;

    private RetrofitHolder() {
    }
}
