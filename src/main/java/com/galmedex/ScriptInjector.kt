/*
 * Injects and polls JavaScript in an ad WebView. injectScripts2 runs the script from buildScript.
 * On a first run, or when forced, that script sets window.mobileSdkHeartBeatFlag to 101, loads two
 * remote scripts, and after both have loaded calls blocker and sets the flag to 102. runFlagCheck
 * reads the flag back, and handleFlagResult passes each code to the AdSessionTracker. Both entry
 * points do nothing while the WebView has no URL.
 */
package com.galmedex

import android.webkit.WebView
import com.galmedex.api.AdViewConfiguration
import com.galmedex.api.GalmedexConfiguration

object ScriptInjector {
	/**
	 * Null, empty or whitespace-only values fall back to the default; for example, "  " gives
	 * default.
	 */
	fun valueOrDefault(value: String?, default: String): String {
		return if (value.isNullOrBlank()) {
			default
		} else {
			value
		}
	}

	// Escapes a value placed inside a JavaScript string literal
	private fun escapeJs(value: String): String {
		// Backslashes are doubled first, so the backslashes added by the later replacements are
		// not doubled again. For example, it's becomes it\'s.
		return value.replace("\\", "\\\\")
				.replace("'", "\\'")
				.replace("\"", "\\\"")
				.replace("\n", "\\n")
				.replace("\r", "\\r")
	}

	/**
	 * The page returns 100 when no flag exists, 101 while loading, and for 102 the value of
	 * mobileSdkGalmedexFlag or 0. Any other flag value is returned as it is.
	 */
	fun runFlagCheck(webView: WebView, reference: AdSessionTracker, doIfAdBlocked: () -> Unit) {
		if (!canEvaluate(webView)) return

		webView.evaluateJavascript(
				"""
            function findFlag() {
                if (typeof mobileSdkGalmedexFlag === 'undefined') {
                    return 0;
                } else {
                    return mobileSdkGalmedexFlag;
                }
            };
            
            function run() {
                if (typeof window.mobileSdkHeartBeatFlag === 'undefined') {
                    return 100;
                } else if (window.mobileSdkHeartBeatFlag === 101) {
                    return 101;
                } else if (window.mobileSdkHeartBeatFlag === 102) {
                    return findFlag();
                } else {
                    return window.mobileSdkHeartBeatFlag;
                }
            }
            run();
        """
		) { result: String? ->
			handleFlagResult(reference, doIfAdBlocked, webView, result)
		}
	}

	/**
	 * evaluateJavascript returns the value as JSON text, so a number arrives as a string such as
	 * "0" and toIntOrNull parses it. A string flag arrives quoted, parses to null, and is ignored.
	 */
	private fun handleFlagResult(reference: AdSessionTracker, doIfAdBlocked: () -> Unit, webView: WebView, result: String?) {
		when (val code = result?.toIntOrNull()) {
			-1 -> {
				reference.markInjected()
				doIfAdBlocked()
			}
			// 100 means the flag is undefined, so injection never started. The reinjection is not
			// forced, so it only injects if the flag is still undefined.
			100 -> {
				reference.checkInjectionProblem {
					GalmedexLogger.warn("Full reinject: Injection problem")
					reference.resetTimers()

					injectScripts2(webView, reference, false)
				}
			}
			// 101 means the remote scripts have not both loaded; the flag is already defined, so
			// the reinjection must be forced.
			101 -> {
				reference.checkLongInjection {
					GalmedexLogger.warn("Full reinject: Too long injection")
					reference.resetTimers()

					injectScripts2(webView, reference, true)
				}
			}
			0 -> {
				reference.markInjected()
			}
			else -> {
				if (code != null) {
					GalmedexLogger.debug("Unsupported code $code!")
				}
			}
		}
	}

	/**
	 * Only 100, meaning that this evaluation started injecting, runs doAfterInjection; a repeat
	 * call while 101 or 102 is set does not.
	 */
	private fun handleInjectionState(doAfterInjection: (() -> Unit)?, result: String?) {
		when (result?.toIntOrNull()) {
			100 -> {
				GalmedexLogger.debug("Injecting scripts.")
				doAfterInjection?.invoke()
			}
			101 -> {
				GalmedexLogger.debug("Injection in progress.")
			}
			102 -> {
				GalmedexLogger.debug("Scripts already injected.")
			}
		}
	}

	/**
	 * Disabled JavaScript is only logged; only a null URL stops evaluation.
	 */
	private fun canEvaluate(webView: WebView): Boolean {
		if (!webView.settings.javaScriptEnabled) {
			GalmedexLogger.warn("JS disabled!")
		}
		return (webView.url != null).also {
			if (!it) {
				GalmedexLogger.warn("Url is null!")
			}
		}
	}

