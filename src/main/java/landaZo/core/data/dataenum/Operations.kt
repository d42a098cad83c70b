package landaZo.core.data.dataenum

/**
 * How a stored conversation's message count changes: one comment added or removed.
 */
internal enum class Operations { PLUS, MINUS }
