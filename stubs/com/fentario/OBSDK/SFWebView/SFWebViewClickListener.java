// Stand-in for the Outbrain recommendation SDK (com.fentario.OBSDK, not served by any registry here): fetches no recommendations.
package com.fentario.OBSDK.SFWebView;

/** Told when a reader taps an organic (unpaid) link in the feed. */
public interface SFWebViewClickListener {
    void onOrganicClick(String url);
}
