/*
 * Runs the employee HTTP endpoints through MockMvc against a full Spring Boot context, and expects
 * accounts user/user (role ROLE_User) and admin/admin to exist. The /api/auth endpoint checks the
 * login and password sent in a JSON body. The /api/info and /api/open endpoints take HTTP Basic
 * credentials, and /api/info also needs more authority than the user account has.
 */
package com.example.nto;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class EmployeeControllerTest {

    @Autowired
    private MockMvc mvc;

    /**
     * Sets the JSON content type and body on any builder, so even the GET requests below carry a
     * body.
     */
    private static MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, String body) {
        return request.contentType(MediaType.APPLICATION_JSON).content(body);
    }

    @Test
    void authChecksLoginAndPassword() throws Exception {
        // The matching login and password for user returns 200.
        mvc.perform(json(get("/api/auth"), "{\"login\": \"user\", \"password\": \"user\"}"))
                .andExpect(status().isOk());
        // A known login with the wrong password returns 401 with this exact message.
        mvc.perform(json(get("/api/auth"), "{\"login\": \"user\", \"password\": \"admin\"}"))
                .andExpect(status().isUnauthorized())
                .andExpect(content().string("Неверный логин или пароль"));
        // An unknown login also returns 401, the same status as a wrong password.
        mvc.perform(json(get("/api/auth"), "{\"login\": \"nobody\", \"password\": \"user\"}"))
                .andExpect(status().isUnauthorized());
    }

    @Test
    void infoReturnsTheEmployeeToAdminOnly() throws Exception {
        // Only the login is sent, and the response holds the stored employee, including its role.
        String body = "{\"login\": \"user\"}";
        mvc.perform(json(get("/api/info"), body).with(httpBasic("admin", "admin")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.login").value("user"))
                .andExpect(jsonPath("$.role").value("ROLE_User"));
        // Valid credentials that lack the needed authority get 403 rather than 401.
        mvc.perform(json(get("/api/info"), body).with(httpBasic("user", "user")))
                .andExpect(status().isForbidden());
        // A request with no credentials at all gets 401.
        mvc.perform(json(get("/api/info"), body))
                .andExpect(status().isUnauthorized());
    }

    @Test
    void openAcceptsOnlyAKnownCode() throws Exception {
        // The nested shape matches EmployeeWithCode, and the test expects 1234567890 to be
        // accepted as a known code for user.
        String known = "{\"employee\": {\"login\": \"user\"}, \"code\": {\"value\": 1234567890}}";
        mvc.perform(json(patch("/api/open"), known).with(httpBasic("user", "user")))
                .andExpect(status().isOk());
        // An unrecognised code value gets 400 with the literal body incorrect body.
        mvc.perform(json(patch("/api/open"), "{\"employee\": {\"login\": \"user\"}, \"code\": {\"value\": 1}}")
                        .with(httpBasic("user", "user")))
                .andExpect(status().isBadRequest())
                .andExpect(content().string("incorrect body"));
        // Leaving out code entirely fails the same way as a wrong code.
        mvc.perform(json(patch("/api/open"), "{\"employee\": {\"login\": \"user\"}}").with(httpBasic("user", "user")))
                .andExpect(status().isBadRequest())
                .andExpect(content().string("incorrect body"));
        // Even with the accepted body, a wrong Basic password gets 401.
        mvc.perform(json(patch("/api/open"), known).with(httpBasic("user", "wrong")))
                .andExpect(status().isUnauthorized());
    }
}
