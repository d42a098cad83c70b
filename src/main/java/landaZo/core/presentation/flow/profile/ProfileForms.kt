package landaZo.core.presentation.flow.profile

import android.content.Context
import android.text.TextUtils
import landaZo.core.utils.FormatHelper
import landaZo.core.view.ResizableTextView

/*
 * The call forms the profile screen uses for helpers that stand elsewhere under other names.
 */

/** A count in short metric form, e.g. 3147312 as "3.1M". */
internal fun FormatHelper.format(number: Int, iteration: Int) = roundedMetricPrefixFormat(number, iteration)

/** How long ago [time] (seconds since the epoch) was, e.g. "5 minutes ago". */
internal fun FormatHelper.formatTime(context: Context, time: Double) = formatRelativeTime(time)

/** A post's text, cut with an ellipsis after [lines] lines. */
internal fun ResizableTextView.setCommentText(text: String, lines: Int) {
    maxLines = lines
    ellipsize = TextUtils.TruncateAt.END
    setTextContent(text, isPreConversation = true, isMessageEdited = false) {}
}
