/*
 * Describes a list of tickers and an integer refresh rate; each nested Ticker has a required
 * symbol and name Text plus an optional style ID and FrameTextStyle. The list's copy constructor
 * reuses the source's tickers list object, while Ticker's copy constructor shares name but clones
 * tickerTextStyle. Both lateinit properties must be set before copying, comparing or hashing, or
 * the read throws.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class TickerListFrameParams : FrameParams {
    var refreshRate: Int = 0
    lateinit var tickers: List<Ticker>

    constructor() : super()

    /**
     * Sets tickers but leaves refreshRate at 0.
     */
    constructor(tickers: List<Ticker>) : super() {
        this.tickers = tickers
    }

    constructor(from: TickerListFrameParams) : super(from) {
        refreshRate = from.refreshRate
        // Same list reference, not a new list as in TagCloudFrameParams.
        tickers = from.tickers
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TickerListFrameParams) return false
        if (!super.equals(other)) return false
        if (refreshRate != other.refreshRate) return false
        if (tickers != other.tickers) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Hashing tickers hashes each Ticker in order, so two lists with the same tickers in a
        // different order usually give different results.
        result = 31 * result + Objects.hash(refreshRate, tickers)
        return result
    }

    open class Ticker() : Serializable, Verifiable {
        var valueTextStyleID: String? = null
        var tickerTextStyle: FrameTextStyle? = null
        lateinit var symbol: String
        lateinit var name: Text

        constructor(symbol: String, name: Text) : this() {
            this.symbol = symbol
            this.name = name
        }

        constructor(from: Ticker) : this() {
            symbol = from.symbol
            // Shares the same Text object with the source.
            name = from.name
            valueTextStyleID = from.valueTextStyleID
            tickerTextStyle = from.tickerTextStyle?.let { FrameTextStyle(it) }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ticker) return false
            if (symbol != other.symbol) return false
            if (name != other.name) return false
            if (valueTextStyleID != other.valueTextStyleID) return false
            if (tickerTextStyle != other.tickerTextStyle) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(symbol, name, valueTextStyleID, tickerTextStyle)
        }
    }
}
