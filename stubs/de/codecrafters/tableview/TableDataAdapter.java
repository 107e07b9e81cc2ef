// Stand-in for de.codecrafters.tableview (not served by the registry): the rows of a table; subclasses draw each cell.
package de.codecrafters.tableview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import de.codecrafters.tableview.model.TableColumnWeightModel;
import de.codecrafters.tableview.providers.TableDataRowBackgroundProvider;

public abstract class TableDataAdapter<T> extends ArrayAdapter<T> {
    private final List<T> data;
    TableColumnWeightModel columnModel;
    TableDataRowBackgroundProvider<? super T> rowBackgrounds;

    public TableDataAdapter(Context context, List<T> data) {
        this(context, new ArrayList<>(data), 0);
    }

    private TableDataAdapter(Context context, ArrayList<T> copy, int unused) {
        super(context, -1, copy);
        this.data = copy;
    }

    public abstract View getCellView(int rowIndex, int columnIndex, ViewGroup parentView);

    public T getRowData(int rowIndex) { return getItem(rowIndex); }

    public List<T> getData() { return data; }

    public Resources getResources() { return getContext().getResources(); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        int columns = columnModel != null ? columnModel.getColumnCount() : 1;
        for (int c = 0; c < columns; c++) {
            View cell = getCellView(position, c, row);
            if (cell == null) cell = new View(getContext());
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    columnModel != null ? columnModel.getColumnWeight(c) : 1));
        }
        if (rowBackgrounds != null) row.setBackground(rowBackgrounds.getRowBackground(position, getRowData(position)));
        return row;
    }
}
