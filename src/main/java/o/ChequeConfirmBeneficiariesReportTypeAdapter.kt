/*
 * Converts ChequeConfirmBeneficiariesReport to and from JSON without reflection. read turns each
 * property name into a number through fieldIndexes and fills one of four string fields. write
 * emits each name by number through nameIndexes and hands each value to RuntimeAdapters. Both
 * directions map JSON null to a null report and back.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.database.entity.sayad.ChequeConfirmBeneficiariesReport

// Reflection-free adapter: JSON names are read and written through numeric indexes.
class ChequeConfirmBeneficiariesReportTypeAdapter(private val gson: Gson,
                                                  private val fieldIndexes: FieldIndexReader,
                                                  private val nameIndexes: NameWriter,) : TypeAdapter<ChequeConfirmBeneficiariesReport>(), AdapterFactory {
  /**
   * Returns null for a JSON null. Otherwise it builds a fresh report and fills only the properties
   * whose index matches. Missing keys leave the constructor defaults in place.
   */
  public override fun read(reader: JsonReader): ChequeConfirmBeneficiariesReport? {
    if(reader.peek() == JsonToken.NULL) {
      reader.skipValue()
      return null
    }
    val outer = ChequeConfirmBeneficiariesReport()
    val gson = gson
    val fieldIndexes = fieldIndexes
    reader.beginObject()
    while(reader.hasNext()) {
      // The name is turned into a number before the value is peeked. The reader then sits on the
      // value that belongs to that name.
      val fieldId = fieldIndexes.readFieldIndex(reader)
      // Holds true when the next token is not JSON null, so each branch below reads a string only
      // in that case.
      val isPeekNull = reader.peek() != JsonToken.NULL
      // When this returns true, every value is skipped and the report comes back with its
      // defaults.
      if(GsonExcluderAccess.requireExpose(gson)) {
        reader.skipValue()
        continue
      }
      when(fieldId) {
        125 -> if(isPeekNull) outer.name =
            gson.getAdapter(kotlin.String::class.java).read(reader) else
                {
          // A JSON null is consumed with nextNull so the reader moves past it. Without this, the
          // next readFieldIndex call would land on a value instead of a name.
          outer.name = null
          reader.nextNull()
        }
        314 -> if(isPeekNull) outer.identificationCode =
            gson.getAdapter(kotlin.String::class.java).read(reader) else
                {
          outer.identificationCode = null
          reader.nextNull()
        }
        360 -> if(isPeekNull) outer.identificationType =
            gson.getAdapter(kotlin.String::class.java).read(reader) else
                {
          outer.identificationType = null
          reader.nextNull()
        }
        492 -> if(isPeekNull) outer.sayadId =
            gson.getAdapter(kotlin.String::class.java).read(reader) else
                {
          outer.sayadId = null
          reader.nextNull()
        }
        else -> reader.skipValue()
      }
    }
    // Each value was read, nulled or skipped above, so the reader now sits at the closing brace.
    reader.endObject()
    return outer
  }

  /**
   * Write uses a separate set of name indexes from read, and emits sayadId, name,
   * identificationCode and identificationType in that order.
   */
  public override fun write(writer: JsonWriter, outer: ChequeConfirmBeneficiariesReport?) {
    if(outer == null) {
      writer.nullValue()
      return
    }
    val gson = gson
    val nameIndexes = nameIndexes
    writer.beginObject()
    if(outer.sayadId != outer.sayadId || !GsonExcluderAccess.requireExpose(gson)) {
      nameIndexes.writeName(writer, 120)
      RuntimeAdapters.adapterFor(gson, kotlin.String::class.java, outer.sayadId).write(writer, outer.sayadId)
    }
    if(outer.name != outer.name || !GsonExcluderAccess.requireExpose(gson)) {
      nameIndexes.writeName(writer, 164)
      RuntimeAdapters.adapterFor(gson, kotlin.String::class.java, outer.name).write(writer, outer.name)
    }
    if(outer.identificationCode != outer.identificationCode || !GsonExcluderAccess.requireExpose(gson)) {
      nameIndexes.writeName(writer, 462)
      RuntimeAdapters.adapterFor(gson, kotlin.String::class.java, outer.identificationCode).write(writer, outer.identificationCode)
    }
    if(outer.identificationType != outer.identificationType || !GsonExcluderAccess.requireExpose(gson)) {
      nameIndexes.writeName(writer, 639)
      RuntimeAdapters.adapterFor(gson, kotlin.String::class.java, outer.identificationType).write(writer, outer.identificationType)
    }
    writer.endObject()
  }
}
