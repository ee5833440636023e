/*
 * Holds the IOException of a failed read in a public field, where null means that none has been
 * recorded.
 */
package util;

import java.io.IOException;

/** A stream that keeps the exception of a failed read. */
public class ExceptionCapturingStream {
    public IOException exception;
}
