package app.tiles;

import android.os.Handler;

import f8.f_2;
import f8.g_2;
import f8.h0_2;
import f8.i0_2;

import java.io.IOException;

/**
 * Delivers results on the main thread when asked, otherwise on the calling thread. The response is
 * closed right after the subclass method returns, so it must not be used afterwards.
 */
abstract class HttpTileCallback implements g_2 {
    private Handler handler;

    public HttpTileCallback(boolean mainThread) {
        this.handler = mainThread ? TileUtils.getMainHandler() : null;
    }

    /**
     * response is null when the call itself failed. closeResponse accepts null.
     */
    private void notifyFailure(final f_2 call, final h0_2 response, final IOException ex) {
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    onTileFailure(call, response, ex);
                    TileUtils.closeResponse(response);
                }
            });
        } else {
            onTileFailure(call, response, ex);
            TileUtils.closeResponse(response);
        }
    }

    private void notifySuccess(final f_2 call, final h0_2 response, final byte[] responseBytes) {
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    onTileResponse(call, response, responseBytes);
                    // On the main thread this close goes to a separate thread.
                    TileUtils.closeResponse(response);
                }
            });
        } else {
            this.onTileResponse(call, response, responseBytes);
            TileUtils.closeResponse(response);
        }

    }

    @Override
    public void onFailure(f_2 call, IOException e) {
        notifyFailure(call, null, e);
    }

    @Override
    public void onResponse(f_2 call, h0_2 response) {
        if (!response.j()) {
            IOException e = new IOException("Unexpected code " + response);
            notifyFailure(call, response, e);
        } else {
            try {
                i0_2 responseBody = response.a();
                // The body is read fully on the calling thread before anything is posted, so the
                // main thread never reads from the network.
                byte[] responseBytes = responseBody.bytes();

                notifySuccess(call, response, responseBytes);
            } catch (IOException e) {
                notifyFailure(call, response, e);
            }
        }
    }

    public abstract void onTileFailure(f_2 call, h0_2 response, IOException e);
    public abstract void onTileResponse(f_2 call, h0_2 response, byte[] responseBytes);
}
