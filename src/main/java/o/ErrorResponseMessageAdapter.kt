/*
 * Gson type adapter for ErrorResponseMessage that maps JSON null to a null message in both
 * directions and leaves all field handling to the message's own writeToJson and readFromJson.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.ErrorResponseMessage
import support.FieldReader
import support.FieldWriter

class ErrorResponseMessageAdapter(private val gson: Gson,private val fieldNames: FieldReader,private val fieldWriter: FieldWriter) : TypeAdapter<ErrorResponseMessage>(),JsonAdapterMarker {

    override fun write(writer: JsonWriter, value: ErrorResponseMessage?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        value.writeToJson(gson, writer,fieldWriter)
    }

    override fun read(reader: JsonReader): ErrorResponseMessage?{
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay on it for the next read.
            reader.skipValue()
            return null
        }
        val result = ErrorResponseMessage()
        result.readFromJson(gson, reader,fieldNames)
        return result
    }

}
