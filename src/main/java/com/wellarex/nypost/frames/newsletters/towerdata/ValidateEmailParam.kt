/*
 * Turns an address into the validation request's form fields, plus a fixed source tag.
 */
package com.wellarex.nypost.frames.newsletters.towerdata

internal data class ValidateEmailParam(val email:String){
    fun toParams():List<Pair<String, String>> {
        return listOf(
            "email" to email,
            "tower_source" to "newsapp"
        )
    }
}
