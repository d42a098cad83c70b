/*
 * Describes a table frame through its column headers, data rows, per-column widths, border, insets
 * and vertical alignment. The rows property builds the rows to display. It puts the headers first,
 * as a row named columnHeaders, and then appends every value row. Before that, it clears
 * background colors from the inline text styles of the cells in the value rows.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable

class NYPTableParams: FrameParams() {

    /**
     * Returns null when there is no config, no widths list, or the index falls outside it; for
     * example, widths [40, 60] with index 2 gives null.
     */
    fun getRowWidth(index: Int): Int? {
        return tableConfig?.widths?.getOrNull(index)
    }

    val rows: List<RowData>
        get() {
            val rows = mutableListOf<RowData>()
            columnHeaders?.let { rows.add(RowData(name = "columnHeaders", data = columnHeaders)) }

            values?.let { rowList ->
                rowList
                    .filter { it.data != null }
                    .forEach { response ->
                        response.data?.forEach { element ->
                            element.inlineTextStyles?.forEach {
                                // This mutates the stored cell styles in place, so the backgrounds
                                // stay cleared on later reads. Rows with null data are skipped
                                // here but are still added by the also block.
                                it.textStyle?.backgroundColor = null
                                it.textStyle?.backgroundColorID = null
                            }
                        }
                    }
                    .also { rows.addAll(rowList) }
            }

            return rows.toList()
        }

    enum class VerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    class TableConfig(
        val numberOfColumns: Int = 0,
        val numberOfRows: Int = 0,
        val widths: ArrayList<Int>? = null
    ) :
        Serializable

    class RowData(val name: String? = null, val data: ArrayList<Text>? = null) : Serializable

    class Inset : Serializable {
        var topMargin: Int = 0
            private set

        var rightMargin: Int = 0
            private set

        var bottomMargin: Int = 0
            private set

        var leftMargin: Int = 0
            private set
    }

    var borderWidth: Int? = null

    var borderColor: String? = null

    private var columnHeaders: ArrayList<Text>? = null

    private var tableConfig: TableConfig? = null

    private var values: ArrayList<RowData>? = null

    var insets: Inset? = null
        private set

    var headerVerticalAlignment: VerticalAlignment? = null
        private set

    var cellVerticalAlignment: VerticalAlignment? = null
        private set
}
