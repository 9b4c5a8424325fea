package o

/**
 * Every method here has an empty body, so calls to them do nothing.
 */
object NoOpLogger {
    @JvmStatic
    fun noOp1() {}

    @JvmStatic
    fun noOp2() {}

    @JvmStatic
    fun noOp3() {}

    @JvmStatic
    fun noOp4() {}

    @JvmStatic
    fun noOp5() {}

    @JvmStatic
    fun noOp6() {}

    @JvmStatic
    fun noOp7() {}

    @JvmStatic
    fun noOp8() {}

    @JvmStatic
    fun noOp9() {}

    // 0xA8 = 168
    const val CODE = 0xA8
}
