/*
 * Exposes the three cheque DAOs (register, receiver and signer) from one provider.
 */
package o;

public interface ChequeDaoProvider {
    ChequeRegisterDao chequeRegisterDao();

    ChequeReceiverDao chequeReceiverDao();

    ChequeSignerDao chequeSignerDao();
}
