/*
 * Renders preset rows without a shown screen and checks each row's text and colour. A
 * PresetAdapter gets two presets, where only the first carries a true flag. Each row is created
 * and bound directly through the adapter, with no layout pass, using a bare RecyclerView as the
 * parent. The flagged row must show white text and the other a darker colour, and both must show
 * their euro amount.
 */
package com.syrotra.transactions.screens.topupMobile;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder;
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem;
import com.syrotra.transactions.R;
import com.syrotra.transactions.common.data.api.topupMobile.dto.Preset;
import com.syrotra.transactions.databinding.ItemPresetBinding;
import com.syrotra.transactions.screens.topupMobile.presentation.presets.PresetAdapter;
import com.syrotra.transactions.screens.topupMobile.presentation.presets.PresetItemViewHolderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/** Mobile top-up (B16): the preset amounts list shows each amount in euros and marks the selected one. */
@RunWith(RobolectricTestRunner.class)
public class TopupPresetRowTest {

    @Test
    public void selectedPresetIsHighlightedAndOthersAreNot() {
        Context context = RuntimeEnvironment.getApplication();
        // The RecyclerView only serves as the parent that onCreateViewHolder inflates into; it
        // needs a layout manager.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        PresetAdapter adapter = new PresetAdapter();
        // The third constructor argument is true only for the first preset, the row expected in
        // white.
        List<CommonViewHolderItem> items = Arrays.asList(
                new PresetItemViewHolderItem(new Preset("sku-10", new BigDecimal("10"), true)),
                new PresetItemViewHolderItem(new Preset("sku-25", new BigDecimal("25"), false)));
        adapter.update(items);

        TextView selected = bindRow(adapter, list, 0);
        TextView other = bindRow(adapter, list, 1);

        // BigDecimal 10 renders as the euro sign, a space and the whole number, with no decimals.
        assertEquals("€ 10", selected.getText().toString());
        assertEquals(context.getColor(R.color.white), selected.getCurrentTextColor());
        assertEquals("€ 25", other.getText().toString());
        assertEquals(context.getColor(R.color.darkterium_50), other.getCurrentTextColor());
    }

    private static TextView bindRow(PresetAdapter adapter, RecyclerView parent, int position) {
        // Raw casts bridge the adapter's generic holder types, so this test compiles against
        // CommonViewHolder without type arguments.
        CommonViewHolder<CommonViewHolderItem, ?> holder =
                (CommonViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        // Binding directly skips layout, so the row's text and colour are set without the list
        // ever being shown.
        adapter.onBindViewHolder((CommonViewHolder) holder, position);
        return ((ItemPresetBinding) holder.getBinding()).presetText;
    }
}
