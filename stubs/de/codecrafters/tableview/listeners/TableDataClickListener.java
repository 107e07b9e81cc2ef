// Stand-in for de.codecrafters.tableview (not served by the registry): row click callback.
package de.codecrafters.tableview.listeners;

public interface TableDataClickListener<T> {
    void onDataClicked(int rowIndex, T clickedData);
}
