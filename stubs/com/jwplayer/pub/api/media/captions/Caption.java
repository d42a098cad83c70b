// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.media.captions;

import java.io.Serializable;

/** A text track of a playlist item. */
public final class Caption implements Serializable {
    private final String file;
    private final String label;
    private final CaptionType kind;
    private final boolean isDefault;

    private Caption(Builder builder) {
        file = builder.file;
        label = builder.label;
        kind = builder.kind;
        isDefault = builder.isDefault;
    }

    public String getFile() {
        return file;
    }

    public String getLabel() {
        return label;
    }

    public CaptionType getKind() {
        return kind;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public static final class Builder {
        private String file;
        private String label;
        private CaptionType kind = CaptionType.CAPTIONS;
        private boolean isDefault;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder kind(CaptionType kind) {
            this.kind = kind;
            return this;
        }

        public Builder isDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Caption build() {
            return new Caption(this);
        }
    }
}
