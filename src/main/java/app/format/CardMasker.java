package app.format;

/**
 * Hides a card number for display: the given mask stands for every digit but the last four, so
 * "1234567812345678" with the mask "******" reads "******5678". A number of four characters or
 * fewer is shown as it is; null reads as an empty text.
 */
public final class CardMasker {

    private CardMasker() {
    }

    public static String mask(String number, String mask) {
        if (number == null) {
            return "";
        }
        String digits = number.trim();
        if (digits.length() <= 4) {
            return digits;
        }
        return (mask == null ? "" : mask) + digits.substring(digits.length() - 4);
    }
}
