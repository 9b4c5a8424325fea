/*
 * A Gson TypeAdapter for RequestCreateThreadWithMessage that leaves the field-by-field work to the
 * object itself. write calls the object's RemoteActionCompatParcelizer with the writer context,
 * and read builds an empty instance and fills it through asInterface with the reader context. Both
 * directions handle JSON null before delegating.
 */
package o

import com.fennolin.podchat.requestobject.RequestCreateThreadWithMessage
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.fennolin.podchat.mainmodel.Invitee
import android.animation.ValueAnimator

class RequestCreateThreadWithMessageTypeAdapter(
    private val gson: Gson,
    private val readFactory: JsonReaderContext,
    private val writerContext: JsonWriterContext
) : TypeAdapter<Any?>(), GeneratedTypeAdapter {

    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }
        (value as RequestCreateThreadWithMessage).RemoteActionCompatParcelizer(
            gson,
            out,
            writerContext
        )
    }

    override fun read(jsonReader: JsonReader): Any? {
        // The null token is consumed with skipValue so the reader moves past it, and read returns
        // null instead of an empty object.
        if (jsonReader.peek() === JsonToken.NULL) {
            jsonReader.skipValue()
            return null
        }
        val value = RequestCreateThreadWithMessage()
        value.asInterface(gson, jsonReader, readFactory)
        return value
    }

    class InviteeListType : TypeToken<MutableList<Invitee>>()
    class AnimationParams(var listener: ValueAnimator.AnimatorUpdateListener? = null) {
        var scaleX: Float = 1f
        var scaleY: Float = 1f
    }

}
