package mobile.banking.belrotro;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The map service's direction call (for MapBelrotroActivity.showRoute, which passes the
 * whole URL with origin and destination).
 */
public interface GetDataService {
    @GET
    Call<BelrotroDirection> getBelrotroDirection(@Url String url);
}
