/*
 * Serializable description of a content container used by analytics events. Type, id and theater
 * are fixed at construction, while the other metadata fields are public and mutable. The copying
 * constructor takes new identity values and copies metadata from another instance, giving the copy
 * its own author and tag lists.
 */
package com.news.screens.analytics.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContainerInfo implements Serializable {
    public final String type;
    public final String id;
    public final String theater;
    public String title;
    public String label;
    public String template;
    public String publishDate;
    public String collectionEtag;
    public String shareUrl;
    public String domain;
    public SourceInitiation sourceInitiation;
    public List<String> authors;
    public List<String> tags;

    public enum SourceInitiation {
        USER,
        PUSH
    }

    public ContainerInfo(String type, String id, String theater) {
        this.type = type;
        this.id = id;
        this.theater = theater;
    }

    /**
     * With a null source every metadata field stays null, lists included; with a source whose
     * lists are null, the lists become empty and unmodifiable instead of null.
     */
    public ContainerInfo(String type, String id, String theater, ContainerInfo containerInfo) {
        this(type, id, theater);
        if(containerInfo != null) {
            this.title = containerInfo.title;
            this.label = containerInfo.label;
            this.template = containerInfo.template;
            this.publishDate = containerInfo.publishDate;
            this.collectionEtag = containerInfo.collectionEtag;
            this.shareUrl = containerInfo.shareUrl;
            this.domain = containerInfo.domain;
            this.sourceInitiation = containerInfo.sourceInitiation;
            this.authors = containerInfo.authors != null ? new ArrayList<>(containerInfo.authors) : Collections.emptyList();
            this.tags = containerInfo.tags != null ? new ArrayList<>(containerInfo.tags) : Collections.emptyList();
        }
    }
}
