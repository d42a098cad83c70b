/*
 * Resolves three reply indent margins in pixels from dimension resources, taking the beta set when
 * VariantHelper.isBetaSdk() is true and the other set otherwise.
 */
package landaZo.core.utils

import android.content.Context
import landaZo.core.R
import landaZo.core.VariantHelper

internal class RepliesIndentHelper(
    context: Context
) {
    private val rootStartMargin: Int =
        if (VariantHelper.isBetaSdk()) context.resources.getDimensionPixelSize(R.dimen.landazo_core_comment_root_marginStart)
        else context.resources.getDimensionPixelSize(R.dimen.landazo_core_root_comment_start_margin)

    /**
     * This margin is cumulative: the root margin plus the first-stage offset. The second-stage
     * margin, by contrast, is the raw dimension without the root added.
     */
    private val firstStartMargin: Int =
        rootStartMargin + if (VariantHelper.isBetaSdk()) context.resources.getDimensionPixelSize(R.dimen.landazo_core_comment_first_marginStart)
        else context.resources.getDimensionPixelSize(R.dimen.landazo_core_first_stage_replay_start_margin)

    private val secondStartMargin: Int =
        if (VariantHelper.isBetaSdk()) context.resources.getDimensionPixelSize(R.dimen.landazo_core_comment_second_marginStart)
        else context.resources.getDimensionPixelSize(R.dimen.landazo_core_secondary_stage_replay_start_margin)
}
