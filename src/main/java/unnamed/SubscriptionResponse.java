package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A Play subscription purchase (purchases.subscriptionsv2): its state and the products it covers with their expiry. */
public final class SubscriptionResponse {
    @SerializedName("subscriptionState") private String subscriptionState;
    @SerializedName("lineItems") private List<LineItem> lineItems;

    /** Only an active or grace-period subscription counts as paid. */
    public boolean isActive() {
        return "SUBSCRIPTION_STATE_ACTIVE".equals(subscriptionState) || "SUBSCRIPTION_STATE_IN_GRACE_PERIOD".equals(subscriptionState);
    }

    public List<LineItem> getLineItems() { return lineItems; }

    public static final class LineItem {
        @SerializedName("productId") private String productId;
        @SerializedName("expiryTime") private String expiryTime;

        public String getProductId() { return productId; }

        public String getExpiryTime() { return expiryTime; }
    }
}
