package com.longtailvideo.jwplayer.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.jwplayer.json.CueMarkerSerializer;

import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * A class registered as the "WebResultHandler" JavaScript interface of a WebView. The web player calls
 * these methods, and the results are forwarded to the registered listeners through the handler.
 * </p>
 * <ul>
 *    <li>{@link #getCues(String)}</li>
 *    <li>{@link #handleBufferingState()}</li>
 * </ul>
 */
public final class WebResultBridge {
    private Handler handler;
    /**
     * Plain HashSets that are iterated on the handler's thread. Add and remove listeners on that
     * thread and never from inside a callback, or iteration fails with
     * ConcurrentModificationException.
     */
    public Set cueListeners;
    public Set bufferingListeners;

    public WebResultBridge(Handler handler, WebView webView) {
        this.handler = handler;
        this.cueListeners = new HashSet();
        this.bufferingListeners = new HashSet();
        this.handler.post(() -> webView.addJavascriptInterface(this, "WebResultHandler"));
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public final void getCues(String jsonData) {
        // JavascriptInterface methods are called on a WebView background thread. Posting moves the
        // listener calls onto the handler's thread.
        handler.post(() -> {
            CueMarkerSerializer serializer = new CueMarkerSerializer();
            for (CuesListener cueListener : (Set<CuesListener>) cueListeners) {
                // The JSON is parsed once per listener. With no listeners it is never parsed.
                cueListener.onCues(serializer.listFromJson(jsonData));
            }
        });
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public final void handleBufferingState() {
        handler.post(() -> {
            for (BufferingStateListener bufferingListener : (Set<BufferingStateListener>) this.bufferingListeners) {
                bufferingListener.onBufferingState();
            }
        });
    }
}
