/*
 * Lists the seven Australian states and territories, each paired with a short code string that
 * getCode returns.
 */
package unnamed;

public enum AustralianState {
    WESTERN_AUSTRALIA("WA"),
    NORTHERN_TERRITORY("NT"),
    QUEENSLAND("QLD"),
    SOUTH_AUSTRALIA("SA"),
    NEW_SOUTH_WALES("NSW"),
    VICTORIA("VIC"),
    TASMANIA("TAS");

    private String code;

    AustralianState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
