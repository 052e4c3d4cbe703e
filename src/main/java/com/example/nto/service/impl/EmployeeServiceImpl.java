/*
 * Implements the employee checks on top of the two repositories. getEmployee resolves a login to
 * its first stored match and is the first step of the other two methods. checkEmployee then
 * compares the raw request password with the stored BCrypt hash, and open requires the code's
 * value to exist in the code table. Failures surface as the exceptions the controller advice maps
 * to 401 or 400.
 */
package com.example.nto.service.impl;

import com.example.nto.entity.Code;
import com.example.nto.entity.Employee;
import com.example.nto.exception.IncorrectBodyException;
import com.example.nto.exception.NoSuchEmployeeException;
import com.example.nto.repository.CodeRepository;
import com.example.nto.repository.EmployeeRepository;
import com.example.nto.service.EmployeeService;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class EmployeeServiceImpl implements EmployeeService {
    private final CodeRepository codeRepository;
    private final EmployeeRepository employeeRepository;

    private final BCryptPasswordEncoder bCryptPasswordEncoder;

    @Override
    public Employee getEmployee(Employee employeeRequest) throws NoSuchEmployeeException {
        List<Employee> employees = employeeRepository.findByLogin(employeeRequest.getLogin());
        if (employees.isEmpty()) {
            // Uses the same message as a password mismatch, so the response does not reveal which
            // part was wrong.
            throw new NoSuchEmployeeException("Неверный логин или пароль");
        }
        return employees.get(0);
    }

    @Override
    public void checkEmployee(Employee employeeRequest) throws NoSuchEmployeeException {
        Employee employee = getEmployee(employeeRequest);
        if (!bCryptPasswordEncoder.matches(employeeRequest.getPassword(), employee.getPassword())) {
            throw new NoSuchEmployeeException("Неверный логин или пароль");
        }
    }

    @Override
    public void open(Employee employeeRequest, Code code) {
        // throws if the employee does not exist
        getEmployee(employeeRequest);
        // A null code skips the query and ends in the same 400 as an unknown value.
        List<Code> codeList = code == null ? List.of() : codeRepository.findByCode(code.getValue());
        if (codeList.isEmpty()) {
            throw new IncorrectBodyException("incorrect body");
        }
    }
}
