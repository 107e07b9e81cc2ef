// Stand-in for Realm Java's annotation (io.realm:realm-android-library; its native runtime does not load on the JVM).
// The in-memory store computes the back links: every stored object whose field `value` holds this object.
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface LinkingObjects { String value(); }
