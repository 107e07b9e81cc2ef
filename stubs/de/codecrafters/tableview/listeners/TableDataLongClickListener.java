// Stand-in for de.codecrafters.tableview (not served by the registry): row long-click callback.
package de.codecrafters.tableview.listeners;

public interface TableDataLongClickListener<T> {
    boolean onDataLongClicked(int rowIndex, T clickedData);
}
