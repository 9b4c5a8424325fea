/*
 * Downloads a named file under general/download as an unparsed ResponseBody. The fileName is
 * URL-encoded into the path, so a slash cannot reach a sub-folder, and the caller must close the
 * body.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import retrofit2.Response;

public interface HtmlApiService {

    @GET(value = "general/download/{fileName}")
    Object getHtmlFileService(@HeaderMap Map<String, String> header, @Path(value = "fileName") String fileName, Continuation<? super Response<ResponseBody>> continuation);

}
