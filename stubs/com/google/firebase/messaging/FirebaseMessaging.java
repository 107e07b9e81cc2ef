// Stand-in for Firebase Cloud Messaging (its AAR needs Google Play services, which do not run on the JVM host): topic
// subscriptions are kept in memory; no push message is ever received. The registration token is made once per
// process from the installation id (as FCM's tokens start with it) and a random part.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());
    private final String token = FirebaseInstallations.getInstance().getId().getResult() + ":"
            + java.util.UUID.randomUUID().toString().replace("-", "");

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public void subscribeToTopic(String topic) { topics.add(topic); }

    public void unsubscribeFromTopic(String topic) { topics.remove(topic); }

    public Set<String> getTopics() { return topics; }

    /** This install's registration token. */
    public Task<String> getToken() { return Task.forResult(token); }
}
