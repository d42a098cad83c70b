/*
 * Stores an IP address under the "events_host" preference when the switch is turned on, and
 * removes it when the switch is turned off. On open, the switch and field show the stored value
 * only if it matches Patterns.IP_ADDRESS; otherwise the switch is off and the field is empty.
 */
package com.wellarex.nypost.ui

import android.os.Bundle
import android.util.Patterns
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import br.com.golmobile.nypost.R

import com.pixplicity.easyprefs.library.Prefs

class SetEventsHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.set_events_host_activity)

        val hostET = findViewById<EditText>(R.id.hostET)
        val switchBtn = findViewById<SwitchCompat>(R.id.switchBtn)

        val hostName: String? = Prefs.getString("events_host", null)
        // A stored value made of letters fails the pattern and is shown as unset, though it stays
        // in preferences.
        if (hostName.isNullOrEmpty() || !Patterns.IP_ADDRESS.matcher(hostName).matches()) {
            switchBtn.isChecked = false
            hostET.setText("")
        } else {
            hostET.setText(hostName)
            switchBtn.isChecked = true
        }

        // Turning the switch on with empty or non-IP text flips it back off, which runs this
        // listener again with false; that removes the preference and clears the field.
        switchBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (hostET.text.isNotEmpty() && Patterns.IP_ADDRESS.matcher(hostET.text).matches()) {
                    Prefs.putString("events_host", hostET.text.toString().trim())
                } else {
                    switchBtn.isChecked = false
                }
            } else {
                Prefs.remove("events_host")
                hostET.setText("")
            }
        }

    }
}
