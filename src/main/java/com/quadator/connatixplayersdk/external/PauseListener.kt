/*
 * Pause listener: Fallible fixed to BaseAPIException, declaring no members of its own.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException

public interface PauseListener: Fallible<BaseAPIException>
