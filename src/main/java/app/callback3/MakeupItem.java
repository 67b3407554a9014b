package app.callback3;

import java.io.Serializable;

/**
 * One item of a makeup category, as the makeup config lists it (Gson). No caller reads its values yet.
 */
public class MakeupItem implements Serializable {
}
