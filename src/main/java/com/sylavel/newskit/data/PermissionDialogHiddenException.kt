package com.sylavel.newskit.data

/**
 * A permission was refused and the system no longer shows its request dialog ("don't ask again"),
 * so only the app settings can grant it.
 */
class PermissionDialogHiddenException : SecurityException("Permission denied and its request dialog is hidden")
