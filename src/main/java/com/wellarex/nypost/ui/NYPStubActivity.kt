/*
 * An AppCompatActivity with no behaviour of its own.
 */
package com.wellarex.nypost.ui

import androidx.appcompat.app.AppCompatActivity

class NYPStubActivity : AppCompatActivity()
