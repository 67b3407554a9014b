/*
 * Adds a built-in flag stored as an int, and isBuiltIn reports it as true only when it is
 * positive.
 */
package app.makeup.model;

public class BuiltInParam extends BaseParam {
    private int isBuiltIn;


    public boolean isBuiltIn() {
        return this.isBuiltIn > 0 ? true : false;
    }

    public void setBuiltIn(int isBuiltIn) {
        this.isBuiltIn = isBuiltIn;
    }
}
