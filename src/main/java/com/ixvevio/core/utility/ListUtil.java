package com.ixvevio.core.utility;

import com.ixvevio.core.common.Func1;

import java.util.ArrayList;
import java.util.List;

public final class ListUtil {
    private ListUtil() {}

    /**
     * New list holding selector applied to each item, in order.
     */
    public static <TIn, TOut> List<TOut> select(List<TIn> items, Func1<TIn, TOut> selector) {
        final List<TOut> result = new ArrayList<TOut>(items.size());
        for (TIn item : items) {
            result.add(selector.func(item));
        }
        return result;
    }
}
