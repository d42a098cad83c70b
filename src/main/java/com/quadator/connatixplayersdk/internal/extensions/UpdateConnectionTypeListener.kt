/*
 * Callback type for updateConnectionType, queued on the player while its injected script runs.
 */
package com.quadator.connatixplayersdk.internal.extensions

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.Fallible

interface UpdateConnectionTypeListener : Fallible<BaseAPIException>
