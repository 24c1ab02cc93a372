/*
 * Receives each finished tile; the buffer is null when loading failed.
 */
package app.tiles;

interface TileListener {
    public void onTileLoaded(TileRequest request, byte[] buffer);
}
