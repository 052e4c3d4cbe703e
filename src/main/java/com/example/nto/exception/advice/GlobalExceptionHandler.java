/*
 * Turns the two service exceptions thrown in controllers into responses whose body is the
 * exception message. An unknown login or wrong password becomes 401, and a missing or unmatched
 * code becomes 400.
 */
package com.example.nto.exception.advice;

import com.example.nto.exception.IncorrectBodyException;
import com.example.nto.exception.NoSuchEmployeeException;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

@ControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(value = NoSuchEmployeeException.class)
    public ResponseEntity<String> handleNoSuchEmployeeException(NoSuchEmployeeException e) {
        // Whatever message the exception was built with reaches the client verbatim.
        return new ResponseEntity<>(e.getMessage(), HttpStatus.UNAUTHORIZED);
    }

    @ExceptionHandler(value = IncorrectBodyException.class)
    public ResponseEntity<String> handleIncorrectBodyException(IncorrectBodyException e) {
        return new ResponseEntity<>(e.getMessage(), HttpStatus.BAD_REQUEST);
    }
}
