/*
 * Starts the Spring Boot application, scanning this package and its subpackages for beans.
 */
package com.example.nto;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class App {

	public static void main(String[] args) {
		SpringApplication.run(App.class, args);
	}

}
