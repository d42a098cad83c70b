/*
 * Assembles the HTML page that hosts the web player. formHTMLTag builds single tags: a player
 * script tag that sets up the global command queue and loads the library, and a render tag. The
 * render tag pushes a render call whose callback stores the API in window.player, attaches
 * listeners that forward events to window.androidSDKInterface and reports playerRendered.
 * getHTMLCode wraps a prepared HTMLStruct into a full document.
 */
package com.quadator.connatixplayersdk.internal.managers

import com.quadator.connatixplayersdk.external.EventType
import com.quadator.connatixplayersdk.external.PlayerType
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAPlayerAdEventType
import com.quadator.connatixplayersdk.internal.models.HTMLStruct
import com.quadator.connatixplayersdk.internal.models.Mode

object HTMLFactory {

    /**
     * Concatenates one listener per IMAPlayerAdEventType value, each forwarding the event name and
     * JSON-encoded data to getIMAPlayerEvent. The script uses window.player, so it only works once
     * the render callback has assigned it.
     */
    private fun makeExternalServiceListenerScript(): String {
        return IMAPlayerAdEventType.values().fold("") { acc: String, event: IMAPlayerAdEventType ->
            acc.plus("window.player._internals.externalAdService.on('${event.value}', (data) => { window.androidSDKInterface.getIMAPlayerEvent('${event.value}', JSON.stringify(data));});")
        }
    }

    internal fun formHTMLTag(
        type: TagType,
        src: String,
        content: String,
        playerType: PlayerType
    ) =
        when (type) {
            TagType.titleTag -> "<title>$content</title>"
            TagType.h1Tag -> "<h1>$content</h1>"
            TagType.pTag -> "<p>$content</p>"
            TagType.divTag -> "<div>$content</div>"
            TagType.genericScriptTag -> when {
                src.isEmpty() -> "<script>$content</script>"
                else -> "<script src=\"$src\">${content}</script>"
            }
            // Creates window.<prefix> with an empty cmd array before the library script at the URL
            // in content loads, because the render tag pushes onto that array.
            TagType.playerScriptTag -> "<script>" +
                    "window.${playerType.prefix}={},window.${playerType.prefix}.cmd=[];" +
                    " document.body.style.margin = 0;" +
                    "</script>" +
                    "<script type=\"text/javascript\" src=\"" +
                    "$content" +
                    "\"></script>"
            TagType.renderScriptTag -> {
                // Elements listens for videoStarted and JSON-encodes its data, while Playspace
                // listens for contentStart and passes the data unencoded; both report it under the
                // VIDEO_STARTED value, and other player types add no listener.
                val videoStartEventListener =
                    if (playerType == PlayerType.ELEMENTS)
                        "window.player.on('videoStarted', function(data) {window.androidSDKInterface.getPlayerEvent('${EventType.VIDEO_STARTED.value}', JSON.stringify(data));});"
                    else if (playerType == PlayerType.PLAYSPACE)
                        "window.player.on('contentStart', function(data) {window.androidSDKInterface.getPlayerEvent('${EventType.VIDEO_STARTED.value}', data);});"
                    else
                        ""

                // On error the callback returns before setting window.player, so no listeners are
                // attached and playerRendered is never sent. window.player must be assigned first
                // because every listener refers to it. The player renders into the element with id
                // ConnatixAndroidSDK, which is this script tag itself.
                val renderCallback =
                    "function(error, api){" +
                            "if(error){return;}" +
                            " window.player = api; " +
                            videoStartEventListener +
                            "window.androidSDKInterface.playerIsRendered('playerRendered'); " +
                            makeExternalServiceListenerScript() +
                        "}"

                "<script id=\"ConnatixAndroidSDK\">" +
                        "${playerType.prefix}.cmd.push(function()" +
                        "{${playerType.prefix}(" +
                        content +
                        ").render('ConnatixAndroidSDK', " +
                        renderCallback +
                        ");});" +
                        "</script>"
            }
        }

    /**
     * Both modes use the same viewport tag, which fixes the scale at 1 and disables zoom. They
     * differ only in whether html.script ends the head or follows bodyContent at the end of the
     * body.
     */
    internal fun getHTMLCode(html: HTMLStruct) = when (html.mode) {
        Mode.scriptInHeader -> {
            println("header")
            "<!DOCTYPE html><html><head>" +
                    html.headerContent +
                    html.script +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no\">" +
                    "</head>" +
                    "<body>" +
                    html.bodyContent +
                    "</body>" +
                    "</html>"
        }
        Mode.scriptInBody -> {
            println("body")
            "<!DOCTYPE html><html><head>" +
                    html.headerContent +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no\">" +
                    "</head>" +
                    "<body>" +
                    html.bodyContent +
                    html.script +
                    "</body>" +
                    "</html>"
        }
    }
}
