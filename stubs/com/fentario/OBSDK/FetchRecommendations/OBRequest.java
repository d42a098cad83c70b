// Stand-in for the Outbrain recommendation SDK (com.fentario.OBSDK, not served by any registry here): fetches no recommendations.
package com.fentario.OBSDK.FetchRecommendations;

/** A request for the recommendations of one widget on one page. */
public class OBRequest {
    private final String url;
    private final String widgetId;
    private int widgetIndex;

    public OBRequest(String url, String widgetId) {
        this.url = url;
        this.widgetId = widgetId;
    }

    public String getUrl() {
        return url;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public void setWidgetIndex(int widgetIndex) {
        this.widgetIndex = widgetIndex;
    }

    @Override
    public String toString() {
        return "OBRequest(url=" + url + ", widgetId=" + widgetId + ", widgetIndex=" + widgetIndex + ")";
    }
}
