package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Fonts that layouts name through the CustomTextView font attribute.
 */
public class FontUtils {

    /**
     * font must not be null, so check a result of fromName before passing it here.
     */
    public static void applyFont(TextView textView, Font font) {
        textView.setTypeface(font.typeface);
    }

    /**
     * Names must match the font attribute's values exactly, including case.
     */
    public enum Font {
        BOLD("bold", Typeface.DEFAULT_BOLD);

        private final String name;
        private final Typeface typeface;

        Font(String name, Typeface typeface) {
            this.name = name;
            this.typeface = typeface;
        }

        /**
         * Returns null for an unknown or missing name.
         */
        public static Font fromName(String name) {
            for (Font font : values()) {
                if (font.name.equals(name)) {
                    return font;
                }
            }
            return null;
        }
    }
}
