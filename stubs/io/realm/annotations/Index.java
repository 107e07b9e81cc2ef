// Stand-in for Realm Java's annotation (io.realm:realm-android-library; its native runtime does not load on the JVM).
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface Index {}
