package com.ixvevio.core.utility;

public final class Guard {
    private Guard() {}

    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    /**
     * Returns value cast to type; throws IllegalArgumentException when it is null or of another type.
     */
    public static <T> T instanceOfAndNotNull(Object value, Class<T> type) {
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException("Expected an instance of " + type.getSimpleName() + " but got " + value);
        }
        return type.cast(value);
    }
}
