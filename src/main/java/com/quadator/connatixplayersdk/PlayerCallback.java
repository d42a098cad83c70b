package com.quadator.connatixplayersdk;

/**
 * Declares no methods, so implementing it imposes no contract.
 */
public interface PlayerCallback {
}
