/*
 * Keeps destination sheba records in step between the local store and the server.
 * sendInsertedShebas reads two per-user flags, "insert_shebas" and "insert_shebas_v2". If neither
 * is set, it goes straight to fetchShebas. Otherwise it sends stored DestinationSheba records in a
 * SaveCardDepositEntity, and on success it resets syncStatus, clears the flags and then fetches.
 * fetchShebas sends the locally stored version and, when the server reports a different one,
 * merges the returned entries into the store by number and saves the new version. The shared
 * preferences and AppDatabase singletons are created on first use before each access.
 */
package o

import android.os.Parcel
import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication
import mobile.banking.rest.entity.CardDepositEntity
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithSubSystem
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithVersion
import mobile.banking.rest.entity.SaveCardDepositEntity
import mobile.banking.rest.entity.UserInfoVersion
import mobile.banking.rest.service.IResultCallback

object DestinationShebaSync {
    /**
     * Called from DeleteShebaCallback after a successful delete, and usable on its own to push
     * locally inserted records.
     */
    @JvmStatic
    fun sendInsertedShebas() {
        val saveCardDepositEntity = SaveCardDepositEntity()
        saveCardDepositEntity.cardDepositList = ArrayList<CardDepositEntity>()
        val updateKey = "insert_shebas" + UserSession.getUserKey()
        // The preferences are opened from the application context if not yet set, and this check
        // is repeated before every read in this object, so each read works even if it is the
        // first.
        if (PreferenceUtil.preferences == null) {
            PreferenceUtil.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0)
        }
        val update = PreferenceUtil.preferences!!.getBoolean(updateKey, false)
        val syncUpdateKey = "insert_shebas_v2" + UserSession.getUserKey()
        if (PreferenceUtil.preferences == null) {
            PreferenceUtil.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0)
        }
        val syncUpdate = PreferenceUtil.preferences!!.getBoolean(syncUpdateKey, false)
        // With neither flag set nothing is sent; only the server fetch runs.
        if (!update && !syncUpdate) {
            fetchShebas()
            return
        }
        if (AppDatabase.instance == null) {
            AppDatabase.instance = AppDatabase()
        }
        // A null or empty result takes the else branch, which clears both flags and fetches
        // instead of sending.
        val deposits = AppDatabase.instance!!.store.select(DestinationSheba::class.java, 1, null)
        if (deposits != null && deposits.size > 0) {
            for (i in deposits.indices) {
                if (deposits[i] != null) {
                    // The first flag takes precedence. With records at syncStatus 1, 0 and 1, a
                    // set "insert_shebas" sends all three. When it is clear and "insert_shebas_v2"
                    // is set, only the two at status 1 are sent.
                    if (update) {
                        val entity = CardDepositEntity()
                        entity.name = (deposits[i] as DestinationSheba).name
                        entity.setNumber((deposits[i] as DestinationSheba).number)
                        saveCardDepositEntity.cardDepositList.add(entity)
                    } else if (syncUpdate && (deposits[i] as DestinationSheba).syncStatus == 1) {
                        val entity = CardDepositEntity()
                        entity.name = (deposits[i] as DestinationSheba).name
                        entity.setNumber((deposits[i] as DestinationSheba).number)
                        saveCardDepositEntity.cardDepositList.add(entity)
                    }
                }
            }
        } else {
            // With nothing stored, each flag is cleared only when the session state is not "1",
            // and fetchShebas runs. The list stays empty, so no send follows.
            val noLogout = UserSession.sessionState == "1"
            if (noLogout)
                LogUtil.logInfo()
            else
                LogUtil.logDebug()
            UserSession.checkSession()
            if (!noLogout) {
                PreferenceUtil.putBoolean("insert_shebas" + UserSession.getUserKey(), false)
            }
            val noLogout1 = UserSession.sessionState == "1"
            if (noLogout1)
                LogUtil.logInfo()
            else
                LogUtil.logDebug()
            UserSession.checkSession()
            if (!noLogout1) {
                PreferenceUtil.putBoolean("insert_shebas_v2" + UserSession.getUserKey(), false)
            }
            fetchShebas()
        }
        // A send happens only when something was collected. If only "insert_shebas_v2" is set and
        // no record has syncStatus 1, the list stays empty: nothing is sent, the flags stay set
        // and no fetch runs on this path.
        if (saveCardDepositEntity.cardDepositList.size > 0) {
            val callback = object : IResultCallback<Any?, Any?> {
                override fun onSuccess(o: Any?) {
                    LogUtil.logResponse()
                    // syncUpdate was captured when the request was built. Records are selected
                    // again here, and each one at syncStatus 1 is reset to 0 and saved. A
                    // StorageException on one record is logged and the loop goes on.
                    if (syncUpdate) {
                        if (AppDatabase.instance == null) {
                            AppDatabase.instance = AppDatabase()
                        }
                        val _appDatabase = AppDatabase.instance!!.store
                        val deposits = _appDatabase.select(DestinationSheba::class.java, 1, null)
                        if (deposits != null) {
                            for (i in deposits.indices) {
                                if (deposits[i] != null && (deposits[i] as DestinationSheba).syncStatus == 1) {
                                    try {
                                        (deposits[i] as DestinationSheba).syncStatus = 0
                                        _appDatabase.save(deposits[i]!!)
                                    } catch (e: StorageException) {
                                        e.message
                                        LogUtil.logWarning()
                                    }
                                }
                            }
                        }
                    }
                    // Each flag clear and the "insert_shebas_sync" write is gated on the session
                    // state read after the previous checkSession call. A successful send always
                    // ends with fetchShebas.
                    val noLogout: Boolean = UserSession.sessionState == "1"
                    if (noLogout)
                        LogUtil.logInfo()
                    else
                        LogUtil.logDebug()
                    UserSession.checkSession()
                    if (!noLogout) {
                        PreferenceUtil.putBoolean("insert_shebas" + UserSession.getUserKey(), false)
                    }
                    val noLogout1: Boolean = UserSession.sessionState == "1"
                    if (noLogout1)
                        LogUtil.logInfo()
                    else
                        LogUtil.logDebug()
                    UserSession.checkSession()
                    if (!noLogout1) {
                        PreferenceUtil.putBoolean("insert_shebas_v2" + UserSession.getUserKey(), false)
                    }
                    val noLogout2: Boolean = UserSession.sessionState == "1"
                    if (noLogout2)
                        LogUtil.logInfo()
                    else
                        LogUtil.logDebug()
                    UserSession.checkSession()
                    if (!noLogout2) {
                        PreferenceUtil.putString("insert_shebas_sync" + UserSession.getUserKey(), DataKeys.getSyncValue())
                    }
                    fetchShebas()
                }

                // Failure only logs, and the flags are left as they were.
                override fun onFailure(o: Any?) {
                    LogUtil.logResponse()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                }
            }
            // The payload is the JSON of the collected entities, answered through the callback
            // above.
            SaveCardDepositService().send(saveCardDepositEntity.getMessagePayloadAsJSON(), callback,
                GeneralActivity.currentActivity, true)
        }
    }

    /**
     * Asks the server for destination shebas, passing the version stored for this user, and merges
     * the reply into the local store.
     */
    @JvmStatic
    fun fetchShebas() {
        val versionApi = UserInfoVersion()
        val result = object : IResultCallback<Any?, Any?> {
            override fun onSuccess(o: Any?) {
                // A null or empty reply leaves the store and the stored version unchanged.
                val destinationShebas: RetrieveCardDepositEntityWithVersion? = o as RetrieveCardDepositEntityWithVersion?
                if (destinationShebas != null) {
                    try {
                        val localVersionKey = "key_version_destination_sheba" + UserSession.getUserKey()
                        if (PreferenceUtil.preferences == null) {
                            PreferenceUtil.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0)
                        }
                        // A missing local version reads as "1". The merge runs only when both
                        // versions are non-null and differ: a stored "3" with server "3" does
                        // nothing, while server "4" merges and then stores "4".
                        val localVersionApi: String? = PreferenceUtil.preferences!!.getString(localVersionKey, "1")
                        val serverVersion = destinationShebas.getServerVersion()
                        if (localVersionApi != null && serverVersion != null && localVersionApi != serverVersion) {
                            LogUtil.logInfo()
                            if (AppDatabase.instance == null) {
                                AppDatabase.instance = AppDatabase()
                            }
                            val _appDatabase = AppDatabase.instance!!.store
                            var deposits = _appDatabase.select(DestinationSheba::class.java, 1, null)
                            // New records get order numbers after the highest existing one. With
                            // orders 0, 2 and 5, maxId is 5 and new items get 6, 7 and so on. If
                            // no stored order is above 0, maxIndex stays 0 and new items start at
                            // 0.
                            var maxIndex = 0
                            if (deposits != null) {
                                var maxId = 0
                                for (i in deposits.indices) {
                                    if (deposits[i] != null && maxId < (deposits[i] as DestinationSheba).order) {
                                        maxId = (deposits[i] as DestinationSheba).order
                                    }
                                }
                                if (maxId > 0) {
                                    maxIndex = maxId + 1
                                }
                            }
                            // A null card deposit list throws here and is caught by the outer
                            // catch, so the version is not saved.
                            for (i in 0..<destinationShebas.getCardDeposits()!!.size) {
                                try {
                                    // A stored record with the same number is updated in place;
                                    // otherwise a new one is created with the next order. Stored
                                    // records that the server did not return are left untouched.
                                    var item = DestinationShebaFinder.findByNumber((destinationShebas.getCardDeposits()!![i] as RetrieveCardDepositEntityWithSubSystem).getNumber())
                                    if (item == null) {
                                        item = DestinationSheba()
                                        item.order = maxIndex++
                                    }

                                    item!!.name = (destinationShebas.getCardDeposits()!![i] as RetrieveCardDepositEntityWithSubSystem).getName()
                                    item.number = (destinationShebas.getCardDeposits()!![i] as RetrieveCardDepositEntityWithSubSystem).getNumber()
                                    item.subSystem = (destinationShebas.getCardDeposits()!![i] as RetrieveCardDepositEntityWithSubSystem).getSubSystem()
                                    _appDatabase.save(item)
                                } catch (e: StorageException) {
                                    LogUtil.logError()
                                }
                            }
                            // The version is stored only after the loop, so any other exception
                            // skips it and the next fetch runs the merge again.
                            PreferenceUtil.putString("key_version_destination_sheba" + UserSession.getUserKey(), serverVersion)
                        }
                    } catch (e: Exception) {
                        e.message
                        LogUtil.logError()
                    }
                }
            }

            // Only a non-null failure value is logged.
            override fun onFailure(o: Any?) {
                if (o != null) {
                    LogUtil.logInfo()
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
            }
        }
        // The request carries the same stored key that onSuccess compares against, with "1" as the
        // default.
        val localVersionKey = "key_version_destination_sheba" + UserSession.getUserKey()
        if (PreferenceUtil.preferences == null) {
            PreferenceUtil.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0)
        }
        versionApi.setLocalVersion(PreferenceUtil.preferences!!.getString(localVersionKey, "1"))
        RetrieveCardDepositService().send(versionApi.getMessagePayloadAsJSON(), result,
            GeneralActivity.currentActivity, true)
    }
}
