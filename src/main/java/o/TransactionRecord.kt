package o

open class TransactionRecord : StringTagPrefix() {
    @JvmField
    var firstField: String? = null
    @JvmField
    var fourthField: String? = null
    @JvmField
    var ninthField: String? = null
    @JvmField
    var eighthField: String? = null
    @JvmField
    var tenthField: String? = null
    @JvmField
    var secondField: String? = null
    @JvmField
    var sixthField: String? = null
    @JvmField
    var thirdField: String? = null
    @JvmField
    var seventhField: String? = null
    @JvmField
    var fifthField: String? = null

    init {
        this.setTypeCode(63)
    }

    /**
     * Fields are emitted first through tenth, not in declaration order. Each field is followed by
     * '#', and null fields print as "null". Example: a first field of "A" with the rest null gives
     * super.tail() + "#A#null#...#null#".
     */
    final override fun tail(): String {
        return super.tail() + "#" + this.firstField + "#" + this.secondField + "#" + this.thirdField + "#" + this.fourthField + "#" + this.fifthField + "#" + this.sixthField + "#" + this.seventhField + "#" + this.eighthField + "#" + this.ninthField + "#" + this.tenthField + "#"
    }

    /**
     * encode places this before the header, giving "10$" followed by the header.
     */
    override fun headerPrefix(): String {
        return "10$"
    }
}
