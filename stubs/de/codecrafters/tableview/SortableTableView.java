// Stand-in for de.codecrafters.tableview.SortableTableView (not served by the registry): a header row over a list of
// rows; tapping a header with a comparator sorts by that column, tapping it again reverses the order.
package de.codecrafters.tableview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import de.codecrafters.tableview.listeners.TableDataClickListener;
import de.codecrafters.tableview.listeners.TableDataLongClickListener;
import de.codecrafters.tableview.model.TableColumnWeightModel;
import de.codecrafters.tableview.providers.TableDataRowBackgroundProvider;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

public class SortableTableView<T> extends LinearLayout {
    private final LinearLayout header;
    private final ListView rows;
    private final Map<Integer, Comparator<? super T>> comparators = new TreeMap<>();
    private final SortingStatus status = new SortingStatus();
    private final List<TableDataClickListener<T>> clickListeners = new ArrayList<>();
    private final List<TableDataLongClickListener<T>> longClickListeners = new ArrayList<>();
    private SimpleTableHeaderAdapter headerAdapter;
    private TableColumnWeightModel columnModel;
    private TableDataRowBackgroundProvider<? super T> rowBackgrounds;
    private TableDataAdapter<T> dataAdapter;
    private boolean sorting;

    public SortableTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        rows = new ListView(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        rows.setOnItemClickListener((p, v, pos, id) -> {
            for (TableDataClickListener<T> l : clickListeners) l.onDataClicked(pos, dataAdapter.getRowData(pos));
        });
        rows.setOnItemLongClickListener((p, v, pos, id) -> {
            boolean handled = false;
            for (TableDataLongClickListener<T> l : longClickListeners) handled |= l.onDataLongClicked(pos, dataAdapter.getRowData(pos));
            return handled;
        });
    }

    public void setColumnComparator(int column, Comparator<? super T> comparator) { comparators.put(column, comparator); }

    public void setHeaderAdapter(SimpleTableHeaderAdapter adapter) { headerAdapter = adapter; buildHeader(); }

    public void setHeaderBackgroundColor(int color) { header.setBackgroundColor(color); }

    public void setHeaderElevation(int elevation) { header.setElevation(elevation); }

    public void setColumnModel(TableColumnWeightModel model) {
        columnModel = model;
        if (dataAdapter != null) dataAdapter.columnModel = model;
        buildHeader();
    }

    public void setDataRowBackgroundProvider(TableDataRowBackgroundProvider<? super T> provider) {
        rowBackgrounds = provider;
        if (dataAdapter != null) dataAdapter.rowBackgrounds = provider;
    }

    public void setDataAdapter(TableDataAdapter<T> adapter) {
        dataAdapter = adapter;
        adapter.columnModel = columnModel;
        adapter.rowBackgrounds = rowBackgrounds;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override public void onChanged() { if (!sorting) applySort(); }
        });
        rows.setAdapter(adapter);
        applySort();
    }

    public TableDataAdapter<T> getDataAdapter() { return dataAdapter; }

    public void addDataClickListener(TableDataClickListener<T> l) { clickListeners.add(l); }

    public void addDataLongClickListener(TableDataLongClickListener<T> l) { longClickListeners.add(l); }

    public SortingStatus getSortingStatus() { return status; }

    /** Sorts by the column, ascending. */
    public void sort(int column) { sort(column, SortingOrder.ASCENDING); }

    public void sort(int column, SortingOrder order) {
        status.column = column;
        status.order = order;
        applySort();
    }

    private void applySort() {
        Comparator<? super T> c = comparators.get(status.column);
        if (dataAdapter == null || c == null) return;
        List<T> data = dataAdapter.getData();
        Collections.sort(data, status.order == SortingOrder.DESCENDING ? Collections.reverseOrder(c) : c);
        sorting = true;
        dataAdapter.notifyDataSetChanged();
        sorting = false;
    }

    private void buildHeader() {
        header.removeAllViews();
        if (headerAdapter == null) return;
        for (int i = 0; i < headerAdapter.getColumnCount(); i++) {
            final int column = i;
            // The header shows only the adapter's views; the library's sort-state arrow beside a
            // sortable column is not drawn here.
            View v = headerAdapter.getHeaderView(i, header);
            v.setOnClickListener(x -> {
                if (!comparators.containsKey(column)) return;
                boolean same = status.column == column;
                sort(column, same && status.order == SortingOrder.ASCENDING ? SortingOrder.DESCENDING : SortingOrder.ASCENDING);
            });
            header.addView(v, new LayoutParams(0, LayoutParams.WRAP_CONTENT, columnModel != null ? columnModel.getColumnWeight(i) : 1));
        }
    }
}
