/*
 * Pairs an Employee with a Code, using Lombok-generated accessors.
 */
package com.example.nto.entity;

import lombok.Data;

@Data
public class EmployeeWithCode {

    private Employee employee;

    private Code code;
}
