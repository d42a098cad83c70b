/*
 * Account section of the settings screen whose child rows depend on the sign-in state held by
 * OWUserStatusHelper. Its fields are injected in init. On attach it subscribes to the event bus
 * and builds its rows, and every successful login or logout event rebuilds them on the main
 * thread. A rebuild clears all children, sets the summary, and adds either the signed-out list or
 * a freshly built signed-in list. Detaching disposes the subscription.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import android.util.AttributeSet

import androidx.preference.Preference
import androidx.preference.PreferenceCategory

import br.com.golmobile.nypost.R

import com.news.screens.events.EventBus
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.ui.router.NYPIntentHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OWPreferenceCategory(
    context: Context,
    attrs: AttributeSet?
) : PreferenceCategory(
    context,
    attrs
) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var intentHelper: NYPIntentHelper

    private var disposable: Disposable? = null

    /**
     * This is lazy so that intentHelper, injected in init, is set before its first use, and the
     * same list is reused on every signed-out rebuild.
     */
    private val unRegisteredPreferences by lazy {
        listOf(RegisterLoginPreference(context, intentHelper))
    }

    init {
        (context.applicationContext as? NYPostApp)?.run {
            nypnkComponent()?.inject(this@OWPreferenceCategory)
        }
        setLayoutResource(R.layout.custom_preference_category)
    }

    private val isUserRegistered: Boolean
        get() = OWUserStatusHelper.userStatus.isRegistered

    private fun getUserEmail(): String? {
        return OWUserStatusHelper.userStatus.emailAddress
    }

    /**
     * The list is built anew on each call so that titles and URLs follow the current status,
     * giving seven rows for a valid member and five for anyone else.
     */
    private fun getRegisteredPreferences(): List<Preference> {
        val profileSettingsPreference = OpenProfileActionPreference(context)
        val userSettingsPreference = OpenUserSettingsActionPreference(context)
        return mutableListOf<Preference>(
            profileSettingsPreference,
            userSettingsPreference,
            OpenNewsletterSettingsActionPreference(context)
        ).apply {
            if (OWUserStatusHelper.userStatus.isValidMember) {
                add(OpenPostSportsPlusNewsletterActionPreference(context))
                add(OpenTextSettingsActionPreference(context))
            }
            add(LogoutPreference(context))
            add(DeleteAccountPreference(context))
        }.toList()
    }

    private fun getPreferenceList(): List<Preference> {
        val isUserRegistered = isUserRegistered
        return if (isUserRegistered) {
            getRegisteredPreferences()
        } else {
            unRegisteredPreferences
        }
    }

    override fun onAttached() {
        super.onAttached()
        setupOWEventObservable()
        setupViews()
    }

    override fun onDetached() {
        super.onDetached()
        // Stops rebuilds while detached, and onAttached subscribes again.
        disposable?.dispose()
    }

    private fun setupOWEventObservable() {
        // Only success events trigger a rebuild, and results arrive on the main thread because
        // setupViews changes the preference hierarchy.
        disposable = eventBus.observable()
            .filter { it is OWLogoutEvent.sucess || it is OWLoginEvent.sucess }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setupViews()
            }
    }

    private fun setupViews() {
        // Clearing first stops a rebuild from stacking a second set of rows.
        removeAll()
        val isUserRegistered = isUserRegistered
        summary = if (isUserRegistered) {
            "Signed in as ${getUserEmail()}."
        } else {
            "Log in or register to join the discussion on select articles and to manage email newsletter preferences."
        }
        getPreferenceList().forEach {
            addPreference(it)
        }
    }

}
