package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's registry of shared services: each is made once, on first use. */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceLocator() {}

    public static <T> T get(Class<T> type) {
        return type.cast(SERVICES.computeIfAbsent(type, ServiceLocator::create));
    }

    private static Object create(Class<?> type) {
        if (type == SupportedCoinsRepository.class) return new SupportedCoinsRepository();
        throw new IllegalArgumentException("no service " + type.getName());
    }
}
