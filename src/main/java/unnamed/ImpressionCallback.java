package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import timber.log.Timber;

/** The answer to an ad impression report: nothing is read from it; a failure is only logged. */
public final class ImpressionCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) { Timber.w(e, "impression not reported"); }

    @Override
    public void onResponse(Call call, Response response) { response.close(); }
}
