/*
 * Converts RequestLoanResponseMessage objects, a loan request with amount, type, customer, state
 * and version data, to and from JSON for Gson. write emits properties in a fixed order, each as a
 * numeric id from the FieldNameWriter followed by a value from the adapter RuntimeAdapters
 * chooses. read asks the FieldNameResolver for each property name's id, and a switch assigns the
 * decoded value directly to the message's field. LoanCodeNameModel and LoanCustomerModel values
 * are delegated to Gson's adapters for those types. Before each property
 * GsonExcluderAccess.requireExpose is consulted, and a true result leaves the property out on
 * write and skips its value on read.
 */
package internal;

import o.FieldNameResolver;
import o.GeneratedAdapter;
import o.RuntimeAdapters;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.LoanCodeNameModel;
import mobile.banking.rest.entity.LoanCustomerModel;
import mobile.banking.rest.entity.RequestLoanResponseMessage;

public final class RequestLoanResponseMessageAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Shared by both directions: passed to the exclusion check and used to look up adapters for
     * each field type.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the integer id that read switches on; write never
     * uses it.
     */
    private FieldNameResolver nameResolver;
    /**
     * Emits the property name for an integer id; only write uses it.
     */
    private FieldNameWriter fieldWriter;

    /**
     * All three collaborators are stored as given, without null checks.
     */
    public RequestLoanResponseMessageAdapter(Gson gson, FieldNameResolver nameResolver, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null message is written as JSON null, which read turns back into null without building
        // a message.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any other type, so this adapter has to be
        // registered only for RequestLoanResponseMessage.
        RequestLoanResponseMessage requestLoanResponseMessage = (RequestLoanResponseMessage) obj;

        // Gson and the writer are copied into locals once, and the single adapter variable is
        // reused for every property.
        final Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        TypeAdapter adapter;
        // Property order below is fixed in code. read matches by id, not by position, so
        // reordering changes only the output layout.
        jsonWriter.beginObject();
        // a field never references its own message, so these reference checks always pass
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.amount)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // The id has to be written before the value, because Gson's JsonWriter rejects a
                // value inside an object that has no name in front of it.
                fieldWriter.writeFieldId(jsonWriter, 50);
                // RuntimeAdapters receives the declared String type and the current value, and the
                // adapter it returns writes that value.
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.amount));

                adapter.write(jsonWriter, (requestLoanResponseMessage.amount));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.coreLoanType)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 163);
                // A LoanCodeNameModel is handed to the adapter RuntimeAdapters returns for that
                // type, which writes the nested value in place.
                adapter = RuntimeAdapters.forValue(gson, LoanCodeNameModel.class, (requestLoanResponseMessage.coreLoanType));

                adapter.write(jsonWriter, (requestLoanResponseMessage.coreLoanType));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.coreState)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 184);
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.coreState));

                adapter.write(jsonWriter, (requestLoanResponseMessage.coreState));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.createTime)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 126);
                // createTime is passed through as a string, with no date parsing in this adapter.
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.createTime));

                adapter.write(jsonWriter, (requestLoanResponseMessage.createTime));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.creatorHamyar)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 382);
                adapter = RuntimeAdapters.forValue(gson, LoanCodeNameModel.class, (requestLoanResponseMessage.creatorHamyar));

                adapter.write(jsonWriter, (requestLoanResponseMessage.creatorHamyar));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.creatorPanelType)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 280);
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.creatorPanelType));

                adapter.write(jsonWriter, (requestLoanResponseMessage.creatorPanelType));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.customer)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 221);
                // The customer is written through the adapter chosen for LoanCustomerModel, the
                // only field of that type here.
                adapter = RuntimeAdapters.forValue(gson, LoanCustomerModel.class, (requestLoanResponseMessage.customer));

                adapter.write(jsonWriter, (requestLoanResponseMessage.customer));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.depositNumber)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 244);
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.depositNumber));

                adapter.write(jsonWriter, (requestLoanResponseMessage.depositNumber));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.description)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 299);
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.description));

                adapter.write(jsonWriter, (requestLoanResponseMessage.description));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.duration)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 276);
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.duration));

                adapter.write(jsonWriter, (requestLoanResponseMessage.duration));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.economicSectionType)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 629);
                adapter = RuntimeAdapters.forValue(gson, LoanCodeNameModel.class, (requestLoanResponseMessage.economicSectionType));

                adapter.write(jsonWriter, (requestLoanResponseMessage.economicSectionType));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.installmentCount)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 618);
                // installmentCount is a String, so its text is written unchanged with no numeric
                // check.
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.installmentCount));

                adapter.write(jsonWriter, (requestLoanResponseMessage.installmentCount));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.installmentPeriod)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 495);
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.installmentPeriod));

                adapter.write(jsonWriter, (requestLoanResponseMessage.installmentPeriod));

            }
        }
        // lifeInsurance is passed as boolean.class and has no identity check, so it is written
        // whenever requireExpose is false.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldId(jsonWriter, 558);
            adapter = RuntimeAdapters.forValue(gson, boolean.class, (requestLoanResponseMessage.lifeInsurance));

            adapter.write(jsonWriter, (requestLoanResponseMessage.lifeInsurance));

        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.loanWagePercent)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 57);
                // loanWagePercent and requirementMoneyPercent are carried as strings, so no number
                // parsing happens in this adapter.
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.loanWagePercent));

                adapter.write(jsonWriter, (requestLoanResponseMessage.loanWagePercent));

            }
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldWriter.writeFieldId(jsonWriter, 446);
            // requestVersion is likewise written as a long on every call unless requireExpose
            // returns true.
            adapter = RuntimeAdapters.forValue(gson, long.class, (requestLoanResponseMessage.requestVersion));

            adapter.write(jsonWriter, (requestLoanResponseMessage.requestVersion));

        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.requirementMoneyPercent)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 256);
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.requirementMoneyPercent));

                adapter.write(jsonWriter, (requestLoanResponseMessage.requirementMoneyPercent));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.serialNumber)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 441);
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.serialNumber));

                adapter.write(jsonWriter, (requestLoanResponseMessage.serialNumber));

            }
        }
        if ((Object) requestLoanResponseMessage != (requestLoanResponseMessage.state)) {
            if (!GsonExcluderAccess.requireExpose(gson)) {
                fieldWriter.writeFieldId(jsonWriter, 338);
                adapter = RuntimeAdapters.forValue(gson, String.class, (requestLoanResponseMessage.state));

                adapter.write(jsonWriter, (requestLoanResponseMessage.state));

            }
        }
        // Reached only if every adapter above returned normally. There is no try block, so an
        // adapter exception leaves this object open.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the caller's reader is positioned past it.
            jsonReader.skipValue();
            return null;
        }
        // Every field missing from the JSON keeps the value this fresh instance starts with.
        RequestLoanResponseMessage requestLoanResponseMessage = new RequestLoanResponseMessage();
        final Gson gson = this.gson;
        final FieldNameResolver nameResolver = this.nameResolver;


        jsonReader.beginObject();
        // If a name occurs twice, each occurrence is assigned in turn, so the last value wins.
        while (jsonReader.hasNext()) {
            // nextFieldId consumes the property name, so the peek on the next line inspects its
            // value token.
            int fieldId = nameResolver.nextFieldId(jsonReader);
            // hasValue is computed before the exclusion check so every case can choose between
            // decoding and nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // With requireExpose true, each value, nested objects included, is skipped and the
            // message returns with its initial values.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                // These ids differ from the ones write emits for the same fields: amount is
                // written as 50 yet read as 406, since the ids here come from the
                // FieldNameResolver rather than the FieldNameWriter.
                switch (fieldId) {
                    // installmentPeriod is decoded as a String. An explicit null clears it, and
                    // nextNull moves past the token so the loop can read the next name.
                    case 9:
                        if (hasValue) {
                            // gson.getAdapter is called for each property read; Gson caches
                            // adapters by type, so repeated lookups return the same adapter.
                            requestLoanResponseMessage.installmentPeriod = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.installmentPeriod = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 64:
                        if (hasValue) {
                            requestLoanResponseMessage.createTime = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.createTime = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 78:
                        if (hasValue) {
                            requestLoanResponseMessage.description = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.description = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 93:
                        if (hasValue) {
                            requestLoanResponseMessage.loanWagePercent = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.loanWagePercent = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 201:
                        if (hasValue) {
                            // lifeInsurance is read through the boxed Boolean adapter. On an
                            // explicit null nothing is assigned, so it keeps its earlier value
                            // rather than being cleared.
                            requestLoanResponseMessage.lifeInsurance = gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                        }
                        // continue acts like break here since nothing follows the switch inside
                        // the loop body.
                        continue;
                    case 205:
                        if (hasValue) {
                            // The whole nested object is consumed by Gson's adapter for
                            // LoanCodeNameModel, which has to leave the reader at the next name
                            // for the loop to go on.
                            requestLoanResponseMessage.economicSectionType = gson.getAdapter(LoanCodeNameModel.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.economicSectionType = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 231:
                        if (hasValue) {
                            requestLoanResponseMessage.duration = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.duration = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 241:
                        if (hasValue) {
                            requestLoanResponseMessage.coreState = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.coreState = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 278:
                        if (hasValue) {
                            requestLoanResponseMessage.state = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.state = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 321:
                        if (hasValue) {
                            requestLoanResponseMessage.depositNumber = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.depositNumber = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 348:
                        if (hasValue) {
                            requestLoanResponseMessage.coreLoanType = gson.getAdapter(LoanCodeNameModel.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.coreLoanType = null;
                            jsonReader.nextNull();
                        }
                        break;
                    // Worked case: for id 406 with value "1000", hasValue is true and the String
                    // adapter stores "1000" in amount. For id 406 with null, hasValue is false,
                    // amount is set to null and nextNull consumes the token.
                    case 406:
                        if (hasValue) {
                            requestLoanResponseMessage.amount = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.amount = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 435:
                        if (hasValue) {
                            requestLoanResponseMessage.serialNumber = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.serialNumber = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 466:
                        if (hasValue) {
                            requestLoanResponseMessage.creatorHamyar = gson.getAdapter(LoanCodeNameModel.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.creatorHamyar = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 513:
                        if (hasValue) {
                            // The customer object is decoded by Gson's LoanCustomerModel adapter
                            // and replaces any earlier value.
                            requestLoanResponseMessage.customer = gson.getAdapter(LoanCustomerModel.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.customer = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 551:
                        if (hasValue) {
                            requestLoanResponseMessage.creatorPanelType = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.creatorPanelType = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 564:
                        if (hasValue) {
                            // requestVersion uses the boxed Long adapter and, like lifeInsurance,
                            // keeps its previous value when the JSON holds null.
                            requestLoanResponseMessage.requestVersion = gson.getAdapter(Long.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                        }
                        // As with the continue above, the next loop iteration starts either way.
                        continue;
                    case 587:
                        if (hasValue) {
                            // installmentCount is stored as the text given; no numeric conversion
                            // takes place.
                            requestLoanResponseMessage.installmentCount = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.installmentCount = null;
                            jsonReader.nextNull();
                        }
                        break;
                    case 676:
                        if (hasValue) {
                            requestLoanResponseMessage.requirementMoneyPercent = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            requestLoanResponseMessage.requirementMoneyPercent = null;
                            jsonReader.nextNull();
                        }
                        break;
                    // Ids with no case have their value skipped, so unknown properties do not stop
                    // parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            } else {
                // This branch runs for every property, known or not, whenever requireExpose is
                // true.
                jsonReader.skipValue();
            }


        }
        // endObject needs every value consumed; the skip and nextNull calls above ensure that for
        // skipped, unknown and null properties.
        jsonReader.endObject();
        // The message is returned even when some properties were excluded or absent.
        return requestLoanResponseMessage;
    }
}
