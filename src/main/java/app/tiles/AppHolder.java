/*
 * The Application subclass publishes itself in a static field from onCreate, so getInstance
 * returns null before that runs. It lazily builds one OkHttpClient under a lock and shares it with
 * every caller. It reads the tile base URL from ConfigManager on each call, so edits to the config
 * take effect at once.
 */
package app.tiles;

import android.app.Application;
import android.content.Context;

import app.config.ConfigManager;
import okhttp3.OkHttpClient;

/**
 * The Application: hands out its context, one shared OkHttpClient and the tile server's base URL.
 */
public class AppHolder extends Application {
    private static AppHolder instance;
    private OkHttpClient httpClient;

    public static AppHolder getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Context getContext() {
        return this;
    }

    public synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }

        return httpClient;
    }

    public String getBaseUrl() {
        return ConfigManager.getInstance().getAppConfig().getWeather().getTileBaseUrl();
    }
}
