/*
 * Chooses map schemas once at class load: fullSchema is a reflectively created instance when that
 * class loads and casts to MapFieldUtil, otherwise null, while liteSchema is always a new
 * MapFieldUtil.
 */
package app.measurement;

public abstract class MapSchemaProvider {
    public static final MapFieldUtil fullSchema;
    public static final MapFieldUtil liteSchema;

    static {
        MapFieldUtil mapSchema = null;
        try {
            mapSchema = (MapFieldUtil) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // the full schema is optional
        }
        fullSchema = mapSchema;
        liteSchema = new MapFieldUtil();
    }
}
