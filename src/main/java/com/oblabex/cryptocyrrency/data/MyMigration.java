/*
 * Upgrades an existing Realm database schema when Realm runs this migration. A database below
 * version 4 first has ChartObject reshaped: lastUpdate is added and set to zero, timestamp is
 * removed, and firstTimestamp and lastTimestamp are added. At version 4, reached directly or
 * through that first step, GlobalTicker's string columns are changed to int, double or long, and
 * several other columns are dropped. All ChartObject rows are then deleted and a stored
 * lastGlobalUpdate preference is reset. A database above version 4 is left as it is.
 */
package com.oblabex.cryptocyrrency.data;

import com.oblabex.cryptocyrrency.MainApplication;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class MyMigration implements RealmMigration {

    public MyMigration() {
    }

    /**
     * The two steps run in sequence within one call. The first raises oldVersion to 4, so the
     * second step also applies to any older database. newVersion is not consulted.
     */
    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        /* old database special migration */
        if (oldVersion < 4) {
            /* add lastUpdate field to chart object */
            if (!schema.get("ChartObject").hasField("lastUpdate")) {
                // A Long.class field is nullable, so existing rows would read null. The transform
                // writes 0L into every existing row.
                schema.get("ChartObject").addField("lastUpdate", Long.class);
                schema.get("ChartObject").transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        obj.setLong("lastUpdate", 0L);
                    }
                });
            }

            /* delete old ChartObject.timestamp and make firstTimeStamp and lastTimeStamp */
            if (schema.get("ChartObject").hasField("timestamp")) {
                schema.get("ChartObject").removeField("timestamp");
            }

            // firstTimestamp and lastTimestamp are always added together, so checking
            // firstTimestamp stands for both.
            if (!schema.get("ChartObject").hasField("firstTimestamp")) {
                schema.get("ChartObject")
                        .addField("firstTimestamp", Long.class)
                        .addField("lastTimestamp", Long.class);
            }

            // Setting oldVersion to 4 lets the GlobalTicker block below run in this same call.
            oldVersion = 4;
        }

        /* GlobalTicker fix */
        if (oldVersion == 4) {
            // Each string column is retyped in four steps: add a temp field of the new type, fill
            // it from the old string in transform, remove the old field, then rename the temp
            // field to the old name. The transform must run while the old field still exists, and
            // the rename only works after the removal frees the name.
            schema.get("GlobalTicker")
                    .addField("temp_rank", int.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Integer.valueOf throws NumberFormatException for a null or
                            // non-numeric rank, which aborts the migration.
                            obj.setInt("temp_rank", Integer.valueOf(obj.getString("rank")));
                        }
                    })
                    .removeField("rank")
                    .renameField("temp_rank", "rank");

            schema.get("GlobalTicker")
                    .addField("temp_priceUsd", double.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Parsing goes through MainApplication.getParseDouble, so how empty or
                            // malformed strings turn out depends on that helper; the same applies
                            // to the other double columns below.
                            obj.setDouble("temp_priceUsd",
                                    MainApplication.getParseDouble(obj.getString("priceUsd")));
                        }
                    })
                    .removeField("priceUsd")
                    .renameField("temp_priceUsd", "priceUsd");

            schema.get("GlobalTicker")
                    .addField("temp_priceBtc", double.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.setDouble("temp_priceBtc",
                                    MainApplication.getParseDouble(obj.getString("priceBtc")));
                        }
                    })
                    .removeField("priceBtc")
                    .renameField("temp_priceBtc", "priceBtc");

            // priceEur, priceRub and, further down, the _24hVolume and marketCap Eur/Rub columns
            // are removed without conversion, so their stored values are lost.
            schema.get("GlobalTicker")
                    .removeField("priceEur");

            schema.get("GlobalTicker")
                    .removeField("priceRub");

            schema.get("GlobalTicker")
                    .addField("temp__24hVolumeUsd", double.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.setDouble("temp__24hVolumeUsd",
                                    MainApplication.getParseDouble(obj.getString("_24hVolumeUsd")));
                        }
                    })
                    .removeField("_24hVolumeUsd")
                    .renameField("temp__24hVolumeUsd", "_24hVolumeUsd");

            schema.get("GlobalTicker")
                    .addField("temp__24hVolumeBtc", double.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.setDouble("temp__24hVolumeBtc",
                                    MainApplication.getParseDouble(obj.getString("_24hVolumeBtc")));
                        }
                    })
                    .removeField("_24hVolumeBtc")
                    .renameField("temp__24hVolumeBtc", "_24hVolumeBtc");

            schema.get("GlobalTicker")
                    .removeField("_24hVolumeEur");

            schema.get("GlobalTicker")
                    .removeField("_24hVolumeRub");

            schema.get("GlobalTicker")
                    .removeField("marketCapEur");

            schema.get("GlobalTicker")
                    .removeField("marketCapRub");

            schema.get("GlobalTicker")
                    .addField("temp_availableSupply", double.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.setDouble("temp_availableSupply",
                                    MainApplication.getParseDouble(obj.getString("availableSupply")));
                        }
                    })
                    .removeField("availableSupply")
                    .renameField("temp_availableSupply", "availableSupply");

            schema.get("GlobalTicker")
                    .addField("temp_totalSupply", double.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.setDouble("temp_totalSupply",
                                    MainApplication.getParseDouble(obj.getString("totalSupply")));
                        }
                    })
                    .removeField("totalSupply")
                    .renameField("temp_totalSupply", "totalSupply");

            schema.get("GlobalTicker")
                    .addField("temp_lastUpdated", long.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Unlike the double columns, this uses Long.valueOf directly, which
                            // throws NumberFormatException for a null or non-numeric lastUpdated.
                            obj.setLong("temp_lastUpdated", Long.valueOf(obj.getString("lastUpdated")));
                        }
                    })
                    .removeField("lastUpdated")
                    .renameField("temp_lastUpdated", "lastUpdated");

            // Deletes every ChartObject row, then stores "0" under lastGlobalUpdate in shared
            // preferences. This happens only on the version 4 path.
            realm.delete("ChartObject");
            SharedPreferencesInstance.saveString("lastGlobalUpdate", "0");
        }
    }
}
