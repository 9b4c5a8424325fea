/*
 * Handles the pre-login config response. It posts the raw body to the view model's state live
 * data, then stores the Android config and its hash in preferences so the next request can send
 * them. Failures are only logged, except non-JSON exceptions, which post their message.
 */
package mobile.banking.viewmodel

import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import o.NoOpLogger
import state.AppState
import support.PreferenceUtil
import support.Resource

class ConfigResponseCallback(private val model: PreLoginViewModel) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            // The body can be read only once; a null body posts nothing.
            val body = response.body()?.string()

            if (body != null) {
                // This is posted before parsing, so malformed JSON still leaves the raw body
                // delivered.
                model.transactLiveData().postValue(Resource(Resource.Status.SUCCESS, body, null))

                //  Save Config Hash Key
                val jsonObject = JSONObject(body)
                // getString throws when configHash is missing, which skips saving both values.
                val hash: String? = jsonObject.getString("configHash")
                val androidConfig = if (jsonObject.isNull("androidConfig")) null
                else jsonObject.getJSONObject("androidConfig")

                if (androidConfig != null)
                    PreferenceUtil.saveString("defaultConfigValuePreLogin",androidConfig.toString())
                if (hash != null)
                    PreferenceUtil.saveString("defaultConfigHashKeyPreLogin",hash)
                // the merging banks of the config as now stored (an unchanged config is not sent again)
                AppState.loadMergingBanks()
            }
        } catch (ex: Exception) {
            ex.message
            NoOpLogger.log()

            if (ex.message != null && ex !is JSONException)
                // Outside JSON parsing, the exception message replaces the posted body, still with SUCCESS status.
                model.transactLiveData().postValue(Resource(Resource.Status.SUCCESS, ex.message!!, null))
        }
    }

    /**
     * Transport failures are only logged and nothing is posted, so observers stay on the LOADING
     * value from load.
     */
    override fun onFailure(call: Call<ResponseBody>, e: Throwable) {
        e.message
        NoOpLogger.log()
    }
}
