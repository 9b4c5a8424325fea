/*
 * Extends BaseMapper with a Context and adds helpers that copy Sayad receiver and signer lists
 * field by field between the server models and the local ReceiverInfo and SignerInfo objects. Each
 * helper accepts a null list, returns an empty one in that case, and otherwise builds a new
 * ArrayList. The receiver-to-model direction first recomputes idTypeName from idType, then idTitle
 * from that name, before copying. As a result, those two fields come from CustomerTypeMapper
 * rather than from the stored values.
 */
package o

import android.content.Context
import mobile.banking.rest.entity.sayyad.SayadReceiverModel
import mobile.banking.rest.entity.sayyad.SayadTransferSignerModel

abstract class SayadBaseMapper<localModel, serverModel>(val context: Context) :
    BaseMapper<localModel, serverModel>() {

    companion object {
        /**
         * Copies every field one to one without lookups, so idTypeName and idTitle keep whatever
         * the server model carried.
         */
        protected fun toReceiverEntities(models: ArrayList<SayadReceiverModel>?): ArrayList<ReceiverInfo> =
            arrayListOf<ReceiverInfo>().apply {
                models?.forEach { model ->
                    add(
                        ReceiverInfo(
                            name = model.name,
                            shahabId = model.shahabId,
                            idCode = model.idCode,
                            idType = model.idType,
                            acceptTransferStr = model.acceptTransferStr,
                            acceptTransfer = model.acceptTransfer,
                            lastActionDate = model.lastActionDate,
                            idTypeName = model.idTypeName,
                            idTitle = model.idTitle
                        )
                    )
                }
            }

        protected fun toSignerEntities(models: ArrayList<SayadTransferSignerModel>?): ArrayList<SignerInfo> =
            arrayListOf<SignerInfo>().apply {
                models?.forEach { model ->
                    add(
                        SignerInfo(
                            signer = model.signer,
                            legalStamp = model.legalStamp
                        )
                    )
                }
            }

        /**
         * Constructor arguments are positional, so their order must match
         * SayadTransferSignerModel's constructor; the inline comments name each slot.
         */
        protected fun toSignerModels(entities: ArrayList<SignerInfo>?): ArrayList<SayadTransferSignerModel> =
            arrayListOf<SayadTransferSignerModel>().apply {
                entities?.forEach { entity ->
                    add(
                        SayadTransferSignerModel(
                            /* signer = */ entity.signer,
                            /* legalStamp = */ entity.legalStamp
                        )
                    )
                }
            }
    }

    protected fun toReceiverModels(entities: ArrayList<ReceiverInfo>?): ArrayList<SayadReceiverModel> =
        arrayListOf<SayadReceiverModel>().apply {
            // Mutates the caller's ReceiverInfo objects: idTypeName and idTitle are overwritten on
            // the input itself before being copied into the new model.
            entities?.forEach { entity ->
                entity.idTypeName = CustomerTypeMapper.codeToLabel(entity.idType)
                // Must run after the line above, because idTitle is derived from the freshly
                // computed idTypeName, not directly from idType.
                entity.idTitle = CustomerTypeMapper.labelToIdLabel(entity.idTypeName)
                add(
                    SayadReceiverModel(
                        /* name = */ entity.name,
                        /* shahabId = */ entity.shahabId,
                        /* idCode = */ entity.idCode,
                        /* idType = */ entity.idType,
                        /* acceptTransferStr = */ entity.acceptTransferStr,
                        /* acceptTransfer = */ entity.acceptTransfer,
                        /* lastActionDate = */ entity.lastActionDate,
                        /* idTypeName = */ entity.idTypeName,
                        /* idTitle = */ entity.idTitle
                    )
                )
            }
        }
}
