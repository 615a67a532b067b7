package cn.solroto.api.model;

/**
 * One event for the report server: its type, what happened and the key it happened to.
 */
public final class TrackEventParam {
    public final String type;
    public final String action;
    public final String key;

    private TrackEventParam(String type, String action, String key) {
        this.type = type;
        this.action = action;
        this.key = key;
    }

    public static TrackEventParam ad(String action, String key) {
        // The type is always "ad".
        return new TrackEventParam("ad", action, key);
    }

    @Override
    public String toString() {
        // Fields are joined by single spaces. ad("show", "k1") gives "ad show k1", and a null
        // field prints as "null".
        return type + " " + action + " " + key;
    }
}
