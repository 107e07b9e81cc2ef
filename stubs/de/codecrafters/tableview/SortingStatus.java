// Stand-in for de.codecrafters.tableview (not served by the registry): the table's current sort.
package de.codecrafters.tableview;

public class SortingStatus {
    int column = -1;
    SortingOrder order = SortingOrder.ASCENDING;

    public int getSortedColumnIndex() { return column; }

    public SortingOrder getSortedOrder() { return order; }
}
