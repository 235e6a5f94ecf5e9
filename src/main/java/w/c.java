package w;

/**
 * Field a is created once when the interface initialises and is shared by every caller.
 */
public interface c {
    /** Shared instance of the implementation that never supplies a result. */
    c a = new b();
}
