package com.news.screens.network

/**
 * One certificate pin: the host pattern and the pin ("sha256/..." in base64) that OkHttp's
 * CertificatePinner checks for it.
 */
abstract class CertificatePin {
    abstract val hostName: String
    abstract val sha256HashInBase64: String
}
