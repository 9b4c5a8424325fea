package o

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * For its callers (TokenDataSource, CardKeyDataSource, AppServiceDelegate): the application
 * entry point that hands out the cheque report DAOs (DatabaseModule provides them).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DaoEntryPoint {
    fun chequeReceiverDao(): ChequeReceiverDao

    fun chequeRegisterDao(): ChequeRegisterDao

    /** The Sayad cheque transfer reports' DAO (AppServiceDelegate). */
    fun chequeSignerDao(): ChequeSignerDao
}
