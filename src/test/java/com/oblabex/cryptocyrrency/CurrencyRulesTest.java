/*
 * Checks MainApplication's amount formatting and parsing, and Coin.getPrice's conversion between
 * currencies through FxRate rows stored in Realm. Formatting runs under Locale.US, and the
 * previous locale is restored in finally so other tests keep their own. The rate test stores EUR
 * at 0.9 and BTC at 1/50000 per USD, then deletes every FxRate row afterwards.
 */
package com.oblabex.cryptocyrrency;

import static org.junit.Assert.*;

import com.oblabex.cryptocyrrency.data.Realm.Coin;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Locale;

/** The app's money rules: how amounts are written and read back, and how prices change currency. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRulesTest {

    @Test
    public void formatsAndParsesAmounts() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            assertEquals("$1,234.50", MainApplication.getCurrencyString(1234.5, "USD", false));
            assertEquals("nothing to show", "---", MainApplication.getCurrencyString(0, "USD", false));
            // 1 BTC is 100,000,000 satoshis, so 0.000005 BTC is 500 sat.
            assertEquals("tiny bitcoin amounts in satoshis", "500 sat", MainApplication.getCurrencyString(0.000005, "BTC", true));
            // 1234.56 is rounded to a whole number with a thousands separator, giving "1,235".
            assertEquals("a code without a rate is a number and the code", "1,235 ADA", MainApplication.getCurrencyString(1234.56, "ADA", true));
        } finally {
            Locale.setDefault(before);
        }
        assertEquals(2.5, MainApplication.getParseDouble("2.5"), 0);
        // Text that fails to parse gives 0 instead of throwing.
        assertEquals("unreadable text is 0", 0, MainApplication.getParseDouble("2,5 $"), 0);
    }

    @Test
    public void convertsPricesWithStoredRates() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(Arrays.asList(new FxRate("EUR", 0.9), new FxRate("BTC", 1 / 50000.0, true))));
        try {
            Coin coin = new Coin();
            coin.setPrice(100);
            // 100 USD at 0.9 gives 90 EUR, and the lower-case "eur" must still find the EUR rate.
            assertEquals(90, coin.getPrice("USD", "eur"), 1e-9);
            // 100 USD at 1/50000 BTC per USD gives 0.002 BTC.
            assertEquals(0.002, coin.getPrice("USD", "BTC"), 1e-12);
            coin.setPrice(2); // quoted in BTC: 2 BTC = 100000 USD = 90000 EUR
            assertEquals(90000, coin.getPrice("BTC", "EUR"), 1e-6);
            // When the price's currency and the target are the same, the price comes back
            // unchanged.
            assertEquals(2, coin.getPrice("BTC", "BTC"), 0);
        } finally {
            realm.executeTransaction(r -> r.delete(FxRate.class));
            realm.close();
        }
    }
}
