package com.wellarex.nypost.ui.redesing.fragments.collection

/**
 * Adds nothing to the collection main fragment it extends.
 */
class NYPSectionCollectionMainFrag: NYPCollectionMainFragment() {

}
