/*
 * Unchecked error that GlobalExceptionHandler turns into a 401 response carrying its message.
 */
package com.example.nto.exception;

public class NoSuchEmployeeException extends RuntimeException {
    public NoSuchEmployeeException(String message) {
        super(message);
    }
}
