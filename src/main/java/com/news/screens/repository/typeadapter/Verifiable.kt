package com.news.screens.repository.typeadapter

/**
 * Marks a model that VerifyTypeAdapterFactory checks after parsing with its generated
 * <Class>_Verifier.
 */
interface Verifiable
