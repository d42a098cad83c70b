/*
 * Maps string labels to subclasses of T in a HashMap. Registering an existing label replaces its
 * class and logs the replaced one. Iteration walks the entries in no set order and hands each out
 * through one reused mutable Entry. An Entry is therefore only valid until the next call to
 * next(), and callers that keep entries must copy label and type first.
 */
package com.news.screens.util;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

public final class TypeRegistry<T> implements Iterable<TypeRegistry.Entry<T>> {

  private final Map<String, Class<? extends T>> map = new HashMap<>();

  public void register(String label, Class<? extends T> type) {
    // put returns the class previously held for the label, so a non-null result means an override.
    // For example, registering "a" twice keeps only the second class.
    Class<? extends T> previousClass = map.put(label, type);
    if (previousClass != null) {
      Timber.d("Overriding registry value: %s", previousClass.getName());
    }
  }

  public void register(Entry<? extends T> entry) {
    register(entry.getLabel(), entry.getType());
  }

  @Override
  public java.util.Iterator<Entry<T>> iterator() {
    return new Iterator();
  }

  public interface Entry<T> {

    String getLabel();

    Class<? extends T> getType();
  }

  private class Iterator implements java.util.Iterator<Entry<T>> {

    private final java.util.Iterator<java.util.Map.Entry<String, Class<? extends T>>> wrapped;

    /**
     * One instance per iterator, which next() refills in place instead of allocating a new entry.
     */
    private MutableEntry reusableEntry = new MutableEntry();

    {
      wrapped = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
      return wrapped.hasNext();
    }

    @Override
    public Entry<T> next() {
      return reusableEntry.fill(wrapped.next());
    }

    private class MutableEntry implements Entry<T> {

      private String label;
      private Class<? extends T> type;

      private Entry<T> fill(java.util.Map.Entry<String, Class<? extends T>> wrappedEntry) {
        label = wrappedEntry.getKey();
        type = wrappedEntry.getValue();
        return this;
      }

      @NonNull
      @Override
      public String getLabel() {
        //noinspection ConstantConditions
        return Objects.requireNonNull(label);
      }

      @NonNull
      @Override
      public Class<? extends T> getType() {
        //noinspection ConstantConditions
        return Objects.requireNonNull(type);
      }
    }
  }
}
