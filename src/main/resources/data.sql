INSERT INTO employee (login, password, role) VALUES ('admin', '$2a$13$xZcavQmFvjdmKssPzDzHWuMHxaeeCazLj2T6gvo3DMd5crUodVjTG', 'ROLE_Admin');
INSERT INTO employee (login, password, role) VALUES ('user', '$2a$13$lA1.wwiOM1nYnRBUWTJtuORHaziETZB0Ge6B6Rsyn/PDHifcvAEMW', 'ROLE_User');
INSERT INTO code (value) VALUES (1234567890);
INSERT INTO code (value) VALUES (9876543210);
