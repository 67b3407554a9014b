package fx;

import java.io.Serializable;

/**
 * One named parameter of an effect (read from the effect config by Gson): its type, its key and its value.
 */
public class FxParam implements Serializable {
    public String type;
    public String key;
    public Object value;

    /**
     * A copy of other; the value object itself is shared.
     */
    public FxParam(FxParam other) {
        this.type = other.type;
        this.key = other.key;
        this.value = other.value;
    }

    @Override
    public String toString() {
        return "FxParam{type='" + type + "', key='" + key + "', value=" + value + '}';
    }
}
