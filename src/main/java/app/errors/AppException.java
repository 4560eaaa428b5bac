/*
 * Checked exception base with two concrete kinds, validation and network. Each keeps the
 * constructor message in a public field and returns it from `getMessage`.
 */
package app.errors;

public abstract class AppException extends Exception {
    public final String message;

    public AppException(String message) {
        super(message);
        this.message = message;
    }

    public static final class ValidationException extends AppException {

        public ValidationException(String message) {
            super(message);
        }
    }

    public static final class NetworkException extends AppException {

        public NetworkException(String message){
            super(message);
        }
    }

    /**
     * Final, so no subclass can change the text reported; it returns the stored field.
     */
    @Override
    public final String getMessage() {
        return message;
    }
}
