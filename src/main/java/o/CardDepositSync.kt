/*
 * Keeps the user's saved destination cards in step with the server in two directions.
 * uploadPendingCards reads two per-user "insert" flags, gathers the matching local
 * CardDepositWithSubSystem records into a SaveCardDepositEntity and sends them. On success it
 * clears the flags, stamps a sync time and calls retrieveCards. retrieveCards sends the locally
 * stored card version and, when the server answers with a different version, merges the returned
 * cards into the entity store before saving the new version. Both methods share
 * PreferenceStore.preferences, which each read creates from "mb_pref_name" if it is still null.
 */
package o

import android.os.Parcel

import java.util.ArrayList
import java.util.HashMap

import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication
import mobile.banking.rest.entity.CardDepositEntity
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithSubSystem
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithVersion
import mobile.banking.rest.entity.SaveCardDepositEntity
import mobile.banking.rest.entity.UserInfoVersion
import mobile.banking.rest.service.IResultCallback

object CardDepositSync {
    /**
     * Uploads locally added cards only when a pending flag is set, and otherwise goes straight to
     * pulling the server list, so every call ends in retrieveCards either directly or after a
     * successful upload.
     */
    @JvmStatic
    fun uploadPendingCards() {
        val saveCardDepositEntity = SaveCardDepositEntity()
        saveCardDepositEntity.cardDepositList = ArrayList()
        // Flag keys carry the user suffix, so each user has separate pending state under the same
        // preference file.
        var packageName = "insert_cards" + UserContext.getUserSuffix()
        // The shared preferences are created lazily here and again before every later read,
        // because PreferenceStore.preferences may still be null when this runs.
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getContext()
                .getSharedPreferences("mb_pref_name", 0)
        }
        val hasUnSyncCard: Boolean = PreferenceStore.preferences.getBoolean(packageName, false)
        packageName = "insert_cards_v2" + UserContext.getUserSuffix()
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getContext()
                .getSharedPreferences("mb_pref_name", 0)
        }
        val hasUnSyncCardWithSubSystem: Boolean =
            PreferenceStore.preferences.getBoolean(packageName, false)
        // With neither flag set there is nothing to send, so only the download step runs.
        if (!hasUnSyncCard && !hasUnSyncCardWithSubSystem) {
            retrieveCards()
            return
        }
        if (DataManager.instance == null) {
            DataManager.instance = DataManager()
        }
        val depositEntityWithSubSystems =
            DataManager.instance.entityStore.query(
                CardDepositWithSubSystem::class.java,
                1,
                null
            )
        if (depositEntityWithSubSystems != null && depositEntityWithSubSystems.size > 0) {
            for (i in depositEntityWithSubSystems.indices) {
                if (depositEntityWithSubSystems[i] == null) continue
                // Because && binds tighter than ||, a set "insert_cards" flag includes every
                // non-null card, while only the v2 flag includes just cards whose
                // hasValidSubSystem is 1.
                val isValid = hasUnSyncCard || hasUnSyncCardWithSubSystem && (
                        if ((depositEntityWithSubSystems[i] as CardDepositWithSubSystem).hasValidSubSystem == 1) true
                        else false
                        )
                if (isValid) {
                    val depositEntity = CardDepositEntity()
                    depositEntity.setName((depositEntityWithSubSystems[i] as CardDepositWithSubSystem).name)
                    // Dashes are stripped before sending, so a stored "1234-5678" goes out as
                    // "12345678".
                    depositEntity.setNumber(
                        (depositEntityWithSubSystems[i] as CardDepositWithSubSystem).number.replace("-", "")
                    )
                    saveCardDepositEntity.cardDepositList.add(depositEntity)
                }
            }
        } else {
            // No stored cards: both pending flags are cleared and the server list is pulled
            // instead. Each preference write here and below follows the same pattern, logging and
            // then skipping the write when skipSaveFlag is "1".
            val packageName2 = "1" == UserContext.skipSaveFlag
            if (packageName2) {
                NoOpLogger.debug()
            } else {
                NoOpLogger.info()
            }
            UserContext.ensureLoaded()
            if (!packageName2) {
                PreferenceStore.putBoolean(
                    "insert_cards" + UserContext.getUserSuffix(),
                    false
                )
            }
            val packageName3 = "1" == UserContext.skipSaveFlag
            if (packageName3) {
                NoOpLogger.debug()
            } else {
                NoOpLogger.info()
            }
            UserContext.ensureLoaded()
            if (!packageName3) {
                PreferenceStore.putBoolean(
                    "insert_cards_v2" + UserContext.getUserSuffix(),
                    false
                )
            }
            retrieveCards()
        }
        // The list stays empty when the else branch above ran, so no upload follows that branch.
        if (saveCardDepositEntity.cardDepositList.size > 0) {
            // The Parcelable members are stubs; the callback only needs onSuccess and onFailure.
            val callback = object : IResultCallback<Any?, Any?> {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {}
                override fun onSuccess(response: Any?) {
                    NoOpLogger.verbose()
                    // Only the v2 flag marks cards for clearing, and after a successful upload
                    // each card that had hasValidSubSystem set to 1 is saved with 0 so it is not
                    // treated as pending again.
                    if (hasUnSyncCardWithSubSystem) {
                        if (DataManager.instance == null) {
                            DataManager.instance = DataManager()
                        }
                        val entityStore = DataManager.instance.entityStore
                        val depositEntityWithSubSystems2 =
                            entityStore.query(
                                CardDepositWithSubSystem::class.java,
                                1,
                                null
                            )
                        if (depositEntityWithSubSystems2 != null) {
                            for (i in depositEntityWithSubSystems2.indices) {
                                if (depositEntityWithSubSystems2[i] == null) continue
                                if ((depositEntityWithSubSystems2[i] as CardDepositWithSubSystem).hasValidSubSystem != 1) continue
                                // A failed save is logged and the loop goes on with the next card.
                                try {
                                    (depositEntityWithSubSystems2[i] as CardDepositWithSubSystem).hasValidSubSystem = 0
                                    entityStore.save(
                                        depositEntityWithSubSystems2[i]
                                    )
                                } catch (tex: DataStoreException) {
                                    tex.message
                                    NoOpLogger.warn()
                                }
                            }
                        }
                    }
                    // Both pending flags are cleared only after the server accepted the upload.
                    var `package` = "1" == UserContext.skipSaveFlag
                    if (`package`) {
                        NoOpLogger.debug()
                    } else {
                        NoOpLogger.info()
                    }
                    UserContext.ensureLoaded()
                    if (!`package`) {
                        PreferenceStore.putBoolean(
                            "insert_cards" + UserContext.getUserSuffix(),
                            false
                        )
                    }
                    `package` = "1" == UserContext.skipSaveFlag
                    if (`package`) {
                        NoOpLogger.debug()
                    } else {
                        NoOpLogger.info()
                    }
                    UserContext.ensureLoaded()
                    if (!`package`) {
                        PreferenceStore.putBoolean(
                            "insert_cards_v2" + UserContext.getUserSuffix(),
                            false
                        )
                    }
                    `package` = "1" == UserContext.skipSaveFlag
                    if (`package`) {
                        NoOpLogger.debug()
                    } else {
                        NoOpLogger.info()
                    }
                    UserContext.ensureLoaded()
                    if (!`package`) {
                        // Records when this upload finished, under a per-user "insert_cards_sync"
                        // key.
                        PreferenceStore.putString(
                            "insert_cards_sync" + UserContext.getUserSuffix(),
                            DateTimeProvider.current()
                        )
                    }
                    // Pulls the server list right after the upload so local data reflects what the
                    // server now holds.
                    retrieveCards()
                }

                // Failure only logs, so both flags stay set and the next call to
                // uploadPendingCards sends the same cards again.
                override fun onFailure(error: Any?) {
                    NoOpLogger.verbose()
                }
            }
            // The JSON payload of the collected card list is sent with the current activity.
            val jsonString = saveCardDepositEntity.messagePayloadAsJSON
            SaveCardDepositService().send(
                jsonString as String,
                callback as IResultCallback<Any, Any>?,
                GeneralActivity.currentActivity,
                true
            )
        }
    }

    /**
     * Asks the server for the card list tied to the locally stored version and merges the answer
     * into the entity store.
     */
    @JvmStatic
    fun retrieveCards() {
        val getCardDepositWithVersion = UserInfoVersion()
        val callback = object : IResultCallback<Any?, Any?> {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {}
            override fun onSuccess(response: Any?) {
                // A null or non-matching response leaves local data and the stored version
                // unchanged.
                val version = response as RetrieveCardDepositEntityWithVersion?
                if (version != null) {
                    try {
                        var packageName: String =
                            "key_version_destination_card" + UserContext.getUserSuffix()
                        if (PreferenceStore.preferences == null) {
                            PreferenceStore.preferences = MobileApplication.getContext()
                                .getSharedPreferences("mb_pref_name", 0)
                        }
                        val version1: String? = PreferenceStore.preferences.getString(packageName, "1")
                        // When either version is missing or both are equal, the handler returns
                        // before touching the store; the local version defaults to "1" when none
                        // is saved.
                        val version2: String? = version.getServerVersion()
                        //region Log
                        NoOpLogger.debug()
                        //endregion
                        if (version1 == null || version2 == null || version1 == version2) {
                            return
                        }
                        if (DataManager.instance == null) {
                            DataManager.instance = DataManager()
                        }
                        val entityStore = DataManager.instance.entityStore
                        val cardDepositWithSubSystems =
                            entityStore.query(
                                CardDepositWithSubSystem::class.java,
                                0,
                                null
                            )
                        // Existing cards are indexed by their stored number, and the highest
                        // priority among them is found for numbering new cards.
                        val currentCardsMap = HashMap<Any?, Any?>()
                        var maxPriority = 0
                        if (cardDepositWithSubSystems != null) {
                            for (i in cardDepositWithSubSystems.indices) {
                                if (cardDepositWithSubSystems[i] == null) continue
                                val number = (cardDepositWithSubSystems[i] as CardDepositWithSubSystem).number
                                //region Log
                                NoOpLogger.debug()
                                //endregion
                                currentCardsMap[(cardDepositWithSubSystems[i] as CardDepositWithSubSystem).number] =
                                    cardDepositWithSubSystems[i]
                                if (maxPriority < (cardDepositWithSubSystems[i] as CardDepositWithSubSystem).priority) {
                                    maxPriority = (cardDepositWithSubSystems[i] as CardDepositWithSubSystem).priority
                                }
                            }
                            // Example: stored priorities 2 and 5 give maxPriority 6, so the first
                            // new card gets 6 and the next 7; when every stored priority is 0, new
                            // cards start at 0.
                            if (maxPriority > 0) {
                                maxPriority++
                            }
                        }
                        // Each server card updates the local record with the same number or
                        // creates a new one; name and subSystem always come from the server.
                        for (i in version.cardDeposits.indices) {
                            var depositEntityWithSubSystems: CardDepositWithSubSystem? =
                                null
                            try {
                                val mergeNumber: String? =
                                    (version.cardDeposits[i] as RetrieveCardDepositEntityWithSubSystem).getNumber()
                                //region Log
                                NoOpLogger.debug()
                                //endregion
                                val number = CardNumberUtil.normalize(mergeNumber)
                                var found = true
                                // The server number is passed through CardNumberUtil.normalize
                                // before the lookup, so it must match the form used by the stored
                                // numbers to update rather than add.
                                depositEntityWithSubSystems =
                                    currentCardsMap[number] as CardDepositWithSubSystem?
                                if (depositEntityWithSubSystems == null) {
                                    depositEntityWithSubSystems =
                                        CardDepositWithSubSystem()
                                    depositEntityWithSubSystems.number = number
                                    found = false
                                }
                                depositEntityWithSubSystems.name =
                                    (version.cardDeposits[i] as RetrieveCardDepositEntityWithSubSystem).getName()
                                depositEntityWithSubSystems.subSystem =
                                    (version.cardDeposits[i] as RetrieveCardDepositEntityWithSubSystem).getSubSystem()
                                // Only newly created cards get a priority; existing ones keep
                                // theirs.
                                if (!found) {
                                    depositEntityWithSubSystems.priority = maxPriority++
                                }
                                // A failed save for one card is logged and skipped, so the loop
                                // continues and the new version below is still stored.
                                entityStore.save(
                                    depositEntityWithSubSystems
                                )
                                currentCardsMap.remove(depositEntityWithSubSystems.number)
                            } catch (tex: DataStoreException) {
                                //region Log
                                NoOpLogger.error()
                                //endregion
                            }
                        }
                        // The server version is saved only after the merge loop, so the next
                        // request reports it as the local version.
                        packageName =
                            "key_version_destination_card" + UserContext.getUserSuffix()
                        PreferenceStore.putString(packageName, version2)
                    } catch (tex: Exception) {
                        tex.message
                        //region Log
                        NoOpLogger.error()
                        //endregion
                    }
                }
            }

            // Failure only logs; the stored version is unchanged, so the next call requests the
            // same data again.
            override fun onFailure(error: Any?) {
                if (error != null) {
                    //region Log
                    NoOpLogger.debug()
                    //endregion
                }
            }
        }
        // The request carries the stored per-user version, defaulting to "1" when none was saved.
        val packageName: String =
            "key_version_destination_card" + UserContext.getUserSuffix()
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getContext()
                .getSharedPreferences("mb_pref_name", 0)
        }
        getCardDepositWithVersion.setLocalVersion(
            PreferenceStore.preferences.getString(
                packageName,
                "1"
            )
        )
        val jsonString: String = getCardDepositWithVersion.messagePayloadAsJSON
        RetrieveCardDepositService().send(
            jsonString,
            callback as IResultCallback<Any, Any>,
            GeneralActivity.currentActivity,
            true
        )
    }
}
