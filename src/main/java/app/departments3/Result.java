/*
 * Represents an outcome as one of three final subclasses: ErrorBody wraps an error string,
 * ErrorException wraps an exception, and Success wraps a value of type T. Callers tell the cases
 * apart with instanceof and then read the public field of the matching class. Each case has value
 * semantics: equals matches only the same subclass with an equal payload, and hashCode and
 * toString are built from that payload.
 */
package app.departments3;

import text.ToStringHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {

    public static final class ErrorBody extends Result {

        public final String errorBody;

        public ErrorBody(String errorBody) {
            // A null body fails fast here, which is what lets hashCode call errorBody.hashCode()
            // with no check of its own.
            Intrinsics.checkNotNullParameter(errorBody, "errorBody");
            this.errorBody = errorBody;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorBody)) {
                return false;
            }
            ErrorBody other = (ErrorBody) obj;
            // Intrinsics.areEqual is a null-safe equals, so two distinct ErrorBody instances
            // holding equal strings compare equal.
            if (!Intrinsics.areEqual(this.errorBody, other.errorBody)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.errorBody.hashCode();
        }

        @Override
        public final String toString() {
            // Delegates to ToStringHelper with the prefix, the body and a closing parenthesis
            // character.
            return ToStringHelper.finish(new StringBuilder("ErrorBody(errorBody="), this.errorBody, ')');
        }
    }

    public static final class ErrorException extends Result {

        public final Exception exception;

        public ErrorException(Exception exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorException)) {
                return false;
            }
            ErrorException other = (ErrorException) obj;
            // Exception inherits identity equality from Object unless a subclass overrides it, so
            // two ErrorException values normally match only when they wrap the very same exception
            // instance.
            if (!Intrinsics.areEqual(this.exception, other.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return "ErrorException(exception=" + this.exception + ")";
        }
    }

    public static final class Success<T> extends Result<T> {

        public final T value;

        /**
         * The ArrayList argument is stored as the value and cast to T without a runtime check.
         */
        public Success(ArrayList value) {
            super();
            this.value = (T) value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success other = (Success) obj;
            // With an ArrayList payload this uses list equality, so two Success values with equal
            // elements in the same order are equal.
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(value=" + this.value + ")";
        }
    }
}
