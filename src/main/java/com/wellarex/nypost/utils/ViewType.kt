/*
 * Contract for items that expose a string id and an integer view type.
 */
package com.wellarex.nypost.utils

interface ViewType {
    val id: String
    val viewType: Int
}
