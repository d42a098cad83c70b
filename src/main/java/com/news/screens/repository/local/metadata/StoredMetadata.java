package com.news.screens.repository.local.metadata;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * An item that a StoredDataManager keeps in the user's preferences, found by its id.
 */
public class StoredMetadata implements Serializable {
    @Nullable
    private String id;

    public StoredMetadata() {
    }

    public StoredMetadata(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }
}
