/*
 * Extends the parent's tag with '#'-separated class name and error count, under tag type 13.
 */
package o

class ClassErrorCountTag: StringTagPrefix {

    constructor() : super() {
        setTagType(13)
    }

    override fun buildTag(): String {
        return super.buildTag() + "#" + className + "#" + errorCount;
    }

    @JvmField
    var className: String? = null
    @JvmField
    var errorCount = 0
}
