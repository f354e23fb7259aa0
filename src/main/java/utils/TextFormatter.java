package utils;

/**
 * Formats the call-to-action text of a native ad: trimmed, first letter upper case.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return trimmed;
        }
        return trimmed.substring(0, 1).toUpperCase() + trimmed.substring(1);
    }
}
