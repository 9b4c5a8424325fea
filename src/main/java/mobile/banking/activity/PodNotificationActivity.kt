/*
 * Shows the notification texts stored in preferences as a list and then empties that store.
 * loadNotifications reads the list saved under "notifications", appends its non-null entries to
 * the adapter, calls clearNotifications on PodNotificationManager, writes an empty list back and
 * switches between the list and an empty-state layout. onCreate runs it once, and onNewIntent
 * clears the adapter before loading again.
 */
package mobile.banking.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fennolin.podchat.notification.PodNotificationManager
import support.ActivityPodNotificationBinding
import mob.banking.android.pasargad.R
import mobile.banking.adapter.PodNotificationAdapter
import mobile.banking.util.AlertUtil
import mobile.banking.util.PrefUtil

class PodNotificationActivity() : GeneralActivity() {

    lateinit var binding: ActivityPodNotificationBinding
    lateinit var adapter: PodNotificationAdapter

    init {
        PodNotificationActivity::class.simpleName
    }

    override fun isSessionCheckEnabled() = false

    override fun checkSessionInit() = false

    override fun hasActionButton() = false

    override fun getScreenTitle() = getString(R.string.bank_name)

    @SuppressLint("NotifyDataSetChanged")
    fun loadNotifications() {
        try {
            // The stored value is cast without a check; any exception while reading or casting it
            // ends in the catch, which shows an error alert.
            val notifications =
                PrefUtil.getObject(
                    "notifications",
                    ArrayList::class.java
                ) as ArrayList<String?>
            // Null entries are dropped, so only non-null texts reach the adapter.
            val notifTypes = notifications.filterNotNull()

            // Items are appended rather than replaced; onNewIntent clears the adapter first, so
            // after a new intent only newly stored entries appear.
            adapter.items.addAll(notifTypes)
            adapter.notifyDataSetChanged()

            PodNotificationManager.clearNotifications(this)
            val clearNotifications = ArrayList<String?>()
            // Overwriting the store with an empty list means each stored notification is shown by
            // one load only.
            PrefUtil.putObject("notifications", clearNotifications)

            updateEmptyState()
        } catch (ex: Exception) {
            ex.message
            AlertUtil.show(this, 1, getString(R.string.message_error), AlertUtil.AlertType.Success)
        }
    }

    /**
     * The empty layout is visible exactly when the adapter holds no items, and the list is visible
     * otherwise.
     */
    fun updateEmptyState() {
        if (adapter.items.isEmpty()) {
            binding.notificationRecyclerView.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.notificationRecyclerView.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pod_notification)
        super.onCreate(savedInstanceState)
        adapter = PodNotificationAdapter()
        binding.notificationRecyclerView.adapter = adapter
        binding.notificationRecyclerView.bringToFront()
        loadNotifications()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent leaves the current list untouched.
        if (intent == null)
            return

        adapter.items.clear()
        loadNotifications()
    }
}
