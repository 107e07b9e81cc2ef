// Stands in for the Play Store billing service (subscriptions), which cannot be reached here: it answers that no
// subscription is paid. Only a test may set a paid product, through setPaidForTest.
package standin.billing;

public final class PlayBilling {
    private static volatile String paidProduct;

    private PlayBilling() {}

    /** The store product id of the active subscription, or null: nothing is paid. */
    public static String activeSubscription() { return paidProduct; }

    /** For tests only: the store reports this product as paid (null: unpaid again). */
    public static void setPaidForTest(String productId) { paidProduct = productId; }
}
