// Stand-in for the Outbrain recommendation SDK (com.fentario.OBSDK, not served by any registry here): fetches no recommendations.
package com.fentario.OBSDK.Entities;

/** One recommended link. The stand-in fetches none, so nothing outside the SDK makes one. */
public final class OBRecommendation {
    private final String content;
    private final String sourceName;
    private final String url;
    private final OBThumbnail thumbnail;
    private final boolean paid;
    private final OBDisclosure disclosure;

    OBRecommendation(String content, String sourceName, String url, OBThumbnail thumbnail, boolean paid,
                     OBDisclosure disclosure) {
        this.content = content;
        this.sourceName = sourceName;
        this.url = url;
        this.thumbnail = thumbnail;
        this.paid = paid;
        this.disclosure = disclosure;
    }

    public String getContent() {
        return content;
    }

    public String getSourceName() {
        return sourceName;
    }

    public OBThumbnail getThumbnail() {
        return thumbnail;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean shouldDisplayDisclosureIcon() {
        return disclosure != null;
    }

    public OBDisclosure getDisclosure() {
        return disclosure;
    }

    /** Where the recommendation leads. */
    public String getUrl() {
        return url;
    }
}
