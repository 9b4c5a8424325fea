/*
 * Provides a Compose container that slides content in and out under a MutableTransitionState, and
 * a Gson TypeAdapter for RequestLoanListRequestModel. EnterAnimation shows its content while the
 * state is true and routes the back gesture to hide it and notify the caller. The adapter writes
 * names through FieldNameWriter and values through AdapterLookup.adapterFor, and it reads by
 * mapping each name to a numeric code with FieldIndexReader. GsonExcluderAccess.requireExpose
 * decides whether the known fields are handled, and the model's writeOther and readOther deal with
 * everything else.
 */
package common

import o.AdapterLookup
import o.FieldIndexReader

import o.GsonExcluderAccess

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.RequestLoanListRequestModel

object NavigationTransitions {
    /**
     * The caller owns state: setting its targetState to true slides the content up from an offset
     * equal to its full height over 250 ms, and false slides it down the same distance.
     */
    @Composable
    fun EnterAnimation(
        state: MutableTransitionState<Boolean>,
        states: () -> Unit,
        callback: @Composable AnimatedVisibilityScope.() -> Unit
    ) {
        // Back is intercepted only while currentState is true. Setting targetState to false starts
        // the exit slide, and states() then runs at once rather than after the animation ends.
        BackHandler(
            enabled = state.currentState,
            onBack = {
                state.targetState = false
                states()
            })

        // Content slides in from the bottom edge and slides out the same way
        AnimatedVisibility(state,
            enter = slideInVertically(initialOffsetY = { it }, animationSpec = tween(250)),
            exit = slideOutVertically(targetOffsetY = { it }, animationSpec = tween(250)),
            content = { callback() }
        )
    }


    /**
     * Unlike the adapters in BranchesRequestEntityAdapter.kt, it hands members it does not
     * recognise to the model instead of skipping them.
     */
    class RequestLoanListRequestModelAdapter(private val gson : Gson, private val indexReader : FieldIndexReader, private val nameWriter : FieldNameWriter) : TypeAdapter<RequestLoanListRequestModel>(), Updatable {


        override fun write(writer : JsonWriter, value : RequestLoanListRequestModel?) : Unit {
            if( value == null ) {
                writer.nullValue()
                return
            }
            val  gson  = this.gson ;
            val names : FieldNameWriter = nameWriter ;
            writer.beginObject()
            if( value as Any !== value.fromDate && !GsonExcluderAccess.requireExpose(gson) ) {
                names.writeName(writer, 375)
                AdapterLookup.adapterFor(gson, String::class.java, value.fromDate).write(writer, value.fromDate)
            }
            // pageNumber and pageSize are primitive ints, so they are written whenever
            // requireExpose is false, a value of 0 included.
            if( !GsonExcluderAccess.requireExpose(gson) ) {
                names.writeName(writer, 76)
                AdapterLookup.adapterFor(gson, Int::class.javaPrimitiveType!!, value.pageNumber).write(writer, value.pageNumber)
            }
            if( !GsonExcluderAccess.requireExpose(gson) ) {
                names.writeName(writer, 503)
                AdapterLookup.adapterFor(gson, Int::class.javaPrimitiveType!!, value.pageSize).write(writer, value.pageSize)
            }
            if( value as Any !== value.serialNumber && !GsonExcluderAccess.requireExpose(gson) ) {
                names.writeName(writer, 232)
                AdapterLookup.adapterFor(gson, String::class.java, value.serialNumber).write(writer, value.serialNumber)
            }
            if( value as Any !== value.toDate && !GsonExcluderAccess.requireExpose(gson) ) {
                names.writeName(writer, 309)
                AdapterLookup.adapterFor(gson, String::class.java, value.toDate).write(writer, value.toDate)
            }
            // writeOther runs after the known fields and before endObject, so whatever it adds
            // lands inside the same JSON object and uses the same name writer.
            value.writeOther(gson, writer, names)
            writer.endObject()
            return
        }

        override fun read(reader: JsonReader): RequestLoanListRequestModel? {
            // A JSON null is consumed, and the caller gets null rather than an empty model.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue()
                return null
            }
            // Members missing from the JSON leave the constructor's defaults in place.
            val obj: RequestLoanListRequestModel = RequestLoanListRequestModel()
            val gson: Gson = this.gson
            val indexer: FieldIndexReader = this.indexReader
            reader.beginObject()
            while (true) {
                while (true) {
                    // This is the loop's only exit: the object is closed and the filled model is
                    // returned once no members remain.
                    if (!reader.hasNext()) {
                        reader.endObject()
                        return obj
                    }

                    val type: Int = indexer.readIndex(reader)
                    val nonNull: Boolean = reader.peek() != JsonToken.NULL
                    // When requireExpose is true, every member, known code or not, goes to
                    // readOther, which must consume its value so the next readIndex lands on a
                    // name.
                    if (GsonExcluderAccess.requireExpose(gson)) {
                        obj.readOther(gson, reader, type)
                    } else if (type == 212) {
                        if (nonNull) {
                            obj.toDate = gson.getAdapter(String::class.java).read(reader)
                        } else {
                            obj.toDate = null
                            reader.nextNull()
                        }
                    } else if (type == 376) {
                        if (nonNull) {
                            // The value is read through the boxed Integer adapter and then stored
                            // in the int field. A JSON null is only consumed and leaves pageNumber
                            // at its previous value, whereas null string fields are cleared.
                            obj.pageNumber = gson.getAdapter(Int::class.javaObjectType).read(reader)
                        } else {
                            reader.nextNull()
                        }
                    } else if (type == 615) {
                        if (nonNull) {
                            obj.serialNumber = gson.getAdapter(String::class.java).read(reader)
                        } else {
                            obj.serialNumber = null
                            reader.nextNull()
                        }
                    } else if (type == 624) {
                        if (nonNull) {
                            obj.pageSize = gson.getAdapter(Int::class.javaObjectType).read(reader)
                        } else {
                            // As with pageNumber, a null pageSize keeps its earlier value.
                            reader.nextNull()
                        }
                    } else if (type == 642) {
                        if (nonNull) {
                            obj.fromDate = gson.getAdapter(String::class.java).read(reader)
                        } else {
                            obj.fromDate = null
                            reader.nextNull()
                        }
                    } else {
                        // Codes with no match go to readOther instead of skipValue, so the model
                        // decides whether to keep or discard them.
                        obj.readOther(gson, reader, type)
                    }
                }
            }
        }

    }
}
