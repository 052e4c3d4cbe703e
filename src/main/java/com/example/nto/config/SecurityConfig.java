/*
 * Sets up HTTP Basic authentication for every request, with users looked up by login through
 * H2UserDetailsService. It also defines the BCrypt encoder that the service layer uses to compare
 * passwords.
 */
package com.example.nto.config;

import com.example.nto.service.impl.H2UserDetailsService;

import lombok.RequiredArgsConstructor;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

@Configuration
@EnableConfigurationProperties
@RequiredArgsConstructor
public class SecurityConfig extends WebSecurityConfigurerAdapter {

    private final H2UserDetailsService h2UserDetailsService;

    @Bean
    public BCryptPasswordEncoder bCryptPasswordEncoder() {
        // Strength 13 means 2^13 key-expansion rounds per hash. Each stored hash keeps its own
        // cost factor, so changing this value only affects passwords encoded afterwards.
        return new BCryptPasswordEncoder(13);
    }

    @Override
    public void configure(HttpSecurity http) throws Exception {
        // Rules are checked top down and the first matching pattern decides. hasRole("Admin")
        // requires the granted authority ROLE_Admin.
        http
                .csrf().disable()
                .authorizeRequests()
                .antMatchers("/api/auth").permitAll()
                .antMatchers("/api/info").hasRole("Admin")
                .antMatchers("/api/open").authenticated()
                .anyRequest().authenticated()
                .and()
                .httpBasic()
                .and()
                .sessionManagement().disable();
    }

    @Override
    public void configure(AuthenticationManagerBuilder builder) throws Exception {
        // During HTTP Basic authentication, the username sent in the header is matched against
        // employee logins by this service.
        builder.userDetailsService(h2UserDetailsService);
    }

}
