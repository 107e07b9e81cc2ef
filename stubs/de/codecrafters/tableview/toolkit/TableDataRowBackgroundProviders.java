// Stand-in for de.codecrafters.tableview (not served by the registry): ready-made row backgrounds.
package de.codecrafters.tableview.toolkit;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import de.codecrafters.tableview.providers.TableDataRowBackgroundProvider;

public final class TableDataRowBackgroundProviders {
    private TableDataRowBackgroundProviders() {}

    public static <T> TableDataRowBackgroundProvider<T> alternatingRowColors(int evenColor, int oddColor) {
        final Drawable even = new ColorDrawable(evenColor), odd = new ColorDrawable(oddColor);
        return (rowIndex, rowData) -> rowIndex % 2 == 0 ? even : odd;
    }
}
