/*
 * Contract for finding an employee by login, verifying the password, and validating an access
 * code.
 */
package com.example.nto.service;

import com.example.nto.entity.Code;
import com.example.nto.entity.Employee;

public interface EmployeeService {
    Employee getEmployee(Employee employee);
    void checkEmployee(Employee employee);
    void open (Employee employee, Code code);
}
