package o

import okhttp3.ResponseBody
import retrofit2.Response

/*
 * The fields under which the view models read a finished Retrofit call (the code's renamed response
 * wrapper is retrofit2.Response): its body, its error body, and the response
 * itself for its status (code(), isSuccessful).
 */

/** The decoded body of a successful response; null otherwise. */
val <T> Response<T>.body: T?
    get() = body()

/** The raw body of an unsuccessful response; null for a successful one. */
val Response<*>.errorBody: ResponseBody?
    get() = errorBody()

/** The response itself, for its status: response.code(), response.isSuccessful. */
val <T> Response<T>.response: Response<T>
    get() = this

/** The response itself, for its status (the name some view models use). */
val <T> Response<T>.rawResponse: Response<T>
    get() = this

/** The decoded body of a successful response; null otherwise (the name some view models use). */
val <T> Response<T>.data: T?
    get() = body()
