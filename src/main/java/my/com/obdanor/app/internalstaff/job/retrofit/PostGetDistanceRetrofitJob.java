/*
 * Asks Google's distance service for the distance and travel time between two coordinates. It
 * publishes the first result and the first destination address on the EventBus, tagged with the
 * caller's hashCode. Only the newest job of this class does any work: a static counter gives each
 * instance an id, and onRun compares that id with the counter's current value. Service-level
 * failures, HTTP errors and the final exception after retries are all posted as ErrorEvents with
 * the same hashCode.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.gms.maps.model.LatLng;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.job.event.EipEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetDistanceRetrofitJob extends Job {

    /**
     * Shared by all instances of this class only; the other job classes keep their own counters.
     * Example: jobs are created with ids 5 and 6. When job 5 runs, the counter reads 6, so it
     * returns without a request and without posting any event.
     */
    private final static AtomicInteger jobCounter = new AtomicInteger(0);
    private final int id;
    private LatLng origin;
    /**
     * Copied into every posted event so subscribers can pick out the replies meant for them.
     */
    private int hashCode;
    private LatLng destination;


    public PostGetDistanceRetrofitJob(LatLng origin, LatLng destination,
                                      int hashCode) {

        super(new Params(1));

        this.origin = origin;
        this.destination = destination;
        this.hashCode = hashCode;
        // The id is fixed at construction, so creation order, not run order, decides which job
        // counts as newest.
        id = jobCounter.incrementAndGet();

    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        // Fires after the retry limit below is reached. Subscribers receive the last exception
        // instead of a distance.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));

    }

    /**
     * The newest-job check is repeated on each retry run, so a job superseded while it waits out
     * its backoff also stops silently.
     */
    @Override
    public void onRun() throws IOException {

        // Only the most recently created job performs the request
        if (this.id == jobCounter.get()) {

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addNetworkInterceptor(new StethoInterceptor());
            OkHttpClient okHttpClient = clientBuilder.build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(Util.baseUrl("https://maps.googleapis.com/"));
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(okHttpClient);
            Retrofit retrofit = builder.build();

            HttpClient httpClient = retrofit.create(HttpClient.class);

            // Both points go as "lat,lng" text built from the doubles, for example 1.5,2.25. The
            // last argument is read from an app string resource.
            Response<JsonObject> response =
                    httpClient.getDistance(origin.latitude + "," + origin.longitude,
                            destination.latitude + "," + destination.longitude,
                            MyApplication.getInstance().getString(R.string.matrix_distance_key)).execute();

            ServerError serverError = new ServerError(0, null, "");
            serverError.setErrorCode(response.code());

            // A 2xx reply whose status is not OK carries the service's error instead of a distance.
            JsonElement status = response.body() != null ? response.body().get("status") : null;
            // A missing or JSON-null status skips this branch and falls through to parsing, so a
            // body without status is treated as a result.
            if (status != null && !status.isJsonNull() && !"OK".equals(status.getAsString())) {

                JsonElement message = response.body().get("error_message");
                // Uses the service's error_message when present. Otherwise the status text itself
                // becomes the message.
                serverError.setERROR_MSG(message != null && !message.isJsonNull() ? message.getAsString() : status.getAsString());
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

            } else if (response.body() != null) {


                // Each level is read only when the level above exists and is non-empty. Any
                // missing piece keeps its default, so an empty rows array posts distance 0,
                // duration 0 and an empty address rather than an error.
                JsonObject rootObject = response.body();
                JsonArray rows = null;
                if (rootObject != null) {
                    rows = rootObject.getAsJsonArray("rows");
                }
                JsonArray elements = null;
                if (rows != null && rows.size() > 0 && rows.get(0).getAsJsonObject() != null &&
                        rows.get(0).getAsJsonObject().getAsJsonArray("elements") != null) {
                    elements = rows.get(0).getAsJsonObject().getAsJsonArray("elements");
                }
                JsonObject distanceElements = null;
                if (elements != null && elements.size() > 0 && elements.get(0).getAsJsonObject() != null &&
                        elements.get(0).getAsJsonObject().get("distance") != null) {
                    distanceElements = elements.get(0).getAsJsonObject().get("distance").getAsJsonObject();
                }
                JsonObject durationElements = null;
                if (elements != null && elements.size() > 0 && elements.get(0).getAsJsonObject() != null &&
                        elements.get(0).getAsJsonObject().get("duration") != null) {
                    durationElements = elements.get(0).getAsJsonObject().get("duration").getAsJsonObject();
                }
                double distance = 0;
                if (distanceElements != null && distanceElements.get("value") != null) {
                    // Only the first element of the first row is used; extra origins or
                    // destinations in the reply are ignored.
                    distance = distanceElements.get("value").getAsDouble();
                }
                int duration = 0;
                if (durationElements != null && durationElements.get("value") != null) {
                    duration = durationElements.get("value").getAsInt();
                }
                String desAddress = "";
                if (rootObject != null && rootObject.getAsJsonArray("destination_addresses") != null) {
                    JsonArray desList = rootObject.getAsJsonArray("destination_addresses");
                    if (desList != null && desList.size() > 0) {
                        desAddress = desList.get(0).getAsString();
                    }
                }

                // Sticky, so a subscriber that registers after the reply arrives still receives
                // the latest distance. The error events above and below are not sticky.
                EventBus.getDefault().postSticky(new EipEvent.onGetDistanceEvent(desAddress,
                        distance, duration, hashCode));

            } else {

                // Reached when the body is null, which for Retrofit includes every non-2xx reply.
                String errorMessage = readErrorMessage(response);
                if (errorMessage != null) {
                    serverError.setERROR_MSG(errorMessage);
                }

                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

            }

        }

    }

    /**
     * Reads error_message from a JSON error body. A missing body, text that isn't a JSON object,
     * or a missing or null field gives null, and the caller then keeps its empty message. The
     * error body stream can be read only once, so this is its only reader.
     */
    private static String readErrorMessage(Response<JsonObject> response) throws IOException {
        if (response.errorBody() == null) {
            return null;
        }
        String body = response.errorBody().string();
        try {
            JsonElement message = JsonParser.parseString(body).getAsJsonObject().get("error_message");
            return message != null && !message.isJsonNull() ? message.getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Exceptions from onRun are retried with a delay that grows from a 1000 ms base as
        // runCount rises.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // Caps the runs at 2 instead of the shared HttpClient limit.
        return 2;
    }

}
