/*
 * Looks up employees by exact login. Callers take the first element, so with duplicate logins the
 * row used depends on the unordered query result.
 */
package com.example.nto.repository;

import com.example.nto.entity.Employee;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface EmployeeRepository extends JpaRepository<Employee, Long> {

    @Query(value = "SELECT e FROM Employee e WHERE e.login = :login")
    List<Employee> findByLogin(@Param(value = "login") String login);
}
