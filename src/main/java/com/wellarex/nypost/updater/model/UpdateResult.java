/*
 * An abstract, Serializable type with no members, taken by UpdateManager.checkUpdate.
 */
package com.wellarex.nypost.updater.model;

import java.io.Serializable;

public abstract class UpdateResult implements Serializable {
}
