package com.news.screens.network

/**
 * Declares no members, so subclasses supply all pin data and behaviour.
 */
abstract class CertificatePin
