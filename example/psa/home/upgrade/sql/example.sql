-- Run by the example schema step where the database type runs scripts: &1 is the new version.
CREATE TABLE EXAMPLE_SETTING (NAME VARCHAR(30), VAL VARCHAR(30));
INSERT INTO EXAMPLE_SETTING VALUES ('version', '&1');
