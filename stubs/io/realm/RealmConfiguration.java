// Stand-in for Realm Java's io.realm.RealmConfiguration (the native Realm runtime does not load on the JVM):
// the in-memory store keeps its data for the life of the process, so only the schema version is kept.
package io.realm;

public class RealmConfiguration {
    final long schemaVersion;

    RealmConfiguration(long schemaVersion) { this.schemaVersion = schemaVersion; }

    public long getSchemaVersion() { return schemaVersion; }

    public static class Builder {
        private long schemaVersion;

        public Builder schemaVersion(long v) { schemaVersion = v; return this; }

        public Builder deleteRealmIfMigrationNeeded() { return this; }

        public Builder name(String n) { return this; }

        public RealmConfiguration build() { return new RealmConfiguration(schemaVersion); }
    }
}
