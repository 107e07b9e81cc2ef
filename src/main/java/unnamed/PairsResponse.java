package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/** The app's data API answer with every exchange's trading pairs: a status (1 = ok), a message, and the pairs by exchange. */
public final class PairsResponse {
    @SerializedName("status") private int status;
    @SerializedName("message") private String message;
    @SerializedName("data") private JsonObject data;

    public boolean isOk() { return status == 1; }

    public String getMessage() { return message; }

    public JsonObject getData() { return data; }
}
