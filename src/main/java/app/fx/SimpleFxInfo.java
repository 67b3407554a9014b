/*
 * FxInfo variant that adds only a settable string identifier, fxId.
 */
package app.fx;

public class SimpleFxInfo extends FxInfo {
    private String fxId;

    public void setFxId(String fxId) {
        this.fxId = fxId;
    }

    public String getFxId() {
        return fxId;
    }
}
