/*
 * Adapts OkHttp's asynchronous callback into two tile hooks. onResponse reads the whole body into
 * bytes, or turns a non-successful status into an IOException, and then reports success or
 * failure. When built for the main thread, the hook is posted to the main handler; otherwise it
 * runs directly on the calling thread. In both cases the response is closed only after the hook
 * returns.
 */
package app.tiles;

import android.os.Handler;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

abstract class HttpTileCallback implements Callback {
    /**
     * Null means hooks run on OkHttp's callback thread rather than the main thread.
     */
    private Handler handler;

    public HttpTileCallback(boolean mainThread) {
        this.handler = mainThread ? TileUtils.getMainHandler() : null;
    }

    private void notifyFailure(final Call call, final Response response, final IOException ex) {
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    onTileFailure(call, response, ex);
                    // A null response, as passed from onFailure, is skipped by closeResponse.
                    TileUtils.closeResponse(response);
                }
            });
        } else {
            onTileFailure(call, response, ex);
            TileUtils.closeResponse(response);
        }
    }

    private void notifySuccess(final Call call, final Response response, final byte[] responseBytes) {
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    onTileResponse(call, response, responseBytes);
                    TileUtils.closeResponse(response);
                }
            });
        } else {
            this.onTileResponse(call, response, responseBytes);
            TileUtils.closeResponse(response);
        }

    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Transport failures have no response, so the hook receives null for it.
        notifyFailure(call, null, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            IOException e = new IOException("Unexpected code " + response);
            notifyFailure(call, response, e);
        } else {
            try {
                ResponseBody responseBody = response.body();
                // The bytes are read here, before any posting, so the main thread never waits on
                // network reads.
                byte[] responseBytes = responseBody.bytes();

                notifySuccess(call, response, responseBytes);
            } catch (IOException e) {
                notifyFailure(call, response, e);
            }
        }
    }

    public abstract void onTileFailure(Call call, Response response, IOException e);
    public abstract void onTileResponse(Call call, Response response, byte[] responseBytes);
}
