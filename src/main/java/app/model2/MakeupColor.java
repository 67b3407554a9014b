/*
 * Serializable bean wrapping one colour string through a getter and setter; the string is null
 * until set.
 */
package app.model2;

import java.io.Serializable;

public class MakeupColor implements Serializable {

    private String makeupColor;

    public String getMakeupColor() {
        return makeupColor;
    }

    public void setMakeupColor(String makeupColor) {
        this.makeupColor = makeupColor;
    }
}
