package com.ralvarel.pumawallet.net;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

/**
 * NetworkError is a a wrapper for throwable, errors, exceptions, etc.
 * Objects of this class should be used to provide a good and readable UI error messages to the user.
 */
public class NetworkError extends Throwable {
    private static final String ERROR_MESSAGE_HEADER = "Error-Message";
    public static final String DEFAULT_ERROR_MESSAGE = "Something went wrong! Please try again.";
    public static final String NETWORK_ERROR_MESSAGE = "Unable to connect to the remote server!\nPlease try again.";

    private final Throwable error;
    private retrofit2.Response<?> retrofitResponse;
    private Response errorResponse;

    /**
     * The server response is captured only for HttpException with a non-null response. In every
     * other case both retrofitResponse and errorResponse stay null.
     */
    public NetworkError(Throwable error) {
        super(error);

        this.error = error;

        if (canCastExceptionIntoHttpException()) {
            if (!isResponseNull()) {
                setRetrofitResponse(error);
                setErrorResponse();
            }
        }
    }

    /**
     * Check if throwable could be casted into {@linkplain HttpException}
     */
    private boolean canCastExceptionIntoHttpException() {
        return error instanceof HttpException;
    }

    /**
     * Check if response is null
     */
    private boolean isResponseNull() {
        return error instanceof HttpException && ((HttpException) error).response() == null;
    }

    /**
     * Try to parse {@linkplain ResponseBody} body into {@linkplain Response}
     */
    private void setErrorResponse() {
        // Any read or parse failure leaves errorResponse null. Callers then fall back to default
        // messages.
        try {
            Gson gson = new Gson();
            // errorBody() can be read only once, so it is consumed here and cached as
            // errorResponse.
            String json = retrofitResponse.errorBody().string();
            errorResponse = gson.fromJson(json, Response.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set {@linkplain retrofit2.Response} from {@linkplain HttpException}
     */
    private void setRetrofitResponse(Throwable error) {
        if (error != null) {
            this.retrofitResponse = ((HttpException) error).response();
        }
    }

    /**
     * Equality and hashCode depend only on the wrapped throwable, so they stay consistent with
     * each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass())
            return false;

        NetworkError that = (NetworkError) o;

        return this.error != null ? this.error.equals(that.error) : that.error == null;
    }

    /**
     * Return a readable application's error message according to original exception type.
     */
    public String getAppErrorMessage() {
        Log.e("ERROR: " + NetworkError.class.getSimpleName(), this.error.getMessage() + "");
        this.error.printStackTrace();

        // IOException covers SocketTimeoutException, so any I/O failure is reported as a
        // connection problem.
        if (this.error instanceof SocketTimeoutException || this.error instanceof IOException)
            return NETWORK_ERROR_MESSAGE;

        // HttpException and other runtime exceptions stop here with the generic message. This
        // check runs before the server status or header are read.
        if (this.error instanceof HttpException || this.error instanceof RuntimeException)
            return DEFAULT_ERROR_MESSAGE;

        // Falls back first to the parsed body status, then to the first Error-Message header
        // value, and finally to the network message.
        Response errorResponse = getErrorResponse();
        if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getStatus()))
            return errorResponse.getStatus();

        retrofit2.Response<?> response = getRetrofitResponse();
        if (response != null) {
            Map<String, List<String>> multimap = response.headers().toMultimap();
            // toMultimap() lowercases header names, so this lookup depends on the key's case
            // matching exactly.
            if (multimap.containsKey(ERROR_MESSAGE_HEADER)) {
                List<String> headerValue = multimap.get(ERROR_MESSAGE_HEADER);
                return headerValue.get(0);
            }
        }

        return NETWORK_ERROR_MESSAGE;
    }

    public Throwable getError() {
        return this.error;
    }

    /**
     * Return a readable application's error message retrieved from server
     */
    public String getErrorMessage() {
        String errorMsg;
        try {
            Response errorResponse = getErrorResponse();
            // An empty or missing server message falls back to NETWORK_ERROR_MESSAGE.
            errorMsg = errorResponse != null && !TextUtils.isEmpty(errorResponse.getMessage())
                    ? errorResponse.getMessage()
                    : NETWORK_ERROR_MESSAGE;
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = NETWORK_ERROR_MESSAGE;
        }
        return errorMsg;
    }

    /**
     * Return a readable application's error type retrieved from server
     */
    public String getErrorType() {
        String errorType;
        try {
            Response errorResponse = getErrorResponse();
            // With no type from the server, this returns the network message text rather than a
            // type name.
            errorType = errorResponse != null && !TextUtils.isEmpty(errorResponse.getType())
                    ? errorResponse.getType()
                    : NETWORK_ERROR_MESSAGE;
        } catch (Exception e) {
            e.printStackTrace();
            errorType = NETWORK_ERROR_MESSAGE;
        }
        return errorType;
    }

    /**
     * Get the original throwable message.
     */
    @Override
    public String getMessage() {
        // Throws NullPointerException if the wrapped error is null.
        return error.getMessage();
    }

    private Response getErrorResponse() {
        return errorResponse;
    }

    private retrofit2.Response<?> getRetrofitResponse() {
        return retrofitResponse;
    }

    @Override
    public int hashCode() {
        return error != null ? error.hashCode() : 0;
    }

    /**
     * Check if original throwable was an {@linkplain HttpException} Bad Request (400).
     */
    public boolean isBadRequest() {
        // These status checks are false whenever no retrofit response was captured, including for
        // non-HTTP errors.
        return retrofitResponse != null && retrofitResponse.code() == 400;
    }

    /**
     * Check if original throwable was an {@linkplain HttpException} with Internal server error (500).
     */
    public boolean isInternalServerError() {
        return retrofitResponse != null && retrofitResponse.code() == 500;
    }

    /**
     * Check if original throwable was an {@linkplain HttpException} with Not found error (404).
     */
    public boolean isNotFound() {
        return retrofitResponse != null && retrofitResponse.code() == 404;
    }

    /**
     * Check if original throwable was an {@linkplain HttpException} Unauthorized Request (401).
     */
    public boolean isUnauthorizedRequest() {
        return retrofitResponse != null && retrofitResponse.code() == 401;
    }
}
