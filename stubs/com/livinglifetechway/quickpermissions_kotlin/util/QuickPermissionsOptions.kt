// Replacement for quickpermissions-kotlin (com.livinglifetechway.quickpermissions_kotlin, not
// served by any registry here): what to do when a permission request is denied.
package com.livinglifetechway.quickpermissions_kotlin.util

/**
 * [permanentDeniedMethod] runs when a denied permission may no longer be asked for (the user chose
 * "don't ask again"); [permissionsDeniedMethod] runs for any other denial.
 */
data class QuickPermissionsOptions(
    var permanentDeniedMethod: (() -> Unit)? = null,
    var permissionsDeniedMethod: (() -> Unit)? = null
)
