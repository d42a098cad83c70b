/*
 * Decides on and runs a one-time upgrade of the app's preference storage to the V2 layout.
 * startMigrationIfNeeded reads a version marker from the plain "LandaZoSharedPrefs" file. If no
 * marker is stored, it infers V1 when the encrypted preferences file exists on disk and V0
 * otherwise. It then picks a path from that version and the encryption mode. In local-encryption
 * mode, V0 string values of encrypted keys are encrypted in place, and V1 entries are copied from
 * EncryptedSharedPreferences into the plain file and removed from the encrypted one. In the other
 * mode, V0 encrypted-key entries move into EncryptedSharedPreferences. Whichever branch runs, the
 * marker is then committed as V2.
 */
package landaZo.core.android.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.io.File
import landaZo.core.utils.logger.OWLogger

internal object SharedPreferencesMigrator {

    enum class MigrationVersion {
        V0, V1, V2
    }

    /**
     * Its ordinal, 2, is the number stored as the version marker, and comparing against it is what
     * makes later calls return at once.
     */
    private val LATEST_MIGRATION_VERSION: MigrationVersion = MigrationVersion.V2

    /**
     * Migrates SharedPreferences details to {LATEST_MIGRATION_VERSION} (V2)
     * [landaZo.core.android.preferences.SharedPreferencesMigrator.MigrationVersion].
     *
     * Possible cases:
     *  1. v0 → v2 - encryption mode is EncSharedPrefs      [migrateFromV0ToV2UsingEncSharedPrefs]
     *  2. v0 → v2 - encryption mode is LocalEncryption      [migrateFromV0ToV2UsingLocalEncryption]
     *  3. v1 → v2 - encryption mode is LocalEncryption      [migrateFromV1ToV2UsingLocalEncryption]
     *
     * The migration version is stored as the latest one afterwards, whatever the outcome.
     */
    @Suppress("NestedBlockDepth")
    fun startMigrationIfNeeded(
        context: Context,
        encryptionMode: SharedPreferencesManager.EncryptionMode
    ) {
        // The plain file holds the version marker and, in local-encryption mode, the encrypted
        // values after migration.
        val sp = context.getSharedPreferences(
            "LandaZoSharedPrefs",
            Context.MODE_PRIVATE
        )
        val migrationVersion = getMigrationVersion(context, sp)
        if (migrationVersion == LATEST_MIGRATION_VERSION) return

        // V1 is only handled in local-encryption mode; in the other mode a V1 install has nothing
        // to move and only gets the marker.
        if (encryptionMode == SharedPreferencesManager.EncryptionMode.LOCAL_ENCRYPTION) {
            // V0 - encrypt the plain values of sharedPrefs in place
            // V1 - move EncSharedPrefs entries to sharedPrefs (with Local Encryption)
            if (migrationVersion == MigrationVersion.V0) {
                migrateFromV0ToV2UsingLocalEncryption(sp)
            } else if (migrationVersion == MigrationVersion.V1) {
                migrateFromV1ToV2UsingLocalEncryption(context, sp)
            }
        } else {
            // migrate From V0(sharedPrefs) to V2(EncSharedPrefs)
            if (migrationVersion == MigrationVersion.V0) {
                migrateFromV0ToV2UsingEncSharedPrefs(context, sp)
            }
        }
        // Committed synchronously even when a migration returned early, for example because
        // EncryptedSharedPreferences could not be created, so that migration is not attempted
        // again.
        sp.setAndCommit(SharedPreferencesKey.MIGRATION_VERSION, LATEST_MIGRATION_VERSION.ordinal)
    }

    private fun isEncSharedPrefsExists(context: Context): Boolean {
        // Builds the app data directory (the parent of filesDir) plus shared_prefs, which is where
        // a preference file named LandaZoEncryptedSharedPrefs is stored as XML.
        val encryptedSPFilePath =
            "${context.filesDir.parent}/shared_prefs/LandaZoEncryptedSharedPrefs.xml"
        val encryptedSPFile = File(encryptedSPFilePath)
        return encryptedSPFile.exists()
    }

    private fun getMigrationVersion(
        context: Context,
        sp: SharedPreferences
    ): MigrationVersion {
        // A missing marker reads as 0, the same as V0, so the stored number alone cannot tell V0
        // from V1.
        val lastMigratedVersion = sp.getInt(SharedPreferencesKey.MIGRATION_VERSION, 0)
        // For example, a stored 2 maps to V2 through the enum ordinal.
        if (lastMigratedVersion > 0) return MigrationVersion.values()[lastMigratedVersion]
        // With no marker, an existing encrypted file means its entries still need moving, so it is
        // treated as V1.
        if (isEncSharedPrefsExists(context)) return MigrationVersion.V1
        return MigrationVersion.V0
    }

