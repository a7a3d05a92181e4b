// Stand-in for Kotlin's StringsKt.split(text, delimiters, ignoreCase, limit).
package h.r;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    private h_2() {}

    /** Splits at every delimiter, keeping empty parts; limit 0 means no limit; mask is unused. */
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        String string = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < string.length() && (limit == 0 || parts.size() < limit - 1); ) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && string.regionMatches(ignoreCase, i, delimiter, 0, delimiter.length())) {
                    found = delimiter;
                    break;
                }
            }
            if (found == null) {
                i++;
            } else {
                parts.add(string.substring(start, i));
                i += found.length();
                start = i;
            }
        }
        parts.add(string.substring(start));
        return parts;
    }
}
