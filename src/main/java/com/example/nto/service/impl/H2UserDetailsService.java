/*
 * Serves Spring Security's HTTP Basic login. It loads the employee by username and wraps the
 * login, the stored password hash and the role into a User with a single authority.
 */
package com.example.nto.service.impl;

import com.example.nto.entity.Employee;
import com.example.nto.exception.NoSuchEmployeeException;
import com.example.nto.repository.EmployeeRepository;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class H2UserDetailsService implements UserDetailsService {
    private final EmployeeRepository employeeRepository;

    @Override
    public UserDetails loadUserByUsername(String username) throws NoSuchEmployeeException {
        List<Employee> employees = employeeRepository.findByLogin(username);
        if (employees == null || employees.isEmpty()) {
            throw new NoSuchEmployeeException("User not found");
        }
        // With duplicate logins, only the first returned employee is authenticated.
        Employee employee = employees.get(0);
        // The role string is granted exactly as stored, so to pass the /api/info rule it must
        // already read ROLE_Admin.
        List<SimpleGrantedAuthority> authorities = List.of(new SimpleGrantedAuthority(employee.getRole()));
        return new User(employee.getLogin(), employee.getPassword(), authorities);
    }
}
