package o

class PrefixedText constructor() : BaseCounterState() {

    @JvmField
    var text: String? = null

    init {
        // Every instance starts with counter 12.
        this.counter = 12
    }

    /**
     * A null text gives "#null", since the template prints null.
     */
    override fun getLabel(): String {
        return "#$text"
    }
}
