/*
 * Unchecked error that GlobalExceptionHandler turns into a 400 response carrying its message.
 */
package com.example.nto.exception;

public class IncorrectBodyException extends RuntimeException {
    public IncorrectBodyException(String message) {
        super(message);
    }
}
