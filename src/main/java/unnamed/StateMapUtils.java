/*
 * Maps Australian states to their highlighted map drawables and, through a fixed color table, maps
 * a color value back to a state. The table is filled once in the static initializer, before either
 * method can run.
 */
package unnamed;

import android.graphics.Color;

import com.velmerio.vaccineconsent.R;

import java.util.HashMap;
import java.util.Map;

public class StateMapUtils {

    /**
     * Seven entries, one per state, each with a distinct color, so the reverse lookup can never
     * match two states.
     */
    private static Map<AustralianState, Integer> stateColors = new HashMap<>();

    static {
        putColor(AustralianState.WESTERN_AUSTRALIA, "#67a1ee");
        putColor(AustralianState.NORTHERN_TERRITORY, "#ce4040");
        putColor(AustralianState.QUEENSLAND, "#ce40d0");
        putColor(AustralianState.SOUTH_AUSTRALIA, "#dbf77a");
        putColor(AustralianState.NEW_SOUTH_WALES, "#6d40e9");
        putColor(AustralianState.VICTORIA, "#8eedc6");
        putColor(AustralianState.TASMANIA, "#e39f63");
    }

    /**
     * A null state, or one without a case, falls back to the single-color map drawable.
     */
    public static int getStateDrawable(AustralianState state) {
        int drawableId = R.drawable.one_color_map;
        if (state != null) {
            switch (state) {
                case WESTERN_AUSTRALIA:
                    drawableId = R.drawable.wa_selected;
                    break;
                case NORTHERN_TERRITORY:
                    drawableId = R.drawable.nt_selected;
                    break;
                case QUEENSLAND:
                    drawableId = R.drawable.qld_selected;
                    break;
                case SOUTH_AUSTRALIA:
                    drawableId = R.drawable.sa_selected;
                    break;
                case NEW_SOUTH_WALES:
                    drawableId = R.drawable.nsw_selected;
                    break;
                case VICTORIA:
                    drawableId = R.drawable.vic_selected;
                    break;
                case TASMANIA:
                    drawableId = R.drawable.tas_selected;
                    break;
            }
        }
        return drawableId;
    }

    public static AustralianState getStateByColor(int color) {
        AustralianState result = null;
        // A linear scan that returns null when no entry equals the color.
        for (AustralianState key : stateColors.keySet()) {
            // The int argument is boxed for equals, so the match must be exact, including the
            // alpha byte that parseColor sets to opaque for six-digit strings.
            if (stateColors.get(key).equals(color)) {
                result = key;
                break;
            }
        }
        return result;
    }

    private static void putColor(AustralianState key, String color) {
        stateColors.put(key, Color.parseColor(color));
    }
}
