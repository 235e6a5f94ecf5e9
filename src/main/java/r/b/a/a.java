/*
 * Declares a final generic class with no members, passing itself and its type parameter to its
 * superclass.
 */
package r.b.a;

public final class a<TranscodeType> extends l<a<TranscodeType>, TranscodeType> {
}
