package com.oblabex.cryptocyrrency.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.oblabex.cryptocyrrency.FlowActivity;
import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.ChartData;
import com.oblabex.cryptocyrrency.data.OHLCVDataPoint;
import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;
import com.oblabex.cryptocyrrency.ui.custom_views.GraphArea;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.NetworkUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wang.avi.AVLoadingIndicatorView;

import de.codecrafters.tableview.SortableTableView;
import de.codecrafters.tableview.TableDataAdapter;
import de.codecrafters.tableview.listeners.TableDataClickListener;
import de.codecrafters.tableview.model.TableColumnWeightModel;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;
import de.codecrafters.tableview.toolkit.TableDataRowBackgroundProviders;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment de Analyse du marché
 * 
 * Montre les graphiques de capitalisation globale, volume global
 * 	les parts de capitalisation et de volume, et la table des meilleurs et pires coins
 *
 */
public class FragmentMarketAnalysis extends Fragment {

	/**
	 * This stays null until onViewCreated reads the preference.
	 */
	private String currency;
	private double fxRate = 1.0;
	ArrayList<ExchangeEntry> exchangeList = new ArrayList<>();
	private double totalCap,
						totalVolume;
	
	// Vues
	private TextView totalCap_currentValue,
						totalCap_currentTime,
						totalVol_currentValue,
						totalVol_currentTime;
	private HashMap<Integer, TextView> totalCap_scaleBtns,
												totalVol_scaleBtns;
	private GraphArea graphCaps,
						graphVol;
	private PieChart piechartCaps,
						piechartVolumes,
						piechartExchangesVolumeShares;
	private LinearLayout dataLayout;
	private AVLoadingIndicatorView pd,
								totalCap_pd,
								totalVol_pd;
	
	// zones de data pour les graphiques
	private HashMap<String, ChartData> chartMap = new HashMap<>();
	/**
	 * These are indexes 1 to 6, matching the button map keys and used as indexes into
	 * FragmentSettings.CHART_TIMESCALE_HOURS.
	 */
	private int totalCap_currentTimescaleIdx,
				totalVol_currentTimescaleIdx;
	
	// pie charts
	private ArrayList<PieEntry> capEntries,
									volumeEntries,
									pieChartExchangesVolumeSharesEntries;
	private List<Coin> tickers;
	
	// table
	private SortableTableView<Coin> tableBest;
	private final static int 	COL_NAME = 0,
								COL_PRICE = 1,
								COL_1H = 2,
								COL_24H = 3,
								COL_7D = 4;
	/**
	 * The order must follow the COL_ constants. The name and price columns have no header text.
	 */
	private final static int[] TABLE_HEADERS = {R.string.empty_string, R.string.empty_string, R.string._1_hour, R.string._1_day, R.string._7_day};

	// checkboxes
	private CheckBox checkboxGradeA,
						checkboxGradeB,
						checkboxGradeC,
						checkboxGradeD,
						checkboxGradeOther;

	
	//// INITIALISATION
	//
	// ---
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// rétention du fragment pour survive à quelques changements de configurations (rotation de l'écran)
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Initialisations
		totalCap_scaleBtns = new HashMap<>();
		totalVol_scaleBtns = new HashMap<>();
		capEntries = new ArrayList<>();
		volumeEntries = new ArrayList<>();
		pieChartExchangesVolumeSharesEntries = new ArrayList<>();

		return inflater.inflate(R.layout.fragment_marketanalysis, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// récupération des références vues utiles
		dataLayout = view.findViewById(R.id.dataLayout);
		pd = view.findViewById(R.id.loadingIndicatorChart);

		// Initialisation des graphiques
		setupTotalCapLineChart(view);
		setupTotalVolLineChart(view);
		// This must come after both setup calls. It shows both progress bars and uses the index
		// that setupTotalCapLineChart sets to 3. One request refreshes both the cap and the volume
		// graph.
		requestGlobalCharts(totalCap_currentTimescaleIdx); // appel de l'API
		piechartCaps = view.findViewById(R.id.chartCaps);
		piechartVolumes = view.findViewById(R.id.chartVolumes);
		piechartExchangesVolumeShares = view.findViewById(R.id.chartExchangesVolumeShares);

		// Checkboxes : filtres répartition volume par tiers d'exchanges
		checkboxGradeA = view.findViewById(R.id.checkboxA);
		// Any tick or untick rebuilds the exchange pie from the last loaded exchangeList.
		checkboxGradeA.setOnCheckedChangeListener((buttonView, isChecked) -> refreshChartExchangesVolumeSharesPieChart());
		checkboxGradeB = view.findViewById(R.id.checkboxB);
		checkboxGradeB.setOnCheckedChangeListener((buttonView, isChecked) -> refreshChartExchangesVolumeSharesPieChart());
		checkboxGradeC = view.findViewById(R.id.checkboxC);
		checkboxGradeC.setOnCheckedChangeListener((buttonView, isChecked) -> refreshChartExchangesVolumeSharesPieChart());
		checkboxGradeD = view.findViewById(R.id.checkboxD);
		checkboxGradeD.setOnCheckedChangeListener((buttonView, isChecked) -> refreshChartExchangesVolumeSharesPieChart());
		checkboxGradeOther = view.findViewById(R.id.checkboxOther);
		checkboxGradeOther.setOnCheckedChangeListener((buttonView, isChecked) -> refreshChartExchangesVolumeSharesPieChart());

		// configuration de la table des meilleurs
		tableBest = view.findViewById(R.id.tableBest);
		tableBest.setColumnComparator(COL_1H, new hourChangeComparator());
		tableBest.setColumnComparator(COL_24H, new dayChangeComparator());
		tableBest.setColumnComparator(COL_7D, new weekChangeComparator());
		SimpleTableHeaderAdapter simpleTableHeaderAdapter = new SimpleTableHeaderAdapter(getActivity(), TABLE_HEADERS);
		simpleTableHeaderAdapter.setTextSize(14);
		simpleTableHeaderAdapter.setPaddings(4, 10, 4, 10);
		tableBest.setHeaderAdapter(simpleTableHeaderAdapter);
		// There are five columns. Name and price get twice the width of each change column.
		TableColumnWeightModel columnModel = new TableColumnWeightModel(5);
		columnModel.setColumnWeight(COL_NAME, 2);
		columnModel.setColumnWeight(COL_PRICE, 2);
		columnModel.setColumnWeight(COL_1H, 1);
		columnModel.setColumnWeight(COL_24H, 1);
		columnModel.setColumnWeight(COL_7D, 1);
		tableBest.setColumnModel(columnModel);
		tableBest.setDataRowBackgroundProvider(TableDataRowBackgroundProviders.alternatingRowColors(ContextCompat.getColor(getActivity(), R.color.table_color1), ContextCompat.getColor(getActivity(), R.color.table_color2)));
		tableBest.addDataClickListener(new TickerClickListener());

		// On récupère la devise de prédilection de l'utilisateur
		currency = SharedPreferencesInstance.getCurrency();

		// Dans le cas où la devise sélectionnée est BTC ou ETH, il faut d'abord actualiser les taux de change crypto
		if(currency.equals("BTC") || currency.equals("ETH")){
			// On commence par l'actualisation du taux de change
			FxRate.updateCryptoRates(new FxRate.FxRatesUpdateCallback() {
				@Override
				public void onFinished() {
					// et on aplique le taux de change générique seulement ensuite
					fillUI();
				}
			});
		}else
			// Dans les autres cas, on peut tout de suite lancer
			fillUI();
	}


