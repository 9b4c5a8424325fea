/*
 * Holds five optional text fields and renders them as a '#'-led body for a message whose type is
 * set to 63 on construction and whose command code is fixed.
 */
package o

open class FocusState : BaseCounterState() {

    @JvmField
    protected var key: String? = null
    @JvmField
    protected var code: String? = null
    @JvmField
    protected var label: String? = null
    @JvmField
    protected var note: String? = null
    @JvmField
    var extra: String? = null

    init {
        setMessageType(63)
    }

    override fun buildBody(): String {
        // Every field gets a leading '#', and a null field prints as the text null, so key "a"
        // with the rest unset gives "#a#null#null#null#null".
        return "#$key#$code#$label#$note#$extra"
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun setNote(note: String?) {
        this.note = note
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    fun setCode(code: String?) {
        this.code = code
    }

    override fun getCommandCode(): String {
        return "96$"
    }
}
