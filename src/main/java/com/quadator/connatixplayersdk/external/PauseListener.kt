package com.quadator.connatixplayersdk.external

/**
 * Adds no members; failures are reported through Fallible as BaseAPIException.
 */
public interface PauseListener: Fallible<BaseAPIException>