	/**
	 * Lance l'initialisation des données, et la récupération de données non dépendantes des devises
	 */
	private void fillUI(){
		// taux de change
		fxRate = FxRate.get(currency);

		// appels de génération des données
		new GenerateData().execute(); // init des pie charts
		getGlobalExchangesVolumeData();
	}

	
	//// GRAPHIQUES
	// ---
	/**
	 * Remplissage des donnees d'un pie chart
	 * @param entries Les valeurs des parts du graphique
	 * @param currency La devise du graphique
	 * @param targetChart Le graphique à remplir
	 */
	private void fillPieChart(ArrayList<PieEntry> entries, final String currency, PieChart targetChart){
		PieDataSet dataSet = new PieDataSet(entries, "");
		dataSet.setSliceSpace(2f);
		dataSet.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
		dataSet.setValueTextSize(11f);
		dataSet.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhiteText));
		dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
		dataSet.setValueLinePart1Length(0.3f);
		dataSet.setValueLinePart2Length(0.4f);
		dataSet.setValueLineColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
		PieData data = new PieData(dataSet);
		// With setUsePercentValues(true), the slice values are shown as percentages. The touch
		// listener below shows the raw value in the given currency.
		data.setValueFormatter(new PercentFormatter());
		targetChart.setData(data);
		targetChart.setExtraBottomOffset(3);
		targetChart.getLegend().setEnabled(false);
		targetChart.getDescription().setEnabled(false);
		targetChart.setRotationEnabled(false);
		targetChart.setEntryLabelColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
		targetChart.setEntryLabelTextSize(13f);
		targetChart.setUsePercentValues(true);
		targetChart.setHoleRadius(60);
		targetChart.setHoleColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
		targetChart.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
		targetChart.invalidate();

		// listener sur passage du doigt sur le chart
		targetChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
			// quand le chart est touché/highlight
			@Override
			public void onValueSelected(Entry e, Highlight h) {
				PieEntry pe = (PieEntry) e; // données en selection
				// on actualise le texte au centre du graphique
				targetChart.setCenterText(pe.getLabel() +
						"\n" + GeneralUtils.getCurrencyString(pe.getValue(), currency, true, false, true, false));
			}

			// quand le chart reperd la sélection
			@Override
			public void onNothingSelected() {
				// actualisation du texte central
				targetChart.setCenterText("");
			}
		});
	}
	
	
	//// COURBE CAPITALISATION GLOBALE
	// ---
	/**
	 * Initialisation du graphique capitalisation globale
	 * @param rootView Vue racine contenant le chart et les boutons de changement timescale
	 */
	private void setupTotalCapLineChart(View rootView) {
		graphCaps = rootView.findViewById(R.id.graph_totalmarketcap);
		// un simple line chart
		graphCaps.setCandlestick(false);
		graphCaps.setSkeletonColor(ContextCompat.getColor(getActivity(), R.color.colorText));
		graphCaps.setLineColor(ContextCompat.getColor(getActivity(), R.color.graphic_curve_color_market_analysis));
		
		// TextViews de valeur et temps
		totalCap_currentValue = rootView.findViewById(R.id.totalCap_current_value);
		totalCap_currentTime = rootView.findViewById(R.id.totalCap_current_time);
		totalCap_pd = rootView.findViewById(R.id.totalCap_progressBar);
		
		// Boutons de changement de timescale
		totalCap_scaleBtns.put(1, rootView.findViewById(R.id.totalCap_day1));
		totalCap_scaleBtns.put(2, rootView.findViewById(R.id.totalCap_day7));
		totalCap_scaleBtns.put(3, rootView.findViewById(R.id.totalCap_day30));
		totalCap_scaleBtns.put(4, rootView.findViewById(R.id.totalCap_day180));
		totalCap_scaleBtns.put(5, rootView.findViewById(R.id.totalCap_day365));
		totalCap_scaleBtns.put(6, rootView.findViewById(R.id.totalCap_year3));
		
		// initialisation du timescale sur 30 jours
		totalCap_currentTimescaleIdx = 3;
		// On actualise les axes texte à gauche du graphique
		refreshAxisTotalCap(totalCap_currentTimescaleIdx);
		// on actualise les boutons de timescale
		for(int i = 1; i <= 6; i++){
			final int btnIdx = i;
			totalCap_scaleBtns.get(i).setOnClickListener(v -> {
				if(totalCap_currentTimescaleIdx != btnIdx){
					// looknfeel
					v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click_anim)); // on anime le bouton cliqué
					// The old highlight is cleared before the index changes; the old index is
					// needed to find that button.
					totalCap_scaleBtns.get(totalCap_currentTimescaleIdx).setBackground(null); // reset de l'éventuel highlight précédent
					v.setBackgroundResource(R.drawable.marketanalysis_scalebutton_bg); // on highlight le bouton cliqué
					totalCap_currentTimescaleIdx = btnIdx; // actualisation de l'index de timescale
					// idem pour le bouton correspondant du graphique du volume
					totalVol_scaleBtns.get(totalVol_currentTimescaleIdx).setBackground(null);
					totalVol_currentTimescaleIdx = totalCap_currentTimescaleIdx;
					totalVol_scaleBtns.get(totalVol_currentTimescaleIdx).setBackgroundResource(R.drawable.marketanalysis_scalebutton_bg);
					// Lancement de l'actualisation du graphique (chargement en cours)
					requestGlobalCharts(totalCap_currentTimescaleIdx);
				}
			});
		}
	}
	
	/**
	 * Met à jour les valeurs des axes textes de capitalisation globale dans le FrameLayout englobant
	 * @param timescaleIdx L'index du bouton de timescale sélectionné
	 */
	private void refreshAxisTotalCap(int timescaleIdx){
		Date date = new Date();
		long timeTemp = date.getTime();
		// Slot 0 is the rightmost label and shows the current time. Each following slot is one
		// step further back.
		TextView[] axisValues = new TextView[7];
		axisValues[0] = dataLayout.findViewById(R.id.totalCap_val7); // le + à droite (le plus récent)
		axisValues[1] = dataLayout.findViewById(R.id.totalCap_val6);
		axisValues[2] = dataLayout.findViewById(R.id.totalCap_val5);
		axisValues[3] = dataLayout.findViewById(R.id.totalCap_val4);
		axisValues[4] = dataLayout.findViewById(R.id.totalCap_val3);
		axisValues[5] = dataLayout.findViewById(R.id.totalCap_val2);
		axisValues[6] = dataLayout.findViewById(R.id.totalCap_val1); // le + à gauche
		SimpleDateFormat sdf;

		// choix du format de date selon le timescale
		if(timescaleIdx <= 1)
			sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
		else if(timescaleIdx <= 3)
			sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
		else if(timescaleIdx <= 5)
			sdf = new SimpleDateFormat("MMM", Locale.getDefault());
		else
			sdf = new SimpleDateFormat("MMM yy", Locale.getDefault());
		
		// actualisation des dates
		// on applique un intervalle (stepping) entre les dates (durée du timescale / 6)
		for(int i = 0; i < 7; i++){
			axisValues[i].setText(sdf.format(date));
			// On décremente d'un intervalle
			timeTemp -= TimeUnit.HOURS.toMillis(FragmentSettings.CHART_TIMESCALE_HOURS[timescaleIdx])/6;
			date.setTime(timeTemp); // chaque valeur suivante est plus éloignée du présent
		}
	}
	
	/**
	 * Appel API graphique capitalisation globale d'après un timescale (= 2 graphiques : cap et volume)
	 * @param requestedTimescaleIdx index du bouton timescale utilisé pour appeler la requête
	 */
	private void requestGlobalCharts(final int requestedTimescaleIdx){
		// Actualisation des ProgressBars des graphiques
		totalCap_pd.setVisibility(View.VISIBLE);
		totalVol_pd.setVisibility(View.VISIBLE);
		boolean is_online = NetworkUtils.isOnline();
		long currentTime = System.currentTimeMillis();

		// vérification de la fraîcheur des données existantes
		ChartData savedData = chartMap.get("cap_"+requestedTimescaleIdx);
		ChartData savedDataVol = chartMap.get("vol_"+requestedTimescaleIdx);
		// Only the cap entry is checked. Cap and vol entries are always stored together in the
		// same response, so a fresh cap entry implies the vol entry exists.
		if(savedData != null && savedData.isFresh()){
			// on actualise le graphique avec les données sauvegardées
			refreshChartTotalCap(requestedTimescaleIdx, savedData);
			refreshChartTotalVol(requestedTimescaleIdx, savedDataVol);
			// fin du chargement, on masque les ProgressBars
			totalCap_pd.setVisibility(View.GONE);
			totalVol_pd.setVisibility(View.GONE);
		}else if(is_online){
			// déterminaison de l'interval de temps selon le timescale choisi (1j = 5m ; 7j = 30m ; 180j et plus = 1d ; autre = 1h)
			String timeInterval = "1h"; // si autre
			switch (requestedTimescaleIdx){
				case 1: // 1 jour
					timeInterval = "5m";
					break;
				case 2: // 7 jours
					timeInterval = "30m";
					break;
				case 4: // 180 jours
				case 5: // 365 jours
				case 6: // 3 ans
					timeInterval = "1d";
					break;
			}
			
			// Appel API
			// Application d'une marge de 11 minutes avant le début du timescale
			MainApplication.apiProvider.getCoinMarketCapCharts().getGraphTotalCap(currentTime-TimeUnit.HOURS.toMillis(FragmentSettings.CHART_TIMESCALE_HOURS[requestedTimescaleIdx])-TimeUnit.MINUTES.toMillis(11), currentTime, timeInterval).enqueue(new Callback<JsonObject>() {
				// succès de l'appel
				@Override
				public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
					// Responses that arrive after the fragment is detached or hidden, or for a
					// timescale no longer selected, are ignored, so no view is updated then. The
					// progress bars keep their current state in that case.
					if(response.isSuccessful()
							&& getActivity() != null && isVisible()
							&& requestedTimescaleIdx == totalCap_currentTimescaleIdx
							&& response.body() != null
							&& response.body().has("data")){
						List<OHLCVDataPoint> dataArray = new ArrayList<>(); // data à ajouter au graphique
						List<OHLCVDataPoint> volumeDataArray = new ArrayList<>(); // idem que précédemment, spécifique au second graphique (volume)
						long initialXLabel = 0,
								finalXLabel = 0;
						int size = response.body().getAsJsonObject("data").size();
						int loopCount = 0;
						// The keys are parsed as UTC with a literal 'Z'.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
						sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

						// remplissage des données du graphique (parcours du tableau JSON)
						for (Map.Entry<String, JsonElement> entry : response.body().getAsJsonObject("data").entrySet()){
							float closeValue = 0;
							float volumeValue = 0;
							OHLCVDataPoint sdp = new OHLCVDataPoint();
							OHLCVDataPoint sdpVolume = new OHLCVDataPoint();
							loopCount++;

							try {
								// le dernier timestamp du tableau JSON est celui qui sera sur l'axe X le plus à droite (le plus proche du présent)
								if(loopCount == size)
									finalXLabel = sdf.parse(entry.getKey()).getTime(); // la date texte est convertie en long de millisecondes

								// Deux points à partir d'une entrée clé/valeur : le close value, et le volume value
								closeValue = entry.getValue().getAsJsonArray().get(0).getAsFloat();
								// Points with a zero close are dropped in both lists. The cap and
								// volume lists always stay the same length, and initialXLabel is
								// the first non-zero point, not the first key.
								if(closeValue != 0){
									// premier point non nul : on conserve le timestamp correspondant qui sera le plus à gauche (le plus ancien)
									if(initialXLabel == 0){
										initialXLabel = sdf.parse(entry.getKey()).getTime();
									}
									sdp.setClose(closeValue);
									dataArray.add(sdp);
									// second point : sur ce second graphique, l'axe Y représente le volume
									volumeValue = entry.getValue().getAsJsonArray().get(1).getAsFloat();
									sdpVolume.setClose(volumeValue);
									volumeDataArray.add(sdpVolume);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						// actualisation de la data map sauvegardée localement
						ChartData dataToSave = new ChartData();
						dataToSave.setOHLCV(dataArray);
						dataToSave.setFirstTimestamp(initialXLabel);
						dataToSave.setLastTimestamp(finalXLabel);
						dataToSave.setLastUpdate(System.currentTimeMillis());
						chartMap.put("cap_" + requestedTimescaleIdx, dataToSave);
						// On actualise les données du graphique maintenant.
						refreshChartTotalCap(requestedTimescaleIdx, dataToSave);
						// masquage du TextView de la valeur courante
						if(totalCap_currentValue.getVisibility() != View.GONE) {
							totalCap_currentValue.setVisibility(View.GONE);
							totalCap_currentTime.setVisibility(View.GONE);
						}
						// fin du chargement
						totalCap_pd.setVisibility(View.GONE);
						
						// actualisation du graphique de volume
						ChartData volDataToSave = new ChartData();
						volDataToSave.setOHLCV(volumeDataArray);
						volDataToSave.setFirstTimestamp(initialXLabel);
						volDataToSave.setLastTimestamp(finalXLabel);
						volDataToSave.setLastUpdate(System.currentTimeMillis());
						chartMap.put("vol_" + requestedTimescaleIdx, volDataToSave);
						// On actualise les données du graphique maintenant.
						refreshChartTotalVol(requestedTimescaleIdx, volDataToSave);
						// masquage du TextView de la valeur courante
						if(totalVol_currentValue.getVisibility() != View.GONE) {
							totalVol_currentValue.setVisibility(View.GONE);
							totalVol_currentTime.setVisibility(View.GONE);
						}
						// fin du chargement
						totalVol_pd.setVisibility(View.GONE);

					}else if(getActivity() != null && isVisible()
							&& requestedTimescaleIdx == totalCap_currentTimescaleIdx){
						totalCap_pd.setVisibility(View.GONE);
						totalVol_pd.setVisibility(View.GONE);
					}
				}

				// échec de l'appel
				@Override
				public void onFailure(Call<JsonObject> call, Throwable t) {
					// The bars are only hidden while the fragment is still shown.
					if(getActivity() != null && isVisible()
							&& requestedTimescaleIdx == totalCap_currentTimescaleIdx){
						// actualisation des ProgressBars
						totalCap_pd.setVisibility(View.GONE);
						totalVol_pd.setVisibility(View.GONE);
					}
				}
			});
			
		}else{
			// pas de réseau
			totalCap_pd.setVisibility(View.GONE);
			totalVol_pd.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Mise à jour des données du graphique capitalisation globale
	 * @param requestedTimescaleIdx Timescale demandé
	 * @param data nouvelles données
	 */
	private void refreshChartTotalCap(int requestedTimescaleIdx, ChartData data){
		// Axe X (label temps)
		refreshAxisTotalCap(requestedTimescaleIdx);
		// Mise à jour des données du graphique, ainsi que du marqueur de passage du curseur
		long x_range = data.getLastTimestamp() - data.getFirstTimestamp();
		graphCaps.setPlots(data.getOHLCV(), 0.0f, x_range, data.getLastUpdate(), true);

		// récupération des valeurs maximum et minimum du graphique pour mettre à jour les valeurs du label axe Y
		float max = graphCaps.getMax();
		float min = graphCaps.getMin();
		float diffyvalues = max - min;
		TextView valuePoint;
		valuePoint = dataLayout.findViewById(R.id.totalCap_ymax);
		valuePoint.setText(GeneralUtils.getCurrencyString(max * fxRate, currency, true, false, true, true));
		valuePoint = dataLayout.findViewById(R.id.totalCap_ymax2);
		// The Y labels are spaced at quarter steps between min and max. Example: min 100 and max
		// 200 give 200, 175, 150, 125 and 100, each multiplied by fxRate.
		valuePoint.setText(GeneralUtils.getCurrencyString((min + diffyvalues * 0.75f) * fxRate, currency, true, false, true, true));
		valuePoint = dataLayout.findViewById(R.id.totalCap_ymax3);
		valuePoint.setText(GeneralUtils.getCurrencyString((min + diffyvalues * 0.5f) * fxRate, currency, true, false, true, true));
		valuePoint = dataLayout.findViewById(R.id.totalCap_ymax4);
		valuePoint.setText(GeneralUtils.getCurrencyString((min + diffyvalues * 0.25f) * fxRate, currency, true, false, true, true));
		valuePoint = dataLayout.findViewById(R.id.totalCap_ymin);
		valuePoint.setText(GeneralUtils.getCurrencyString(min * fxRate, currency, true, false, true, true));
		
		// le TextView principal de capitalisation globale
		valuePoint = dataLayout.findViewById(R.id.totalMarketCap);
		valuePoint.setText(GeneralUtils.getCurrencyString(data.last().getClose() * fxRate, currency, true, false, false, false));
	}
	
	
	
	//// COURBE VOLUME GLOBAL
	// ---
	/**
	 * Initialisation du graphique volume global
	 * @param rootView Vue racine contenant le chart et les boutons de changement timescale
	 */
	private void setupTotalVolLineChart(View rootView) {
		graphVol = rootView.findViewById(R.id.graph_totalvolume);
		graphVol.setCandlestick(false);
		graphVol.setSkeletonColor(ContextCompat.getColor(getActivity(), R.color.colorText));
		graphVol.setLineColor(ContextCompat.getColor(getActivity(), R.color.graphic_curve_color_market_analysis));

		// TextViews
		totalVol_currentValue = rootView.findViewById(R.id.totalVol_current_value);
		totalVol_currentTime = rootView.findViewById(R.id.totalVol_current_time);
		totalVol_pd = rootView.findViewById(R.id.totalVol_progressBar);

		// Boutons de changement de timescale
		totalVol_scaleBtns.put(1, rootView.findViewById(R.id.totalVol_day1));
		totalVol_scaleBtns.put(2, rootView.findViewById(R.id.totalVol_day7));
		totalVol_scaleBtns.put(3, rootView.findViewById(R.id.totalVol_day30));
		totalVol_scaleBtns.put(4, rootView.findViewById(R.id.totalVol_day180));
		totalVol_scaleBtns.put(5, rootView.findViewById(R.id.totalVol_day365));
		totalVol_scaleBtns.put(6, rootView.findViewById(R.id.totalVol_year3));
		
		// initialisation des données courantes sur un timescale de 30 jours
		totalVol_currentTimescaleIdx = 3;
		refreshAxisTotalVol(totalVol_currentTimescaleIdx); // actualisation des valeurs des axes texte
		for(int i = 1; i <= 6; i++){
			final int btnIdx = i;
			totalVol_scaleBtns.get(i).setOnClickListener(v -> {
				if(totalVol_currentTimescaleIdx != btnIdx){
					// looknfeel
					v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click_anim));
					totalVol_scaleBtns.get(totalVol_currentTimescaleIdx).setBackground(null);
					v.setBackgroundResource(R.drawable.marketanalysis_scalebutton_bg);
					totalVol_currentTimescaleIdx = btnIdx;
					// idem pour les boutons du graphique de capitalisation globale
					totalCap_scaleBtns.get(totalCap_currentTimescaleIdx).setBackground(null);
					totalCap_currentTimescaleIdx = totalVol_currentTimescaleIdx;
					totalCap_scaleBtns.get(totalCap_currentTimescaleIdx).setBackgroundResource(R.drawable.marketanalysis_scalebutton_bg);
					// Lancement de l'actualisation du graphique.
					requestGlobalCharts(totalVol_currentTimescaleIdx);
				}
			});
		}
	}
	
	/**
	 * Actualisation des valeurs textuelles des axes du graphique de volume global
	 * @param timescaleIdx L'index du timscale sélectionné
	 */
	private void refreshAxisTotalVol(int timescaleIdx){
		Date date = new Date();
		long timeTemp = date.getTime();
		TextView[] axisValues = new TextView[7];
		axisValues[0] = dataLayout.findViewById(R.id.totalVol_val7);
		axisValues[1] = dataLayout.findViewById(R.id.totalVol_val6);
		axisValues[2] = dataLayout.findViewById(R.id.totalVol_val5);
		axisValues[3] = dataLayout.findViewById(R.id.totalVol_val4);
		axisValues[4] = dataLayout.findViewById(R.id.totalVol_val3);
		axisValues[5] = dataLayout.findViewById(R.id.totalVol_val2);
		axisValues[6] = dataLayout.findViewById(R.id.totalVol_val1);
		SimpleDateFormat sdf;
		
		if(timescaleIdx <= 1){
			sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
		}else if(timescaleIdx <= 3){
			sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
		}else if(timescaleIdx <= 5){
			sdf = new SimpleDateFormat("MMM", Locale.getDefault());
		}else{
			sdf = new SimpleDateFormat("MMM yy", Locale.getDefault());
		}
		
		// Remplissage des valeurs d'axes
		for(int i = 0; i < 7; i++){
			axisValues[i].setText(sdf.format(date));
			// décrémentation d'un intervalle
			timeTemp -= TimeUnit.HOURS.toMillis(FragmentSettings.CHART_TIMESCALE_HOURS[timescaleIdx])/6;
			date.setTime(timeTemp);
		}
	}
	
	/**
	 * Actualisation du graphique de volume global
	 * @param requestedTimescaleIdx timescale choisi (= index du bouton selectionné)
	 * @param data les nouvelles données à afficher dans le graphique
	 */
	private void refreshChartTotalVol(int requestedTimescaleIdx, ChartData data){
		// Actualisation des valeurs textuelles des axes
		refreshAxisTotalVol(requestedTimescaleIdx);
		// Mise à jour des données du graphique, ainsi que du marker de passage du curseur
		long x_range = data.getLastTimestamp() - data.getFirstTimestamp();
		graphVol.setPlots(data.getOHLCV(), 0.0f, x_range, data.getLastUpdate(), true);
		
		// récupération des valeurs maximum et minimum du graphique pour mettre à jour les valeurs du label axe Y
		float max = graphVol.getMax();
		float min = graphVol.getMin();
		float diffyvalues = max - min;
		TextView valuePoint;
		valuePoint = dataLayout.findViewById(R.id.totalVol_ymax);
		valuePoint.setText(GeneralUtils.getCurrencyString(max * fxRate, currency, true, false, true, true));
		valuePoint = dataLayout.findViewById(R.id.totalVol_ymax2);
		valuePoint.setText(GeneralUtils.getCurrencyString((min + diffyvalues * 0.75f) * fxRate, currency, true, false, true, true));
		valuePoint = dataLayout.findViewById(R.id.totalVol_ymax3);
		valuePoint.setText(GeneralUtils.getCurrencyString((min + diffyvalues * 0.5f) * fxRate, currency, true, false, true, true));
		valuePoint = dataLayout.findViewById(R.id.totalVol_ymax4);
		valuePoint.setText(GeneralUtils.getCurrencyString((min + diffyvalues * 0.25f) * fxRate, currency, true, false, true, true));
		valuePoint = dataLayout.findViewById(R.id.totalVol_ymin);
		valuePoint.setText(GeneralUtils.getCurrencyString(min * fxRate, currency, true, false, true, true));
		
		// on actualise les TextViews de données
		valuePoint = dataLayout.findViewById(R.id.totalVolume);
		valuePoint.setText(GeneralUtils.getCurrencyString(data.last().getClose() * fxRate, currency, true, false, false, false));
	}
	


	//// RÉPARTITION DU VOLUME GLOBAL PAR EXCHANGE
	// ---
	private void getGlobalExchangesVolumeData(){
		if(NetworkUtils.isOnline()){
			// Masquage des données et affichage d'une ProgressBar
			dataLayout.setVisibility(View.GONE);
			pd.setVisibility(View.VISIBLE);

			// appel de l'API CryptoCompare
			MainApplication.apiProvider.getCryptoCompare().getExchangeGlobalData(GeneralUtils.getGlobalConvertCurrency()).enqueue(new Callback<JsonObject>() {
				@Override
				public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
					if (response.isSuccessful() && getActivity() != null && isVisible()){
						if (response.body() != null && response.body().has("Data")) {
							JsonObject coinsListData = response.body().getAsJsonObject("Data");

							// on réinitialise la liste locale d'exchanges
							exchangeList.clear();
							for (Map.Entry<String, JsonElement> entry : coinsListData.entrySet()) {
								String exchangeName = "",
										exchangeGrade = "";
								double exchangeVolume;
								JsonObject exchange = entry.getValue().getAsJsonObject();
								if (exchange != null) {

									// puis on récupère les 3 types de valeur souhaités : le nom de l'exchange, sa note, et son volume 24h
									if (exchange.has("Name"))
										exchangeName = exchange.get("Name").getAsString();
									if (exchange.has("Grade"))
										exchangeGrade = exchange.get("Grade").getAsString();
									if (exchange.has("TOTALVOLUME24H")) {
										JsonObject exchVolumeJson = exchange.get("TOTALVOLUME24H").getAsJsonObject();
										if (exchVolumeJson != null) {
											if (exchVolumeJson.has("USD")) {
												exchangeVolume = exchVolumeJson.get("USD").getAsDouble() * fxRate;
												// Si non nul, ajout de l'exchange
												if (exchangeVolume > 0)
													exchangeList.add(new ExchangeEntry(exchangeName, exchangeVolume, exchangeGrade, ""));
											}
										}
									}
								}
							}

							// tri de la liste par valeurs décroissantes
							Collections.sort(exchangeList, (o1, o2) -> Double.compare(o2.volume, o1.volume));

							// Appel du remplissage du pie chart seulement maintenant (après les opérations sur la liste)
							refreshChartExchangesVolumeSharesPieChart();

							// Actualisation des vues
							pd.setVisibility(View.GONE);
							dataLayout.setVisibility(View.VISIBLE);
						}
					}
				}

				@Override
				public void onFailure(Call<JsonObject> call, Throwable t) {
					t.printStackTrace();
					// on masque la barre de chargement
					pd.setVisibility(View.GONE);
				}
			});
		}
	}

	/**
	 * Actualisation des données du pie chart de parts de volume par tiers des exchanges
	 * Selon les classes d'exchanges choisies, on ajoute autant d'entries "pie slices" contenant les valeurs de volume desdits exchanges
	 * Les tiers d'exchanges sont définis par la note récupérée depuis l'API CryptoCompare
	 */
	private void refreshChartExchangesVolumeSharesPieChart(){
		pieChartExchangesVolumeSharesEntries.clear();
		ArrayList<String> allowedGrades = new ArrayList<>();
		double otherPercentage;
		double otherVolume = 0;
		// récupération des classes d'exchanges à montrer (choisies par les checkboxes)
		// on remplit une liste locale "allowedGrades"
		if(checkboxGradeA.isChecked())
			allowedGrades.add("A");
		if(checkboxGradeB.isChecked())
			allowedGrades.add("B");
		if(checkboxGradeC.isChecked())
			allowedGrades.add("C");
		if(checkboxGradeD.isChecked())
			allowedGrades.add("D");
		if(checkboxGradeOther.isChecked())
			allowedGrades.add("Other");

		// calcul du volume total des classes sélectionnées
		double totalActiveGradesVolume = 0;
		for(ExchangeEntry e : exchangeList){
			// Any grade that is not exactly "A" to "D" counts as "Other". This includes the empty
			// string left when the JSON has no "Grade".
			boolean isAtoD = e.grade.equals("A") || e.grade.equals("B") || e.grade.equals("C") || e.grade.equals("D");
			// pour tous les exchanges de A à D, on prend en compte ceux dont la classe correspond à une des classes sélectionnées,
			// Et tous les autres si "Other" est sélectionné
			if((isAtoD && allowedGrades.contains(e.grade)) || (!isAtoD && allowedGrades.contains("Other")))
				totalActiveGradesVolume += e.volume;
		}
		// Une fois le total connu, on ajoute les exchanges (triés par volume décroissant) tant qu'ils possèdent au moins 2% du total
		for(ExchangeEntry e : exchangeList){
			boolean isAtoD = e.grade.equals("A") || e.grade.equals("B") || e.grade.equals("C") || e.grade.equals("D");
			if((isAtoD && allowedGrades.contains(e.grade)) || (!isAtoD && allowedGrades.contains("Other"))){
				// on calcule le pourcentage de l'entrée par rapport à la somme totale
				otherPercentage = e.volume * 100.0 / totalActiveGradesVolume;
				// moins de 2% : arrêt
				if(otherPercentage < 2.0)
					break;
				// on ajoute l'entrée des exchanges sur lesquels on passe (le nom et la valeur)
				pieChartExchangesVolumeSharesEntries.add(new PieEntry((float)e.volume, e.name));
				otherVolume += e.volume; // on ajoute la valeur au total à déduire pour l'entrée "Other"
			}
		}
		// Ajout d'une entrée "Other" à hauteur de la part restante
		pieChartExchangesVolumeSharesEntries.add(new PieEntry((float)(totalActiveGradesVolume - otherVolume), getResources().getString(R.string.other)));

		// Lancement du remplissage du graphique avec la liste remplie
		fillPieChart(pieChartExchangesVolumeSharesEntries, currency, piechartExchangesVolumeShares);
	}

	/**
	 * Représente un Exchange
	 * Données expliquées plus haut
	 */
	private class ExchangeEntry {
		public String name;
		public double volume;
		public String grade;
		public String logoUrl;

		public ExchangeEntry(String name, double volume, String grade, String logoUrl) {
			this.name = name;
			this.volume = volume;
			this.grade = grade;
			this.logoUrl = logoUrl;
		}
	}



	//// GENERATEDATA
	// Remplissage asynchrone des données relatives aux pies charts et à la table des meilleurs et pires coins
	// ---
	private class GenerateData extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// reset des vues et des variables
			dataLayout.setVisibility(View.GONE);
			pd.setVisibility(View.VISIBLE);
			totalCap = 0;
			totalVolume = 0;
			capEntries.clear();
			volumeEntries.clear();
		}

		@Override
		protected Void doInBackground(Void... strings) {
			// If the fragment is not added, the work is skipped and onPostExecute still runs.
			if(!isAdded())
				return null;
			// Read once here: a detach during the work below would make getResources throw.
			String otherLabel = getString(R.string.other);

			// le taux de change n'est pas appliqué aux totaux pour USD, BTC et ETH
			double trueFxRate = fxRate;
			if(currency.equals("USD") || currency.equals("BTC") || currency.equals("ETH"))
				trueFxRate = 1.0;
			
			Realm realm = Realm.getDefaultInstance();
			RealmResults<Coin> coins = realm.where(Coin.class).sort("marketCap", Sort.DESCENDING).findAll();
			totalCap = realm.where(Coin.class).sum("marketCap").doubleValue() * trueFxRate;
			
			if(coins.size() > 0){
				double accumulated = 0f,
						temp;
				// remplissage de la liste locale
				for(int i = 0; i < 8 && i < coins.size(); i++){
					temp = coins.get(i).getMarketCap(GeneralUtils.getGlobalConvertCurrency(), currency);
					if((temp*100 / totalCap) < 2f)
						break;
					accumulated += temp;
					capEntries.add(new PieEntry((float) temp, coins.get(i).getSymbol()));
				}
				// Ajout d'une entrée de type "Autre"
				capEntries.add(new PieEntry((float) (totalCap - accumulated), otherLabel));
			}
			coins = realm.where(Coin.class).sort("volume", Sort.DESCENDING).findAll();
			totalVolume = realm.where(Coin.class).sum("volume").doubleValue() * trueFxRate;
			if(coins.size() > 0){
				double accumulated = 0f,
						temp;
				for(int i = 0; i < 8 && i < coins.size(); i++){
					temp = coins.get(i).getVolume(GeneralUtils.getGlobalConvertCurrency(), currency);
					if((temp*100 / totalVolume) < 2f) // 2% minimum threshold
						break;
					accumulated += temp;
					volumeEntries.add(new PieEntry((float) temp, coins.get(i).getSymbol()));
				}
				volumeEntries.add(new PieEntry((float) (totalVolume-accumulated), otherLabel));
			}
			
			// Only coins with a volume above 10000 are kept for the table. The results are then
			// copied out of Realm because the instance is closed two lines later and the list is
			// read in onPostExecute on the UI thread. Realm objects are confined to the thread
			// that loaded them.
			tickers = realm.where(Coin.class).greaterThan("volume", 10000.0).findAll();
			tickers = realm.copyFromRealm(tickers);
			realm.close();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Nothing is drawn if the fragment has been detached meanwhile.
			if(getActivity() == null)
				return;
			
			pd.setVisibility(View.GONE);
			dataLayout.setVisibility(View.VISIBLE);
			// remplissage des données pies charts
			fillPieChart(capEntries, currency, piechartCaps);
			fillPieChart(volumeEntries, currency, piechartVolumes);

			// Remplissage de la table
			tableBest.setDataAdapter(new TickerTableDataAdapter(getActivity(), tickers));
			// tri par 24 heures par défaut
			tableBest.sort(COL_24H);
		}
	}
	
	
	
	//// TickerTableDataAdapter : points-clé
	// ---
	class TickerTableDataAdapter extends TableDataAdapter<Coin> {

		TickerTableDataAdapter(final Context context, final List<Coin> data){
			super(context, data);
		}

		/**
		 * At most 16 rows are shown. After tableBest.sort reorders the data, these are the first
		 * 16 by the chosen column.
		 */
		@Override
		public int getCount(){
			int count = super.getCount();
			if(count > 16)
				return 16;
			else
				return count;
		}

		@Override
		public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
			final Coin ticker = getRowData(rowIndex);
			TextView cellView = new TextView(getContext());
			cellView.setTextSize(12);
			cellView.setPadding(0, 6, 0, 6);
			cellView.setGravity(Gravity.CENTER);
			switch (columnIndex) {
				case COL_NAME: // Symbole + Nom
					cellView.setText(String.format(Locale.getDefault(), "%s\n%s", ticker.getSymbol(),ticker.getName()));
					break;
				case COL_PRICE: // Prix
					double price = ticker.getPrice(GeneralUtils.getGlobalConvertCurrency(), currency);
					cellView.setText(GeneralUtils.getCurrencyString(price, currency, true, false, false, false));
					break;
				case COL_1H:
				case COL_24H:
				case COL_7D: // 1h, 24h, 7j
					float val;
					if(columnIndex == COL_1H)
						val = ticker.getPercentChange1h();
					else if(columnIndex == COL_24H)
						val = ticker.getPercentChange24h();
					else
						val = ticker.getPercentChange7d();
					// Formatage des pourcentages
					if(Math.abs(val) > 1) // si > 1, affichage de pourcentages entiers sans décimales
						cellView.setText(String.format(Locale.getDefault(), (val > 0 ? "+%.0f%%" : "%.0f%%"), val));
					else
						cellView.setText(String.format(Locale.getDefault(), (val > 0 ? "+%.1f%%" : "%.1f%%"), val));
					// Mise en couleur (vert ou rouge selon signe de la valeur)
					cellView.setTextColor(ContextCompat.getColor(getActivity(), (val > 0 ? R.color.green : R.color.red)));
					break;
			}
			return cellView;
		}
	}



