// Stand-in for de.codecrafters.tableview (SortableTableView library, not served by the registry): sort direction.
package de.codecrafters.tableview;

public enum SortingOrder { ASCENDING, DESCENDING }
