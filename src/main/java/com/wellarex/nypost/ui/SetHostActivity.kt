/*
 * Lists the hosts from NYPHostUtils, lets the user pick one or add a staging user, and restarts
 * the app after a pick. onCreate injects dependencies, sets the layout, builds the adapter before
 * setListeners attaches to it, then marks the selected entry and submits the list. Picking a host
 * stores its index and shows a toast. After one second it clears cached and persisted content,
 * starts the rebirth intent and ends the process.
 */
package com.wellarex.nypost.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.golmobile.nypost.R

import com.news.screens.repository.persistence.PersistenceManager
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.adapter.HostListAdapter
import com.wellarex.nypost.utils.BrandConfiguration
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.host.HostModel
import com.wellarex.nypost.utils.host.NYPHostUtils

import android.content.Intent

import javax.inject.Inject
import kotlin.system.exitProcess

class SetHostActivity : androidx.appcompat.app.AppCompatActivity() {

    @Inject
    internal lateinit var hostUtils: NYPHostUtils
    @Inject
    internal lateinit var brandConfiguration: BrandConfiguration
    @Inject
    internal lateinit var persistenceManager: PersistenceManager
    @Inject
    internal lateinit var prefs: SharedPreferences

    private val hostList by lazy { findViewById<RecyclerView>(R.id.host_list) }
    private val addUserBt by lazy { findViewById<Button>(R.id.addUserBt) }
    private val userET by lazy { findViewById<EditText>(R.id.userET) }
    private lateinit var hostListAdapter: HostListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as NYPostApp).nypnkComponent().inject(this)

        setContentView(R.layout.activity_set_host)
        hostListAdapter = HostListAdapter()
        hostList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = hostListAdapter
        }

        setListeners()

        addRadioButtons(hostUtils.hostList, hostUtils.currentHostIndex)
    }

    private fun setListeners() {
        hostListAdapter.setOnClickListener { view ->
            val host: HostModel = view.tag as HostModel
            // indexOf matches by equals and returns -1 when the tapped host isn't in the list.
            hostUtils.currentHostIndex = hostUtils.hostList.indexOf(host)
            restartApplication("Changing HOST - Restarting App")
        }

        addUserBt.setOnClickListener {
            val addedUser = userET.text.toString().trim()
            hostUtils.addStagingUser(addedUser)
            // The last position is taken after the add, so with five hosts afterwards the adapter
            // is told of an insert at position 4, and the list scrolls there.
            val index = hostUtils.hostList.size - 1
            hostList.adapter?.notifyItemInserted(index)
            userET.text.clear()
            hostList.scrollToPosition(index)
        }
    }

    private fun addRadioButtons(hostList: List<HostModel>, selectedIndex: Int) {
        for ((i, host) in hostList.withIndex()) {
            // Exactly one host is selected when selectedIndex is in range; none when it is out of range,
            // e.g. -1.
            host.isSelected = (i == selectedIndex)
        }

        hostListAdapter.submitList(hostList)
    }

    private fun restartApplication(message: String) {
        NypToast.showToast(this, message)
        // The one-second delay leaves the toast visible before the process ends.
        Handler(Looper.getMainLooper()).postDelayed({
            persistenceManager.removeAllCachedFiles()
            persistenceManager.removeAllPersistedContent()
            val restartIntent = brandConfiguration.rebirthIntent(this)
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(restartIntent)
            // Ending the current process after starting the rebirth intent means the app comes
            // back in a new process rather than resuming the old one.
            exitProcess(0)
        }, 1000L)
    }
}