	fun injectScripts2(webView: WebView, reference: AdSessionTracker, reInjectAnyway: Boolean = false, doAfterInjection: (() -> Unit)? = null) {
		if (!canEvaluate(webView)) return

		// Records the load start only if it is unset, so after resetTimers each reinjection
		// records it again.
		reference.markLoadStarted()
		webView.evaluateJavascript(buildScript(reference.adViewConfiguration, reference.galmedexConfiguration, reInjectAnyway)) { result ->
			handleInjectionState(doAfterInjection, result)
		}
	}

	fun buildScript(viewConfig: AdViewConfiguration, sdkConfig: GalmedexConfiguration, reInjectAnyway: Boolean): String {
		val tag = viewConfig.tagDetails
		val adServerName = sdkConfig.adNetwork.adNetworkName
		val adUnitId = viewConfig.adUnitId

		// counter reaches 2 only after both onload events fire. If either script fails to load,
		// the flag stays 101 and the polls go to checkLongInjection. With reInjectAnyway true, run
		// injects even when the flag is 101 or 102 and returns 100. Blank tag fields become the
		// %%...%% placeholders.
		return """
            function initScripts() {
                // Set encoded url 
                var urlEncodedUrl = encodeURI(window.location.href);
                
                // Create tag details
                function createTagDetails(appName){
                    var tagDetails = {};
                    if (appName && appName.length > 0) {
                        tagDetails.topDomain = appName;
                    }
                    tagDetails.w = '${viewConfig.width}';
                    tagDetails.h = '${viewConfig.height}';
                    tagDetails.adServerDetails = {
                        advertiserId: '${escapeJs(valueOrDefault(tag?.advertiserId, "%%ADVERTISER_ID%%"))}', 
                        campaignId: '${escapeJs(valueOrDefault(tag?.campaignId, "%%CAMPAIGN_ID%%"))}', 
                        creativeId: '${escapeJs(valueOrDefault(tag?.creativeId, "%%CREATIVE_ID%%"))}', 
                        lineitemId: '${escapeJs(valueOrDefault(tag?.lineItemId, "%%LINEITEM_ID%%"))}', 
                        adServer: '${if (adServerName.isBlank()) "%%AD_SERVER%%" else adServerName}'
                    };
                    tagDetails.au = '${if (adUnitId.isBlank()) "%%AD_UNIT_ID%%" else escapeJs(adUnitId)}';
                    tagDetails.markupInDom = true;
                    tagDetails.refreshMessage = '${escapeJs(valueOrDefault(tag?.sspRefreshCode, "%%SSP_REFRESH_CODE%%"))}';
                    var timeBase36 = Date.now().toString(36);
                    var random = Math.random().toString(36).substring(2).split('')
                                .map(function (c) {
                                    return (Math.random() < 0.5 ? c.toUpperCase() : c); 
                                }).join('');
                    tagDetails.currentTagId="adltag_" + timeBase36 + "_" + random;
                    return tagDetails;
                }
                
                var random = "" + Math.round(Math.random() * 1e8);
                var clientId = "${sdkConfig.clientId}";
                var site_id = random + "_" + clientId;
                window[site_id]={};
                window[site_id].tagDetails=createTagDetails('${escapeJs(valueOrDefault(tag?.appName, ""))}');
            
                const adMarkup = document.documentElement.innerHTML;
                blocker(site_id, adMarkup, false, window); // {bw: true}
                window.mobileSdkHeartBeatFlag = 102;
            }
        
            function injectScripts() {
                window.mobileSdkHeartBeatFlag = 101;
                
                // Inject blocker and blacklist
                var blocklistName = 'https://tags.example/${sdkConfig.clientId}/blocking_script_app.js';
                var blacklistName = 'https://tags.example/${sdkConfig.clientId}/blacklist_script.js';
                
                var counter = 0;
                var onLoaded = function() {
                    counter++;
                    if (counter === 2) {
                        initScripts();
                    }
                };
                
                var script = document.createElement('script');
                script.onload = onLoaded;
                script.type = 'text/javascript';
                script.defer = '';
                script.src = blocklistName;
                document.head.insertBefore(script, document.head.childNodes[0])
                
                var secondScript = document.createElement('script');
                secondScript.onload = onLoaded;
                secondScript.type = 'text/javascript';
                secondScript.defer = '';
                secondScript.src = blacklistName;
                document.head.insertBefore(secondScript, document.head.childNodes[1])
            }
            
            function run() {
                if (typeof window.mobileSdkHeartBeatFlag === 'undefined' || ${if (reInjectAnyway) "true" else "false"}) {
                    injectScripts();
                    return 100;
                } else {
                    return window.mobileSdkHeartBeatFlag;
                }
            }
            run();
        """
	}
}
