package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

/**
 * Array searches and reductions over the coordinate buffers. The engine's native provider is not
 * available, so the Java one is always used.
 */
public final class SciListUtil {
    public interface ISciListUtilProvider {
        /**
         * Index (from startIndex, within count items) of value by mode; -1 when count is 0. Unsorted
         * values are scanned for the nearest item whatever the mode.
         */
        int findIndex(float[] values, int startIndex, int count, boolean isSorted, float value, SearchMode mode);

        /** Largest of count items from startIndex, NaN items skipped; NaN when none. */
        float maximum(float[] values, int startIndex, int count);
    }

    private static final ISciListUtilProvider INSTANCE = new JavaProvider();

    private SciListUtil() {}

    public static ISciListUtilProvider instance() {
        return INSTANCE;
    }

    private static final class JavaProvider implements ISciListUtilProvider {
        @Override
        public int findIndex(float[] values, int startIndex, int count, boolean isSorted, float value, SearchMode mode) {
            if (count <= 0) {
                return -1;
            }
            final int last = startIndex + count - 1;
            if (!isSorted) {
                int best = startIndex;
                for (int i = startIndex + 1; i <= last; i++) {
                    if (Math.abs(values[i] - value) < Math.abs(values[best] - value)) best = i;
                }
                return best;
            }
            // Binary search for the first index whose value is >= value.
            int lo = startIndex, hi = last + 1;
            while (lo < hi) {
                final int mid = (lo + hi) >>> 1;
                if (values[mid] < value) lo = mid + 1; else hi = mid;
            }
            final int above = Math.min(lo, last);
            final int below = Math.max(lo - 1, startIndex);
            switch (mode) {
                case RoundUp:
                    return above;
                case RoundDown:
                    return lo <= last && values[lo] == value ? lo : below;
                default:
                    return Math.abs(values[below] - value) <= Math.abs(values[above] - value) ? below : above;
            }
        }

        @Override
        public float maximum(float[] values, int startIndex, int count) {
            float max = Float.NaN;
            for (int i = startIndex; i < startIndex + count; i++) {
                if (!Float.isNaN(values[i]) && (Float.isNaN(max) || values[i] > max)) max = values[i];
            }
            return max;
        }
    }
}
