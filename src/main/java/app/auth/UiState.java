package app.auth;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.text.StringFormatter;

/**
 * The set of screen states. Every state except ErrorState has no fields and is shared through its
 * instance field.
 */
public abstract class UiState {
    public UiState() {}

    /**
     * marker is ignored. The subclasses pass null.
     */
    public UiState(DefaultConstructorMarker marker) {}

    public static final class IdleState extends UiState {
        public static final IdleState instance = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class LoadingState extends UiState {
        public static final LoadingState instance = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class ErrorState extends UiState {
        public final String message;

        /**
         * A null message is rejected, so message is never null after construction.
         */
        public ErrorState(final String message) {
            super(null);
            if (message == null) {
                Intrinsics.checkParameterIsNotNull(message, "message");
                throw null;
            }
            this.message = message;
        }

        /**
         * Two ErrorStates are equal when their messages are equal. hashCode uses the same field,
         * so the two stay consistent.
         */
        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof ErrorState) {
                    if (Intrinsics.areEqual(message, ((ErrorState) o).message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final String message = this.message;
            return (message != null) ? message.hashCode() : 0;
        }

        /**
         * Prints as "Exception(message=…)", not as "ErrorState".
         */
        @Override
        public String toString() {
            return StringFormatter.appendTwoStrings(StringFormatter.newBuilder("Exception(message="), message, ")");
        }
    }

    public static final class ReadyState extends UiState {
        public static final ReadyState instance = new ReadyState();

        public ReadyState() {
            super(null);
        }
    }

    public static final class FailedState extends UiState {
        public static final FailedState instance = new FailedState();

        public FailedState() {
            super(null);
        }
    }

    public static final class CancelledState extends UiState {
        public static final CancelledState instance = new CancelledState();

        public CancelledState() {
            super(null);
        }
    }

    public static final class SuccessState extends UiState {
        public static final SuccessState instance = new SuccessState();

        public SuccessState() {
            super(null);
        }
    }
}
