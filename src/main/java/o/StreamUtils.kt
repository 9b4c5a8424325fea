/*
 * Merges the output streams of a list of signing targets into one stream, turns untyped lists and
 * store matches into tag and certificate collections, and swaps a NullOutputStream in for a
 * missing stream. The functions are JvmStatic for Java callers and share no state, and the
 * initializer runs once, when the object is first used.
 */
package o

import java.io.OutputStream
import java.util.HashSet

internal object StreamUtils {
    /**
     * Folds left over the targets, starting from outputStream, so each later target is teed after
     * the earlier ones. With outputStream null and targets A (no calculator) then B (calculator,
     * no extraData), the result is Tee(A.signer, Tee(B.calculator, B.signer)). An empty collection
     * returns outputStream unchanged, even when it is null.
     */
    @JvmStatic
    fun combineStreams(
        inWorkingList: Collection<*>,
        outputStream: OutputStream?
    ): OutputStream? =
        (inWorkingList as Collection<OutputTarget>).fold(outputStream) { prev, outWork ->
            val calculator = outWork.calculator
            // Without extra data the calculator stream is teed with the signer stream
            val currentStream =
                if (calculator == null) outWork.signer.getOutputStream()
                else if (outWork.extraData == null)
                    TeeOutputStream(outWork.calculator.getOutputStream(), outWork.signer.getOutputStream())
                else calculator.getOutputStream()

            // A null running stream is replaced by the current one, or by a NullOutputStream when
            // both are null, so the accumulator is never null after the first target.
            when (prev == null) {
                true ->
                    currentStream ?: NullOutputStream()
                false -> when (currentStream == null) {
                    true ->
                        prev ?: NullOutputStream()
                    false ->
                        TeeOutputStream(prev, currentStream)
                }
            }
        }

    /**
     * Keeps the list's order, and any item that is not an Asn1Tag throws ClassCastException.
     */
    @JvmStatic
    fun toTagCollection(list: List<*>): TagCollection =
        OrderedTagCollection(ElementList().also { for (item in list) it.items.addElement(item as Asn1Tag) })

    @JvmStatic
    @Throws(CertificateProcessingException::class)
    fun getCertificates(store: CertificateStore): List<Any?> =
        try {
            (store.getMatches(null) as Collection<CertificateHolder>)
                .map { it.certificate }
        } catch (ex: ClassCastException) {
            // Elements that are not CertificateHolder fail inside map, and the failure is rethrown
            // as the declared checked exception.
            throw CertificateProcessingException("error processing certs", ex)
        }

    @JvmStatic
    fun orNullStream(stream: OutputStream?): OutputStream? = stream ?: NullOutputStream()

    init {
        val algorithms: MutableSet<Any> = HashSet()
        val noPadAlgorithms: MutableSet<Any> = HashSet()
        val derAlgorithms: MutableSet<Any> = HashSet()
        val noDerAlgorithms: MutableSet<Any> = HashSet()
        algorithms.add("DES")
        algorithms.add("DESEDE")
        algorithms.add(DesCipherIds.desCbc.id)
        algorithms.add(PkcsCipherIds.desEde3Cbc.id)
        algorithms.add(PkcsCipherIds.desEde3Cbc.id)
        algorithms.add(PkcsCipherIds.desEdeWrap.id)
        noPadAlgorithms.add(EcAgreementIds.mqvSinglePass)
        noPadAlgorithms.add(HashedAgreementIds.mqvSha224)
        noPadAlgorithms.add(HashedAgreementIds.mqvSha256)
        noPadAlgorithms.add(HashedAgreementIds.mqvSha384)
        noPadAlgorithms.add(HashedAgreementIds.mqvSha512)
        derAlgorithms.add(EcAgreementIds.dhSinglePass)
        derAlgorithms.add(EcAgreementIds.dhCofactorSinglePass)
        derAlgorithms.add(HashedAgreementIds.dhSha224)
        derAlgorithms.add(HashedAgreementIds.dhSha256)
        derAlgorithms.add(HashedAgreementIds.dhSha384)
        derAlgorithms.add(HashedAgreementIds.dhSha512)
        derAlgorithms.add(HashedAgreementIds.dhCofactorSha224)
        derAlgorithms.add(HashedAgreementIds.dhCofactorSha256)
        derAlgorithms.add(HashedAgreementIds.dhCofactorSha384)
        derAlgorithms.add(HashedAgreementIds.dhCofactorSha512)
        noDerAlgorithms.add(GostIds.gost2001)
        noDerAlgorithms.add(GostAgreementIds.esdh)
        noDerAlgorithms.add(GostAgreementIds.esdhWrap)
    }
}
