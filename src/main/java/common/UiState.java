package common;

/**
 * The state of a screen's list request: loading, done with its value, or failed with a message.
 * Screens branch on the kind (instanceof Loading / Success, anything else is an error).
 */
public abstract class UiState<T> {
    private UiState() {
    }

    /** The request is running. */
    public static final class Loading extends UiState<Object> {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /** The request gave its value. */
    public static final class Success<T> extends UiState<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }

    /** The request failed. */
    public static final class Error extends UiState<Object> {
        public final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
