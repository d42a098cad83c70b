/*
 * Builds HTML snippets as strings for a player page, choosing the markup by HtmlTag kind and
 * inserting content, and src where used. The player script tag creates a global object named by
 * the scope prefix, with a cmd array. The render tag pushes a command onto that array. That
 * command renders the player and wires its ad events back to the Android interface.
 */
package com.quadator.connatixplayersdk

internal abstract class HtmlTagBuilder {

    companion object {

        /**
         * src is read only for generic script tags, and playerType with plural only for player and
         * render tags; the other tags ignore them.
         */
        fun buildHtml(type: HtmlTag, src:String, content:String, playerType: ElementScope, plural:Boolean):String{
            return when(type){

                HtmlTag.TITLE_TAG -> "<title>$content</title>"

                HtmlTag.H1_TAG -> "<h1>$content</h1>"

                HtmlTag.P_TAG -> "<p>$content</p>"

                HtmlTag.DIV_TAG -> "<div>$content</div>"

                // An empty src yields an inline script; otherwise the script loads src and still
                // wraps content.
                HtmlTag.GENERIC_SCRIPT_TAG -> if (src.isEmpty()) "<script>$content</script>" else "<script src=\"$src\">$content</script>"

                // window.<prefix> and its cmd array are defined before the script at content
                // loads, so the render tag can push to cmd without waiting for that script.
                HtmlTag.PLAYER_SCRIPT_TAG -> "<script>window.${playerType.getPrefix(plural)}={},window.${playerType.getPrefix(plural)}.cmd=[]; document.body.style.margin = 0;</script><script type=\"text/javascript\" src=\"${content}\"></script>"

                HtmlTag.RENDER_SCRIPT_TAG -> {
                    // Render callback that forwards every external ad event to the Android interface
                    val callback = StringBuilder().apply {
                        // On a render error the callback returns at once, so neither
                        // playerIsRendered nor any ad listener is set up.
                        append("function(error, api){if(error){return;}")
                        append(" window.player = api; window.androidSDKInterface.playerIsRendered('playerRendered'); ")
                        // One listener is registered per AdCommand entry, and each forwards that
                        // entry's jsName and the JSON-stringified data through getIMAPlayerEvent.
                        AdCommand.entries.forEach { command ->
                            append("window.player._internals.externalAdService.on('${command.jsName}', (data) => { window.androidSDKInterface.getIMAPlayerEvent('${command.jsName}', JSON.stringify(data));});")
                        }
                        append('}')
                    }.toString()

                    "<script id=\"ConnatixAndroidSDK\">${playerType.getPrefix(plural)}.cmd.push(function(){${playerType.getPrefix(plural)}($content).render('ConnatixAndroidSDK', $callback);});</script>"
                }

            }
        }
    }
}
