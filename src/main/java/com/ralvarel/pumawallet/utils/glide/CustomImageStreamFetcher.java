/*
 * Fetches one image over HTTP for Glide as an InputStream, asynchronously through OkHttp with
 * Firebase Performance monitoring wrapped around the enqueued call. loadData builds and enqueues
 * the request and stores the Call in a field. On a successful response, onResponse stores the
 * response body and its stream in fields. cancel reads the stored Call, and cleanup closes the
 * stream and body that were handed to Glide. Glide calls loadData first, then cancel or cleanup.
 */
package com.ralvarel.pumawallet.utils.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class CustomImageStreamFetcher implements DataFetcher<InputStream> {
    private final OkHttpClient client;
    private final String url;
    private InputStream inputStream;
    /**
     * Volatile because cancel may run on a different thread from the one that assigns it in
     * loadData.
     */
    private volatile Call call;
    private ResponseBody responseBody;

    public CustomImageStreamFetcher(OkHttpClient client, String url){
        this.client = client;
        this.url = url;
    }

    @Override
    public void cancel() {
        // Before loadData() has run the call is still null and there is nothing to cancel.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public void cleanup() {
        try {

            // Each field stays null until a successful response with a body arrives, so either
            // close may be skipped.
            if (this.inputStream != null) {
                this.inputStream.close();
            }
            if (this.responseBody != null) {
                this.responseBody.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull final DataCallback<? super InputStream> callback) {
        Request request = new Request.Builder().url(url).build();

        call = client.newCall(request);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                callback.onLoadFailed(e);
            }

            @Override
            public void onResponse(@NotNull Call call,  @NotNull Response response) {
                // A response outside the 2xx range fails with the server's message and code, so a
                // 500 becomes an HttpException with code 500.
                if (response.isSuccessful()) {

                    responseBody = response.body();

                    if(responseBody != null){

                        inputStream = responseBody.byteStream();
                        callback.onDataReady(inputStream);

                    } else {
                        // A successful response without a body is reported as a failure with code
                        // 404.
                        callback.onLoadFailed(new HttpException("Response body is null", 404));
                    }

                } else {
                    callback.onLoadFailed(new HttpException(response.message(), response.code()));
                }
            }
        });
    }
}
