/*
 * Describes one tile by x, y, zoom, layers, style and time, and builds its download URL once at
 * construction from the app's base URL. Equality compares all six values but not the URL.
 */
package app.tiles;

import java.util.Locale;

class TileRequest {
    private int tileX;
    private int tileY;
    private int zoom;
    private String layers;
    private String style;
    private String time;
    private String url = null;

    public TileRequest(int x, int y, int z, String layers, String style, String time) {
        this.tileX = x;
        this.tileY = y;
        this.zoom = z;

        this.layers = layers;
        this.style = style;
        this.time = time;

        buildUrl();
    }

    private void buildUrl() {
        // Layers must be non-null. A single name uses the per-layer tile path; several
        // comma-separated names use the composite path with LAYERS and TIMES in the query. split
        // drops trailing empty pieces, so "a," counts as one layer.
        String[] parts = this.layers.split(",");
        String base = AppHolder.getInstance().getBaseUrl();
        String styleParam = "";

        if (parts.length == 1) {

            if(this.style != null && this.style.length() > 0) {
                styleParam = String.format("?STYLE=%s", this.style);
            }

            // Zoom 3, x 2, y 5, layers "a", time "t" and style "s" give base +
            // "/swarmweb/tile/a/t/3/2/5.png?STYLE=s".
            this.url = String.format(Locale.US, "%s/swarmweb/tile/%s/%s/%d/%d/%d.png%s", base, this.layers, this.time, this.zoom, this.tileX, this.tileY, styleParam);
        } else {
            if(this.style != null && this.style.length() > 0) {
                styleParam = String.format("&STYLES=%s", this.style);
            }

            // With layers "a,b" and the same values: base +
            // "/swarmweb/comptile/3/2/5.png?LAYERS=a,b&TIMES=t&STYLES=s".
            this.url = String.format(Locale.US, "%s/swarmweb/comptile/%d/%d/%d.png?LAYERS=%s&TIMES=%s%s", base, this.zoom, this.tileX, this.tileY, this.layers, this.time, styleParam);
        }
    }

    public String getLayers() {
        return layers;
    }

    public String getStyle() {
        return style;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public int getZoom() {
        return zoom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TileRequest)) return false;

        TileRequest that = (TileRequest) o;

        boolean tileXEqual = this.tileX == that.tileX;
        boolean tileYEqual = this.tileY == that.tileY;
        boolean zoomEqual = this.zoom == that.zoom;
        boolean layersEqual = this.layers.equals(that.layers);
        boolean timesEqual = this.time.equals(that.time);

        // A null style equals only a null style; layers and time of this request must be non-null.
        if (this.style != null) {
            return tileXEqual && tileYEqual && zoomEqual && layersEqual && timesEqual && this.style.equals(that.style);
        }

        return tileXEqual && tileYEqual && zoomEqual && layersEqual && timesEqual && that.style == null;
    }
}
