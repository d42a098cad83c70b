// Stand-in for the IAB Open Measurement SDK partner library (com.iab.omid.library.connatix, not served by any registry here): measures nothing.
package com.iab.omid.library.connatix.adsession;

/** The integration partner's name and version. */
public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        if (name == null || name.trim().isEmpty() || version == null || version.trim().isEmpty()) {
            throw new IllegalArgumentException("Partner name and version must not be empty");
        }
        return new Partner(name, version);
    }
}
