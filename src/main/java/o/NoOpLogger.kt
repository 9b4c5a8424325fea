/*
 * Provides a single shared object whose functions take no action: every method except forClass has
 * an empty body and returns nothing, and the object keeps no state beyond a constant. As a result,
 * callers need no setup and call order does not matter. The @JvmStatic marks let Java code call
 * them as static methods on the class. In the code shown, SplitCodeHelper and the verify-state
 * observer call noOp7 and noOp8 from their catch blocks after reading the exception message, and
 * call noOp2 on the ratio path. None of these calls affects any result.
 */
package o

/**
 * Being an object, there is only one instance, and forClass hands back that same instance whatever
 * class it is given.
 */
object NoOpLogger {
    /**
     * The numbered noOp functions take no arguments and do nothing, so calling them only costs the
     * call itself.
     */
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

    /**
     * The named methods from here on also have empty bodies, despite names like enableLog, disable
     * or error. Enabling, disabling or logging through them changes nothing and records nothing.
     */
    @JvmStatic
    fun asBinder() {}

    @JvmStatic
    fun currentCalendar() {}

    @JvmStatic
    fun d() {}

    @JvmStatic
    fun debug() {}

    @JvmStatic
    fun disable() {}

    @JvmStatic
    fun disableLog() {}

    @JvmStatic
    fun e() {}

    @JvmStatic
    fun enable() {}

    @JvmStatic
    fun enableAccountMode() {}

    @JvmStatic
    fun enableCardMode() {}

    @JvmStatic
    fun enableLog() {}

    @JvmStatic
    fun error() {}

    @JvmStatic
    fun exception() {}

    @JvmStatic
    fun fail() {}

    @JvmStatic
    fun getMessage() {}

    @JvmStatic
    fun i() {}

    @JvmStatic
    fun ignore() {}

    @JvmStatic
    fun info() {}

    @JvmStatic
    fun log() {}

    @JvmStatic
    fun logActivityResult() {}

    @JvmStatic
    fun logCallbackException() {}

    @JvmStatic
    fun logCardTransfer() {}

    @JvmStatic
    fun logClick() {}

    @JvmStatic
    fun logCsr() {}

    @JvmStatic
    fun logData() {}

    @JvmStatic
    fun logDebug() {}

    @JvmStatic
    fun logDebugMode() {}

    @JvmStatic
    fun logDefaultServer() {}

    @JvmStatic
    fun logDepositTransfer() {}

    @JvmStatic
    fun logDestroyError() {}

    @JvmStatic
    fun logDisabled() {}

    @JvmStatic
    fun logEnabled() {}

    @JvmStatic
    fun logEncrypted() {}

    @JvmStatic
    fun logEnter() {}

    @JvmStatic
    fun logError() {}

    @JvmStatic
    fun logErrorMessage() {}

    @JvmStatic
    fun logException() {}

    @JvmStatic
    fun logFailed() {}

    @JvmStatic
    fun logFailure() {}

    @JvmStatic
    fun logFailureError() {}

    @JvmStatic
    fun logFieldError() {}

    @JvmStatic
    fun logFlagOff() {}

    @JvmStatic
    fun logFlagOn() {}

    @JvmStatic
    fun logIgnored() {}

    @JvmStatic
    fun logInfo() {}

    @JvmStatic
    fun logMbs() {}

    @JvmStatic
    fun logOff() {}

    @JvmStatic
    fun logOn() {}

    @JvmStatic
    fun logPlain() {}

    @JvmStatic
    fun logPreferenceError() {}

    @JvmStatic
    fun logQuietly() {}

    @JvmStatic
    fun logReleaseMode() {}

    @JvmStatic
    fun logRequestError() {}

    @JvmStatic
    fun logRequestException() {}

    @JvmStatic
    fun logRequestFailure() {}

    @JvmStatic
    fun logResultError() {}

    @JvmStatic
    fun logSelection() {}

    @JvmStatic
    fun logSendError() {}

    @JvmStatic
    fun logSent() {}

    @JvmStatic
    fun logSilently() {}

    @JvmStatic
    fun logStart() {}

    @JvmStatic
    fun logSuccess() {}

    @JvmStatic
    fun logSwitchServer() {}

    @JvmStatic
    fun logTrace() {}

    @JvmStatic
    fun logUiError() {}

    @JvmStatic
    fun logWarning() {}

    @JvmStatic
    fun logWebViewError() {}

    @JvmStatic
    fun onApplicationSwitch() {}

    @JvmStatic
    fun onConnectionFailed() {}

    @JvmStatic
    fun onNormalMode() {}

    @JvmStatic
    fun onTransact() {}

    @JvmStatic
    fun read() {}

    @JvmStatic
    fun report() {}

    @JvmStatic
    fun reportError() {}

    /**
     * This overload takes a tag and a message, either of which may be null, and ignores both. It
     * is a separate method from the no-argument reportError above.
     */
    @JvmStatic
    fun reportError(tag: String?, message: String?) {}

    /** The logger for a class (this same object). */
    @JvmStatic
    fun forClass(type: Class<*>): NoOpLogger = this

    @JvmStatic
    fun reportFailure() {}

    @JvmStatic
    fun severe() {}

    @JvmStatic
    fun skip() {}

    @JvmStatic
    fun start() {}

    @JvmStatic
    fun success() {}

    @JvmStatic
    fun trace() {}

    @JvmStatic
    fun update() {}

    @JvmStatic
    fun verbose() {}

    @JvmStatic
    fun w() {}

    @JvmStatic
    fun warn() {}

    @JvmStatic
    fun warning() {}

    @JvmStatic
    fun write() {}
}
