/*
 * Type 54 request: header and three parts, joined and enclosed by '#'.
 */
package o

class DelimitedRequest : RequestMessage() {
    init {
        setType(54)
    }

    protected override fun buildMessage(): String {
        return ("#" + buildHeader() + "#" + firstPart + "#" + secondPart + "#" + thirdPart + "#")
    }
}
