/*
 * Sealed base for intent-driven settings rows; it forwards its arguments to IntentActionPreference
 * and uses the plain text layout when layoutId is null.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import android.content.Intent

import br.com.golmobile.nypost.R

sealed class CustomButtonSettingsAction constructor(
  context: Context,
  title: String,
  key: String,
  targetIntent: Intent?,
  layoutId: Int? = null
) : IntentActionPreference(
  context,
  title,
  key,
  targetIntent,
  layoutId ?: R.layout.custom_preference_text
)
