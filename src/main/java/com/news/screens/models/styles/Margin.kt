/*
 * Holds four dp margins with value equality, so two Margins with the same four sides are equal and
 * hash alike. The constructors build a zero margin, a uniform one, one from four sides, or a copy
 * of another Margin.
 */
package com.news.screens.models.styles

import java.io.Serializable
import java.util.Objects

/**
 * Outer spacing in dp: left, top, right, bottom.
 */
open class Margin : Serializable {
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0

    constructor()

    /**
     * Margin(8) gives 8 on every side, the same as Margin(8, 8, 8, 8).
     */
    constructor(all: Int) : this(all, all, all, all)

    constructor(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    constructor(from: Margin) : this(from.left, from.top, from.right, from.bottom)

    override fun equals(other: Any?): Boolean {
        return this === other || other is Margin && left == other.left && top == other.top &&
            right == other.right && bottom == other.bottom
    }

    override fun hashCode(): Int = Objects.hash(left, top, right, bottom)
}
