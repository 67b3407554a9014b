package color;

import java.io.Serializable;

/**
 * A makeup item's colour data, as the makeup config carries it (Gson). No caller reads its values yet.
 */
public class ColorData implements Serializable {
}