    private fun getEncSharedPrefs(context: Context): SharedPreferences? {
        // Any failure creating the master key or the encrypted preferences yields null, and
        // callers log an error and skip the migration.
        return try {
            // MasterKeys.getOrCreate returns the alias of an AES-256-GCM key in the Android
            // Keystore, creating the key on first use.
            val mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            EncryptedSharedPreferences.create(
                "LandaZoEncryptedSharedPrefs",
                mainKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            null
        }
    }

    private fun migrateFromV0ToV2UsingEncSharedPrefs(
        context: Context,
        sp: SharedPreferences
    ) {
        if (sp.all.isNotEmpty()) {
            OWLogger.d("Migrate SharedPrefs[V0] to EncryptedSharedPrefs")
            val encSharedPrefs = getEncSharedPrefs(context)

            if (encSharedPrefs == null) {
                OWLogger.e("Migration Error - Error create EncryptedSharedPreferences")
                return
            }

            // Only names listed in SharedPreferencesKey.encryptedKeys move; every other entry
            // stays in the plain file.
            val encryptedKeyNames = SharedPreferencesKey.encryptedKeys
                .map { it.keyName }

            val encryptedKeysEntries = sp.all.entries
                .filter { encryptedKeyNames.contains(it.key) }

            // Save the entries with the same names to EncryptedSharedPrefs file
            for (entry in encryptedKeysEntries) {
                // Maps the stored name back to its key object; names with no matching key are
                // skipped.
                val key = SharedPreferencesKey.getKeyByValue(entry.key) ?: continue
                // The value is committed to the encrypted file before it is removed from the plain
                // file, so an interruption does not leave the value in neither file.
                encSharedPrefs.setAndCommit(key, entry.value)
                sp.remove(key)
            }
        }
    }

    private fun migrateFromV0ToV2UsingLocalEncryption(sp: SharedPreferences) {
        if (sp.all.isNotEmpty()) {
            OWLogger.d("Migrate SharedPrefs[V0] to Local Encryption")
            val encryptedKeyNames = SharedPreferencesKey.encryptedKeys
                .map { it.keyName }

            val encryptedKeysEntries = sp.all.entries
                .filter { encryptedKeyNames.contains(it.key) }
                .filter { it.value != null && it.value!!.javaClass == String::class.java }

            for (entry in encryptedKeysEntries) {
                val key = SharedPreferencesKey.getKeyByValue(entry.key) ?: continue
                try {
                    // Overwrites the same key name with the ciphertext. If encryption throws, the
                    // plain value stays and the loop goes on with the next key.
                    sp.setAndCommit(key, SharedPreferencesCrypto.encryptText(entry.value as String))
                } catch (e: Exception) {
                    OWLogger.e(
                        "Failed encrypt data. aborting migration for key. key = ${key.keyName}",
                        exception = e
                    )
                }
            }
        }
    }

    private fun migrateFromV1ToV2UsingLocalEncryption(
        context: Context,
        sp: SharedPreferences
    ) {
        OWLogger.d("Migrate SharedPrefs[V1] to Local Encryption")
        // Get the EncryptedSharedPrefs entries
        val encSharedPrefs = getEncSharedPrefs(context)

        if (encSharedPrefs == null) {
            OWLogger.e("Migration Error - Error getting EncryptedSharedPreferences")
            return
        }

        // Stop before doing any changes if the entries are empty or can't be read
        try {
            // Reading all entries decrypts them and may throw, so this check runs before anything
            // is written to either file.
            if (encSharedPrefs.all.isEmpty()) {
                OWLogger.e("Migration Stopped - EncryptedSharedPreferences is empty")
                return
            }
        } catch (e: Exception) {
            OWLogger.e("Migration Stopped - Couldn't get EncryptedSharedPreferences entries")

            return
        }

        for (entry in encSharedPrefs.all) {
            val key = SharedPreferencesKey.getKeyByValue(entry.key) ?: continue
            if (entry.value == null) break
            // Strings are re-encrypted with SharedPreferencesCrypto, and other types are copied
            // unchanged by setAndCommit.
            if (entry.value!!.javaClass == String::class.java) {
                try {
                    sp.setAndCommit(key, SharedPreferencesCrypto.encryptText(entry.value as String))
                } catch (e: Exception) {
                    OWLogger.e(
                        "Failed encrypt data. aborting migration for key. key = ${key.keyName}",
                        exception = e
                    )
                    // Skips the removal below, so an entry that failed to encrypt stays in the
                    // encrypted file.
                    continue
                }
            } else {
                sp.setAndCommit(key, entry.value)
            }
            // Removed from the encrypted file only after the plain copy has been committed.
            encSharedPrefs.remove(key)
        }
    }
}