//// TickerClickListener
// Listener sur clic des lignes de la table des meilleurs
// ---
	private class TickerClickListener implements TableDataClickListener<Coin> {
		@Override
		public void onDataClicked(int rowIndex, Coin ticker){
			Intent intent = new Intent(getActivity(), FlowActivity.class);
			intent.putExtra("coinSlug", ticker.getSlug());
			// The target screen receives the coin slug and the type 1.
			intent.putExtra("type", FlowActivity.TYPE_DETAIL);
			getActivity().startActivity(intent);
		}
	}
	
	// utilisés pour le tri de la table des meilleurs, par variation décroissante
	private static class hourChangeComparator implements Comparator<Coin> {
		@Override
		public int compare(Coin ticker, Coin ticker2) {
			// The arguments are swapped so that the largest change sorts first.
			return Float.compare(ticker2.getPercentChange1h(), ticker.getPercentChange1h());
		}
	}

	private static class dayChangeComparator implements Comparator<Coin> {
		@Override
		public int compare(Coin ticker, Coin ticker2) {
			return Float.compare(ticker2.getPercentChange24h(), ticker.getPercentChange24h());
		}
	}

	private static class weekChangeComparator implements Comparator<Coin> {
		@Override
		public int compare(Coin ticker, Coin ticker2) {
			return Float.compare(ticker2.getPercentChange7d(), ticker.getPercentChange7d());
		}
	}
	
}
