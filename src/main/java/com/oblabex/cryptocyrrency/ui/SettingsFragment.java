/*
 * Shows the settings screen and binds each control to an integer preference read and written
 * through SharedPreferencesInstance: night mode, automatic night mode, 7-day charts, default chart
 * timescale and home screen list. Each control is set from its stored value before its listener is
 * attached. The two night-mode switches share the single "nightMode" key. The main switch chooses
 * between MODE_NIGHT_NO and MODE_NIGHT_YES, resets the auto switch, applies the mode and restarts
 * the hosting activity. The auto switch only flips the stored value between MODE_NIGHT_AUTO and
 * MODE_NIGHT_YES.
 */
package com.oblabex.cryptocyrrency.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;

import com.oblabex.cryptocyrrency.MainActivity;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import java.util.ArrayList;

public class SettingsFragment extends Fragment {

    public SettingsFragment() {}

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View back = view.findViewById(R.id.action_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control closes the whole hosting activity rather than popping this
                // fragment.
                getActivity().finish();
            }
        });

        // One read serves both night switches; when the key is unset it counts as MODE_NIGHT_NO.
        int nightMode = SharedPreferencesInstance.getInt("nightMode", AppCompatDelegate.MODE_NIGHT_NO);

        final Switch nightmode_auto = (Switch) view.findViewById(R.id.switch_nightmode_auto);
        nightmode_auto.setChecked(nightMode == AppCompatDelegate.MODE_NIGHT_AUTO);
        // The auto switch can be used only while night mode is on. With a stored MODE_NIGHT_NO it
        // shows unchecked and disabled.
        nightmode_auto.setEnabled(nightMode == AppCompatDelegate.MODE_NIGHT_AUTO || nightMode == AppCompatDelegate.MODE_NIGHT_YES);

        nightmode_auto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This listener does not call setDefaultNightMode, so it only changes the stored
                // value and not the mode currently applied.
                SharedPreferencesInstance.saveInt("nightMode", isChecked ? AppCompatDelegate.MODE_NIGHT_AUTO : AppCompatDelegate.MODE_NIGHT_YES);
            }
        });

        final Switch nightmode = (Switch) view.findViewById(R.id.switch_nightmode);
        // A stored MODE_NIGHT_AUTO turns this switch on as well, so AUTO shows both switches
        // checked and the auto switch enabled.
        nightmode.setChecked(nightMode == AppCompatDelegate.MODE_NIGHT_YES || nightMode == AppCompatDelegate.MODE_NIGHT_AUTO);

        nightmode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                nightmode_auto.setEnabled(isChecked);
                // If the auto switch was checked, unchecking it fires its own listener, which
                // saves MODE_NIGHT_YES. The save below must come after this line so the main
                // switch's value wins, for example NO when night mode is being turned off.
                nightmode_auto.setChecked(false);

                SharedPreferencesInstance.saveInt("nightMode", isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
                AppCompatDelegate.setDefaultNightMode(!isChecked ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);

                // The intent is captured before finish so the same activity can be started again
                // and rebuilt with the new night mode. Fade transitions are set around both the
                // finish and the restart.
                Intent origIntent = getActivity().getIntent();
                getActivity().finish();
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(origIntent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        final Switch quickcharts = (Switch) view.findViewById(R.id.switch_7dcharts);
        // The default of 1 shows the charts when the key is unset, and any nonzero stored value
        // counts as on.
        quickcharts.setChecked(SharedPreferencesInstance.getInt("show7dcharts", 1) != 0);
        quickcharts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesInstance.saveInt("show7dcharts", isChecked ? 1 : 0);
            }
        });

        Spinner timescale_spinner = (Spinner) view.findViewById(R.id.timescale_spinner);

        // The order of these six entries defines spinner positions 0 to 5. Both the selection
        // switch and the listener below map between these positions and string resource ids, so
        // all three must keep the same order.
        ArrayList<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add(getResources().getString(R.string._6_hour));
        spinnerArray.add(getResources().getString(R.string._1_day));
        spinnerArray.add(getResources().getString(R.string._7_day));
        spinnerArray.add(getResources().getString(R.string._30_day));
        spinnerArray.add(getResources().getString(R.string._180_day));
        spinnerArray.add(getResources().getString(R.string._1_year));

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timescale_spinner.setAdapter(spinnerArrayAdapter);

        // The stored value is a string resource id, not a position, and defaults to _1_day. If it
        // matches none of the cases, no selection is set and the spinner keeps its first item.
        int selected = SharedPreferencesInstance.getInt("defaultChartTimescale", R.string._1_day);
        switch (selected) {
            case (R.string._6_hour) : {
                timescale_spinner.setSelection(0);
                break;
            }
            case (R.string._1_day) : {
                timescale_spinner.setSelection(1);
                break;
            }
            case (R.string._7_day) : {
                timescale_spinner.setSelection(2);
                break;
            }
            case (R.string._30_day) : {
                timescale_spinner.setSelection(3);
                break;
            }
            case (R.string._180_day) : {
                timescale_spinner.setSelection(4);
                break;
            }
            case (R.string._1_year) : {
                timescale_spinner.setSelection(5);
                break;
            }
        }

        timescale_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The default covers any position outside 0–5. For example, position 3 saves
                // R.string._30_day.
                int resId = R.string._1_day;
                switch (position) {
                    case (0) : {
                        resId = R.string._6_hour;
                        break;
                    }
                    case (1) : {
                        resId = R.string._1_day;
                        break;
                    }
                    case (2) : {
                        resId = R.string._7_day;
                        break;
                    }
                    case (3) : {
                        resId = R.string._30_day;
                        break;
                    }
                    case (4) : {
                        resId = R.string._180_day;
                        break;
                    }
                    case (5) : {
                        resId = R.string._1_year;
                        break;
                    }
                }
                SharedPreferencesInstance.saveInt("defaultChartTimescale", resId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Spinner homescreen_spinner = (Spinner) view.findViewById(R.id.homescreen_spinner);

        ArrayList<String> spinnerHomescreenArray = new ArrayList<String>();
        spinnerHomescreenArray.add(getResources().getString(R.string.favorite_list));
        spinnerHomescreenArray.add(getResources().getString(R.string.all_list));

        ArrayAdapter<String> spinnerHomescreenArrayAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerHomescreenArray);
        spinnerHomescreenArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        homescreen_spinner.setAdapter(spinnerHomescreenArrayAdapter);

        // Here the spinner position itself is the stored value, so position 0 stores 0. The order
        // of the two entries is therefore tied to the meaning of the stored integer, whose default
        // is MainActivity.HOMESCREEN_FAVORITES.
        int homescreen = SharedPreferencesInstance.getInt("homescreen", MainActivity.HOMESCREEN_FAVORITES);
        homescreen_spinner.setSelection(homescreen);

        homescreen_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferencesInstance.saveInt("homescreen", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }
}
