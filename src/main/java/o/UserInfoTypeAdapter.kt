/*
 * Converts UserInfo to and from JSON objects for Gson. Writing passes the fields to writeFields
 * with the write context. Reading builds a new UserInfoData and fills it field by field through
 * readField, using the index that the field adapter returns.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.UserInfo

class UserInfoTypeAdapter(
    private val gson: Gson,
    private val fieldAdapter: TransferChainHolderFieldAdapter,
    private val contextHolder: JsonWriteContext
) :
    TypeAdapter<UserInfo>(), GeneratedTypeAdapter {
    override fun write(out: JsonWriter, value: UserInfo?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Only UserInfoData values can be written; any other UserInfo fails here with a
        // ClassCastException.
        val userInfoData = value as UserInfoData
        val gson = this.gson
        val contextHolder = this.contextHolder
        out.beginObject()
        userInfoData.writeFields(gson, out, contextHolder)
        out.endObject()
    }

    override fun read(reader: JsonReader): UserInfo? {
        // A JSON null is consumed so the reader moves past it, and null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }
        val userInfoData = UserInfoData()
        val gson = this.gson
        val fieldAdapter = this.fieldAdapter
        reader.beginObject()
        while (reader.hasNext()) {
            userInfoData.readField(gson, reader, fieldAdapter.readFieldIndex(reader))
        }
        reader.endObject()
        return userInfoData
    }
}
