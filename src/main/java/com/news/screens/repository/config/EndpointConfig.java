/*
 * Builds request URLs by joining a host to a path format, inserting an encoded id and replacing
 * placeholder text with encoded values. It also maps a path back to an id through the held
 * adapter. Equality and hashing use only the host and path.
 */
package com.news.screens.repository.config;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Map;

public class EndpointConfig {
  @NonNull
  private final String host;

  @NonNull
  private final String path;

  @NonNull
  private final EndpointType endpointConfig;

  @NonNull
  private final EndpointAdapter endpointAdapter;

  public EndpointConfig(
      String host,
      String path,
      EndpointType endpointConfig,
      EndpointAdapter endpointAdapter) {
    this.host = host;
    this.path = path;
    this.endpointConfig = endpointConfig;
    this.endpointAdapter = endpointAdapter;
  }

  /**
   * Translates an id to an endpoint using the format string.
   */
  public String endpointForId(String id, Map pathParams) {
    String endpoint = host + String.format(path, Uri.encode(id));
    if (pathParams != null) {
      for (Object k : pathParams.entrySet()) {
        Map.Entry entry = (Map.Entry) k;
        if (entry.getKey() != null && entry.getValue() != null) {
          // Every occurrence of the key text is replaced literally with the encoded value. Entries
          // with a null key or value are skipped, and the order of replacements follows the map's
          // iteration order.
          endpoint = endpoint.replace((CharSequence) entry.getKey(), Uri.encode((String) entry.getValue()));
        }
      }
    }
    return endpoint;
  }

  /**
   * Translates an id to an endpoint using the format string.
   *
   * @param id         The id.
   * @param pathParams Optional parameters to insert into the endpoint.
   * @param version    Suffix appended to the path format; without it the unformatted path is used.
   */
  @NonNull
  public String endpointForId(@NonNull String id, Map<String, String> pathParams, String version) {
    // With a null or empty version, the path is used as it is and the id is not inserted.
    // Otherwise the version is appended before formatting, so path "/a/%s/" with version "v2"
    // formats "/a/%s/v2".
    String endpoint = version == null || version.isEmpty() ? host + path :
        host + String.format(path + version, Uri.encode(id));
    if (pathParams != null) {
      for (Map.Entry<String, String> entry : pathParams.entrySet()) {
        if (entry.getKey() != null && entry.getValue() != null) {
          endpoint = endpoint.replace(entry.getKey(), Uri.encode(entry.getValue()));
        }
      }
    }
    return endpoint;
  }

  @NonNull
  public final String idFromPath(@NonNull String path) {
    // Recovering the id from a path is left entirely to the endpoint adapter.
    return endpointAdapter.findId(path);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof EndpointConfig) {
      EndpointConfig config = (EndpointConfig) obj;
      // The endpoint type and adapter are ignored, so two configs with the same host and path are
      // equal.
      if (config.host.equals(host) && config.path.equals(path)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    // The hash uses the same two fields as equals, which keeps equal configs in the same hash
    // bucket.
    return 31 * host.hashCode() + path.hashCode();
  }

  @NonNull
  public String getHost() {
    return host;
  }

  @NonNull
  public String getPath() {
    return path;
  }

  @NonNull
  public EndpointType getEndpointConfig() {
    return endpointConfig;
  }

  @NonNull
  public EndpointAdapter getEndpointAdapter() {
    return endpointAdapter;
  }
}
