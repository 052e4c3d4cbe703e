/*
 * Exposes three endpoints under /api. Each reads an employee from the JSON body, and for /open
 * also a code, then hands them to EmployeeService. Success returns 200, with a body only for
 * /info. Exceptions the service throws are turned into error statuses by GlobalExceptionHandler.
 */
package com.example.nto.controller;

import com.example.nto.entity.Employee;
import com.example.nto.entity.EmployeeWithCode;
import com.example.nto.service.EmployeeService;

import lombok.RequiredArgsConstructor;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
@RequiredArgsConstructor
public class EmployeeController {

    private final EmployeeService employeeService;

    @GetMapping("/auth")
    @ResponseStatus(HttpStatus.OK)
    public void auth(@RequestBody Employee employee) {
        employeeService.checkEmployee(employee);
    }

    @GetMapping("/info")
    @ResponseStatus(HttpStatus.OK)
    public Employee info(@RequestBody Employee employee) {
       return employeeService.getEmployee(employee);
    }

    @PatchMapping("/open")
    @ResponseStatus(HttpStatus.OK)
    public void open(@RequestBody EmployeeWithCode employeeWithCode) {
        employeeService.open(employeeWithCode.getEmployee(), employeeWithCode.getCode());
    }

}
