package app.tiles;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The time strings of each layer. Every getter hands out a copy, so callers may reverse or remove
 * entries without changing the store.
 */
class TimeSeriesStore {
    private final Map<String, List<String>> times = new LinkedHashMap<>();

    List<String> getLayers() {
        return new ArrayList<>(times.keySet());
    }

    /**
     * An unknown layer has no times.
     */
    List<String> getTimes(String layer) {
        List<String> layerTimes = times.get(layer);
        return layerTimes == null ? new ArrayList<String>() : new ArrayList<>(layerTimes);
    }

    void setTimes(String layer, List<String> layerTimes) {
        times.put(layer, new ArrayList<>(layerTimes));
    }
}
