package com.news.screens.models.styles

/**
 * The type of a wrapping setting, as the generated verifiers read it.
 */
interface Wrappables
