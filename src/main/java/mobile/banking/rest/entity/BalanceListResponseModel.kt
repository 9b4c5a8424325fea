/*
 * Response model that adds an optional list of deposit balances to the inherited error message
 * fields. JSON is handled by hand. writeJson emits balances under a numeric field id and then lets
 * writeFields add the inherited fields to the same object. readJson loops over incoming ids,
 * handles the balances id itself and passes every other id to readField. Parcel support covers
 * only the balances list: a presence flag, a count, then each element.
 */
package mobile.banking.rest.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import serialization.FieldReader
import support.FieldWriter
import o.GsonAdapters
import o.GsonExcluderAccess

data class BalanceListResponseModel(
        var balances: ArrayList<DepositBalanceModel>? = null
) : ErrorResponseMessage(), Parcelable {

    // 528 and 612 are the ids of the "balances" field in the writer and reader tables
    @Throws(IOException::class)
    fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) {
        writer.beginObject()
        // Balances are skipped entirely when requireExpose reports true for this Gson instance.
        if ((this as Any) !== balances && !GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldId(writer, 528)
            val typeToken = object : TypeToken<ArrayList<DepositBalanceModel>>() {}
            val balances = this.balances
            GsonAdapters.getAdapter(gson, typeToken, balances).write(writer, balances)
        }
        // Inherited fields share the same JSON object, so they must be written before endObject.
        writeFields(gson, writer, fieldWriter)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readJson(gson: Gson, reader: JsonReader, fieldReader: FieldReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            val fieldId = fieldReader.readFieldId(reader)
            // Peeking first lets a JSON null be consumed with nextNull instead of going to the
            // list adapter.
            val hasValue = reader.peek() != JsonToken.NULL
            // When requireExpose is true, id 612 is not handled here and goes to readField like
            // any other id.
            if (!GsonExcluderAccess.requireExpose(gson) && fieldId == 612) {
                if (hasValue) {
                    balances = gson.getAdapter(object : TypeToken<ArrayList<DepositBalanceModel>>() {}).read(reader)
                    continue
                }
                balances = null
                reader.nextNull()
                continue
            }
            readField(gson, reader, fieldId)
        }
        reader.endObject()
    }

    /**
     * Layout example: a two-element list writes 1, 2, then element 0 and element 1; null writes
     * only 0; an empty list writes 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        if (balances == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balances!!.size)
            balances!!.forEach { it.writeToParcel(parcel, p1) }
        }

    }

    /**
     * This mirrors writeToParcel. Flag 0 gives null, and a count of 0 gives an empty list rather
     * than null.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0)
                ArrayList<DepositBalanceModel>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(parcelableCreator<DepositBalanceModel>().createFromParcel(parcel))
                    }
                } else null
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BalanceListResponseModel> {
            override fun createFromParcel(parcel: Parcel): BalanceListResponseModel {
                return BalanceListResponseModel(parcel)
            }

            override fun newArray(size: Int): Array<BalanceListResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
