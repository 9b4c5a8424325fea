/*
 * Converts BranchesRequestEntity and CardDepositEntity to and from JSON with hand-written Gson
 * TypeAdapters that address fields by numeric codes rather than by name. On write, each field name
 * goes out through FieldNameWriter.writeName and each value through the adapter that
 * AdapterLookup.adapterFor returns. On read, FieldIndexReader.readIndex turns each incoming name
 * into a code that picks the field to fill. Both directions ask GsonExcluderAccess.requireExpose
 * about the shared Gson instance and drop the field when it returns true. Unrecognised keys are
 * skipped.
 */
package common

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import mobile.banking.rest.entity.BranchesRequestEntity
import mobile.banking.rest.entity.CardDepositEntity
import o.AdapterLookup
import o.GsonExcluderAccess
import o.JsonAdapterMarker as Updatable
import support.FieldReader as FieldIndexReader

/**
 * Keeps no state between calls beyond the Gson instance and the two field-code helpers passed to
 * the constructor.
 */
class BranchesRequestEntityAdapter(private val gson : Gson, private val indexReader : FieldIndexReader, private val nameWriter : FieldNameWriter) : TypeAdapter<BranchesRequestEntity>(), Updatable {
    
    override fun write(writer : JsonWriter, value : BranchesRequestEntity?) : Unit {
        // A null entity becomes JSON null, not an empty object.
        if( value == null ) {
            writer.nullValue()
            return
        }
        val  gson  = this.gson ;
        val names : FieldNameWriter = nameWriter ;
        writer.beginObject()
        // Code 305 is the write-side code for version and differs from the 358 that read matches,
        // so each code must stay in step with its own helper.
        if(value as Any !== value.version && !GsonExcluderAccess.requireExpose(gson)) { 
            names.writeName(writer, 305)
            AdapterLookup.adapterFor(gson, String::class.java, value.version).write(writer, value.version)
        }
        writer.endObject()
        return
    }
    
    override fun read(reader : JsonReader) : BranchesRequestEntity? {
        // JSON null is consumed with skipValue so the reader moves past it, and the caller gets
        // null instead of an empty entity.
        if( reader.peek() == JsonToken.NULL ) {
            reader.skipValue()
            return null
        }
        // Fields absent from the JSON keep whatever the no-argument constructor set.
        val obj = BranchesRequestEntity()
        val  gson  = this.gson 
        val indexReader : FieldIndexReader = this.indexReader
        var type : Int
        var token : JsonToken
        var nonNull : Boolean
        reader.beginObject()
        while(reader.hasNext()) { 
            // readIndex consumes the member name, and peek only looks at the value, so every
            // branch below must consume exactly one value or the loop loses its place.
            type = indexReader.readIndex(reader)
            token = reader.peek()
            nonNull = token != JsonToken.NULL
            if(!GsonExcluderAccess.requireExpose(gson) && type == 358) { 
                if(nonNull) { 
                    obj.version = gson.getAdapter(String::class.java).read(reader)
                    continue
                }
                // An explicit JSON null clears version, and nextNull consumes the token without
                // going through the String adapter.
                obj.version = null
                reader.nextNull()
                continue
            }
            // Unknown codes, and version itself when requireExpose is true, are skipped whole,
            // nested objects or arrays included.
            reader.skipValue()
        }
        reader.endObject()
        return obj
    }
    
    /**
     * Nested but not inner, so it shares nothing with the outer adapter and gets its own Gson and
     * helpers.
     */
    class CardDepositEntityAdapter(private val gson : Gson, private val indexReader : FieldIndexReader, private val nameWriter : FieldNameWriter) : TypeAdapter<CardDepositEntity>(), Updatable {
        
        override fun write(writer : JsonWriter, value : CardDepositEntity?) : Unit {
            if( value == null ) {
                writer.nullValue()
                return
            }
            val  gson  = this.gson ;
            val names : FieldNameWriter = nameWriter ;
            writer.beginObject()
            // If requireExpose returns true, neither field is written and the result is an empty
            // JSON object.
            if(value as Any !== value.name && !GsonExcluderAccess.requireExpose(gson)) { 
                names.writeName(writer, 35)
                AdapterLookup.adapterFor(gson, String::class.java, value.name).write(writer, value.name)
            }
            if(value as Any !== value.number && !GsonExcluderAccess.requireExpose(gson)) { 
                names.writeName(writer, 173)
                AdapterLookup.adapterFor(gson, String::class.java, value.number).write(writer, value.number)
            }
            writer.endObject()
            return
        }
        
        override fun read(reader : JsonReader) : CardDepositEntity? {
            if( reader.peek() == JsonToken.NULL ) {
                reader.skipValue()
                return null
            }
            val obj = CardDepositEntity()
            val  gson  = this.gson 
            val indexReader : FieldIndexReader = this.indexReader
            var type : Int
            var token : JsonToken
            var nonNull : Boolean
            reader.beginObject()
            while(reader.hasNext()) { 
                type = indexReader.readIndex(reader)
                token = reader.peek()
                nonNull = token != JsonToken.NULL
                // One requireExpose check guards both fields, so when it returns true, codes 33
                // and 446 fall through to skipValue like unknown keys.
                if(!GsonExcluderAccess.requireExpose(gson)) { 
                    if(type == 33) { 
                        if(nonNull) { 
                            obj.name = gson.getAdapter(String::class.java).read(reader)
                            continue
                        }
                        obj.name = null
                        reader.nextNull()
                        continue
                    }
                    if(type == 446) { 
                        if(nonNull) { 
                            obj.number = gson.getAdapter(String::class.java).read(reader)
                            continue
                        }
                        obj.number = null
                        reader.nextNull()
                        continue
                    }
                }
                reader.skipValue()
            }
            reader.endObject()
            return obj
        }
        
    }
    
}
